/*
 * Drives MainActivity and Favori_act under Robolectric, as a user would: taps on rows, searches,
 * drawer and toolbar items, long-presses on favourites, back presses and ad-driven reward taps. It
 * checks the results through the rows of activity.poste, the views, toasts, dialogs, spoken text
 * and the "histo" and "histoo" preferences. Ad loads and the autocomplete filter finish only in
 * tasks posted to the main looper. So each action that can start them is followed by idle() before
 * its result is read.
 */
package math.dict.abderrahmane.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The home rows in the order they are shown at start; DictionaryTest starts its walk from them
     * too.
     */
    static final String[] HOME = {"Algebra   \uD83D\uDC69\u200D\uD83D\uDCBB", "Geometry   \uD83C\uDF0C",
            "Trigonometry   \uD83D\uDCD0", "Calculus and Analysis ☄", "number   \uD83D\uDD22", "Other   \uD83D\uDCA0"};
    /**
     * Set by start and read by every helper, so start must run before the helpers.
     */
    MainActivity activity;

    /**
     * Runs the tasks queued on the main looper, such as the loadAd completions that the ad classes
     * post.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume. A null intent is a plain
     * launch, and a Favori_act intent opens the word it carries.
     */
    MainActivity start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    MainActivity start() {
        return start(null);
    }

    /**
     * The texts of faire's post list, the same list the RecyclerView adapter shows, read without
     * any views.
     */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Post post : activity.poste.getPosts()) {
            rows.add(post.getTxt());
        }
        return rows;
    }

    /** Taps the shown row that has this text, as a finger would. */
    void tap(String text) {
        // A row's index in the post list is its adapter position.
        int i = rows().indexOf(text);
        assertTrue(text + " in " + rows(), i >= 0);
        RecyclerView list = activity.findViewById(R.id.listv0);
        // The RecyclerView only creates holders for laid-out rows. Scrolling and a 480x800 layout
        // make row i exist, otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    void search(String word) {
        ((TextView) activity.findViewById(R.id.atc)).setText(word);
        activity.findViewById(R.id.bt).performClick();
        idle();
    }

    String counter() {
        return ((TextView) activity.findViewById(R.id.txt_re)).getText().toString();
    }

    void drawerItem(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the NavigationView's selection listener for that item, as a tap in the drawer does.
        nav.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    String spoken() {
        // The last TextToSpeech created belongs to the activity that was started last.
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        return tts.getLastSpokenText();
    }

    @Test
    public void startShowsToolbarDrawerCounterHomeListAndAds() {
        start();
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favorite_ajoute));
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        // Preferences start empty in each test, so this is the counter with nothing stored.
        assertEquals("4", counter());
        assertEquals(Arrays.asList(HOME), rows());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The banner turns visible only after loadAd's posted task has run during start's idle.
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(R.drawable.anim_publish,
                shadowOf(activity.findViewById(R.id.image_te).getBackground()).getCreatedFromResId());
    }

    @Test
    public void optionsMenuToasts() {
        start();
        shadowOf(activity).clickMenuItem(R.id.math);
        assertEquals("math", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.physique);
        assertEquals("In the process of completion", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensAboutAndInPreparationDialogs() {
        start();
        int[] items = {R.id.a_propos, R.id.affiche2, R.id.symoble, R.id.nav_send};
        for (int item : items) {
            drawerItem(item);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String message = shadowOf(dialog).getMessage().toString();
            // The about dialog's message starts with "version", and every other item shows an "In
            // preparation" dialog; the positive button must dismiss each one.
            assertTrue(message, item == R.id.a_propos ? message.startsWith("version")
                    : message.startsWith("In preparation"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void speakSaysTheDefaultPhraseOrTheTypedWord() {
        start();
        activity.findViewById(R.id.imag_play).performClick();
        // With the field empty the default phrase is spoken; a typed word is spoken trimmed and in
        // lower case.
        assertEquals("math Formulas  ", spoken());
        ((TextView) activity.findViewById(R.id.atc)).setText("Cosine ");
        activity.findViewById(R.id.imag_play).performClick();
        assertEquals("cosine", spoken());
        // Destroying a second activity shuts down the TextToSpeech that activity created.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertTrue(((ShadowTextToSpeech) Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())).isShutdown());
    }

    @Test
    public void rewardAddsSixWhenAnAdIsReadyUpToTheCapAndIsKept() {
        // Stores 990 under "re3" in "histoo" before start, so the cap is reached within a few
        // rewards.
        RuntimeEnvironment.getApplication().getSharedPreferences("histoo", Context.MODE_PRIVATE)
                .edit().putInt("re3", 990).commit();
        start();
        View reward = activity.findViewById(R.id.image_te);
        // An interstitial loaded during start is ready, so this tap adds 6: 990 + 6 = 996.
        reward.performClick();
        assertEquals("996", counter());
        // the ad was shown: none is ready, so this tap only starts a load
        reward.performClick();
        assertEquals("996", counter());
        // The posted load completes here, so the next tap adds 6 again: 996 + 6 = 1002.
        idle();
        reward.performClick();
        assertEquals("1002", counter());
        idle();
        // A ready ad no longer raises 1002, so the counter has reached its cap.
        reward.performClick();
        assertEquals("1002", counter());
        // A fresh start reads the counter back from "histoo".
        start();
        assertEquals("1002", counter());
    }

    @Test
    public void everySeventhSearchReloadsTheBannerAndEveryTwelfthShowsTheInterstitial() {
        start();
        // The banner is reset to GONE before each search, so VISIBLE means that search reloaded
        // it: n = 7, 14 and 21.
        View banner = ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        View reward = activity.findViewById(R.id.image_te);
        // With the background cleared, a background set again shows that the interstitial was
        // displayed.
        reward.setBackground(null);
        for (int n = 1; n <= 24; n++) {
            banner.setVisibility(View.GONE);
            search("cube");
            assertEquals(n % 7 == 0 ? View.VISIBLE : View.GONE, banner.getVisibility());
            // showing the interstitial marks image_te; after that none is ready until the 24th loads one
            assertEquals(n >= 12, reward.getBackground() != null);
        }
        // The ad loaded at the 24th search is ready, so the first reward raises the starting 4 to
        // 10.
        reward.performClick();
        assertEquals("10", counter());
    }

    @Test
    public void autocompleteOffersSortedTitlesWithoutDuplicates() {
        start();
        AutoCompleteTextView field = activity.findViewById(R.id.atc);
        field.setText("v");
        // The dropdown's filter runs in posted tasks, so the adapter only holds the offers after
        // idle.
        idle();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            offered.add((String) field.getAdapter().getItem(i));
        }
        assertTrue(offered.toString(), offered.contains("Volume") && offered.contains("volume of ellipsoid"));
        List<String> sorted = new ArrayList<>(offered);
        // A null comparator sorts by String's natural order, so the offers must already be in that
        // order, case-sensitive.
        sorted.sort(null);
        assertEquals(sorted, offered);
        assertEquals(offered.size(), new HashSet<>(offered).size());
    }

    @Test
    public void homeCategoryOpensItsMembersAndAMemberOpensItsEntry() {
        start();
        tap("Geometry   \uD83C\uDF0C");
        List<String> rows = rows();
        assertEquals("Geometry   \uD83C\uDF0C", rows.get(0));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("2D shapes", "3D shapes", "Angle", "Area")));
        tap("Angle");
        assertEquals("Angle", rows().get(0));
        assertTrue(rows().contains("Acute angle"));
        // Opening an entry writes its title into the search field followed by two spaces.
        assertEquals("Angle  ", ((TextView) activity.findViewById(R.id.atc)).getText().toString());
    }

    @Test
    public void searchOpensEntryListsRelatedWordsAndKeepsTheListOnUnknownWords() {
        start();
        search("AREA");
        List<String> rows = rows();
        assertEquals("Area", rows.get(0));
        // The first row of an entry page is its title row, view type 1.
        assertEquals(1, activity.poste.getPosts().get(0).getViewtype());
        // a row bound outside layout, where the holder has no adapter position yet
        RecyclerView list = activity.findViewById(R.id.listv0);
        // A holder created and bound by hand is never attached to the list, yet binding still has
        // to fill tx2 with the row's text.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 1);
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("Area", ((TextView) holder.itemView.findViewById(R.id.tx2)).getText().toString());
        for (String title : activity.txt) {
            // Every title starting with "area", ignoring case, is listed below the entry, and no
            // other title.
            assertEquals(title, title.toLowerCase().startsWith("area"), rows.contains(title));
        }
        search("sin");
        // A word that names no title but starts titles shows only those titles as rows.
        assertEquals(Arrays.asList("Sine"), rows());
        search("zzz");
        // An unknown word leaves the rows as they were.
        assertEquals(Arrays.asList("Sine"), rows());
        search("  ");
        // A blank search returns to the home rows.
        assertEquals(Arrays.asList(HOME), rows());
    }

    @Test
    public void sectionsOpenAndCloseWithExerciseSolutions() {
        start();
        search("pythagoras theorem");
        List<String> closed = rows();
        assertTrue(closed.toString(), closed.containsAll(Arrays.asList("Definition1", "Definition2",
                "Definition3", "Example1", "Example2", "Example3", "Exercise1", "Exercise2", "Exercise3", "Remark")));
        assertFalse(closed.contains("Solution1"));
        tap("Example1");
        assertEquals("a = 3, b = 4: c² = 9 + 16 = 25, so c = 5.", rows().get(rows().indexOf("Example1") + 1));
        tap("Example1");
        assertEquals(closed, rows());
        tap("Exercise1");
        List<String> exercise = rows();
        int at = exercise.indexOf("Exercise1");
        // An open exercise shows its line, then its solution's header: Exercise1 at at, its line
        // at at + 1, Solution1 at at + 2.
        assertEquals("Solution1", exercise.get(at + 2));
        tap("Solution1");
        assertEquals("c² = 64 + 225 = 289, so c = 17.", rows().get(at + 3));
        tap("Solution1");
        assertEquals(exercise, rows());
        for (String section : new String[]{"Definition2", "Remark"}) {
            tap(section);
            // Definition2 and Remark each add one line when opened and remove it when closed.
            assertEquals(closed.size() + 1, rows().size());
            tap(section);
            assertEquals(closed, rows());
        }
    }

    @Test
    public void backWalksThroughSearchesThenHomeThenExit() {
        start();
        search("cube");
        search("sphere");
        // Back goes through the earlier searches, then the home list, then asks before leaving.
        activity.onBackPressed();
        assertEquals("Cube", rows().get(0));
        activity.onBackPressed();
        assertEquals(Arrays.asList(HOME), rows());
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    static SharedPreferences histo() {
        // The favourites are stored under "favo" in "histo" as a string set, null while never
        // written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("histo", Context.MODE_PRIVATE);
    }

    static Set<String> favo() {
        return histo().getStringSet("favo", null);
    }

    static List<String> shown(ListView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row with getView and no convertView, so the texts are read without a
            // layout pass.
            shown.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return shown;
    }

    static void longPress(ListView list, int position) {
        // Runs the long-click listener and then the item click, the pair a real long press can
        // deliver.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        list.performItemClick(null, position, position);
    }

    @Test
    public void toolbarAddsTheSearchedWordToFavouritesOnce() {
        start();
        shadowOf(activity).clickMenuItem(R.id.favorite_ajoute);
        assertEquals("You haven't searched for a word yet", ShadowToast.getTextOfLatestToast());
        assertEquals(null, favo());
        // A set holding only "0" is what removing the last favourite leaves behind, and adding a
        // word replaces that entry.
        histo().edit().putStringSet("favo", Collections.singleton("0")).commit();
        search("Cube");
        shadowOf(activity).clickMenuItem(R.id.favorite_ajoute);
        // Adding the same word twice keeps a single entry.
        shadowOf(activity).clickMenuItem(R.id.favorite_ajoute);
        assertEquals(Collections.singleton("Cube"), favo());
    }

    @Test
    public void favouritesPanelListsOpensRemovesAndCloses() {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View panel = activity.findViewById(R.id.ltr);
        ListView list = activity.findViewById(R.id.list_favo);
        drawerItem(R.id.favorite_menu);
        // An empty favourites list shows one message row instead.
        assertEquals(Arrays.asList("favorites is empty"), shown(list));
        activity.findViewById(R.id.close).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        // A TreeSet keeps the words in the sorted order the panel is expected to show.
        histo().edit().putStringSet("favo", new TreeSet<>(Arrays.asList("Cube", "sphere"))).commit();
        drawer.openDrawer(GravityCompat.START);
        drawerItem(R.id.favorite_menu);
        // Choosing favourites from the drawer closes the drawer and shows the panel.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(Arrays.asList("Cube", "sphere"), shown(list));
        // A click on a favourite opens that word's entry in the main list.
        list.performItemClick(null, 1, 1);
        assertEquals("sphere", rows().get(0));
        // the click that follows the long-press does not search the removed word
        longPress(list, 0);
        assertEquals("Cube a été suprimé de Favoris", ShadowToast.getTextOfLatestToast());
        assertEquals("sphere", rows().get(0));
        assertEquals(Arrays.asList("sphere"), shown(list));
        assertEquals(Collections.singleton("sphere"), favo());
        longPress(list, 0);
        // Removing the last favourite stores the "0" entry, not an empty set.
        assertEquals(Collections.singleton("0"), favo());
        search("cube");
        // Searching hides the favourites panel.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        drawerItem(R.id.favorite_menu);
        // With the panel showing, back only hides it.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void favoriScreenListsRemovesAndOpensAFavouriteInMainActivity() {
        ListView list = Robolectric.setupActivity(Favori_act.class).findViewById(R.id.list_favo);
        assertEquals(Arrays.asList("Favoris est vide"), shown(list));
        histo().edit().putStringSet("favo", new TreeSet<>(Arrays.asList("Cube", "Torus"))).commit();
        // A new Favori_act reads the words stored after the first one was created.
        Favori_act favori = Robolectric.setupActivity(Favori_act.class);
        list = favori.findViewById(R.id.list_favo);
        assertEquals(Arrays.asList("Cube", "Torus"), shown(list));
        longPress(list, 0);
        assertEquals(Arrays.asList("Torus"), shown(list));
        // The click that follows the long press does not open the removed word.
        assertEquals(null, shadowOf(favori).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(favori).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Starting MainActivity with that intent opens the chosen word's entry.
        start(started);
        assertEquals("Torus", rows().get(0));
        longPress(list, 0);
        assertEquals(Collections.singleton("0"), favo());
    }
}
