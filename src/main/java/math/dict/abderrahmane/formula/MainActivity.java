/*
 * Runs the main screen that looks up words from a Mots word list. It pairs a search field with
 * autocomplete, a RecyclerView of posts built by a faire instance, a favorites pane,
 * text-to-speech and Audience Network ads. A search goes through chercher: it records the word in
 * the in-memory back history and in shared preferences, posts the exact match and every word
 * starting or ending with it, refreshes the list and counts toward ad reloads. Taps on posts and
 * section titles come back through the Adpter_Post callbacks and search again. Back presses walk
 * the history until affiche shows the home categories and resets k to 0. Favorites and history are
 * string sets in the "histo" preferences, with "0" marking an empty set, while the counter inves
 * lives in "histoo".
 */
package math.dict.abderrahmane.formula;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Registers itself as the drawer's item listener, the post adapter's click listener and the speech
 * engine's init listener, so all those callbacks work on this activity's shared fields.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        Adpter_Post.OnItemClickListner, TextToSpeech.OnInitListener {
    ListView listView;
    AutoCompleteTextView complete;
    ArrayAdapter<String> adapter;
    Mots mots;
    /**
     * Word list from Mots; chercher scans it in order, so when a word appears twice the first
     * index wins.
     */
    String[] txt;
    ArrayList<String> arrayList;
    ArrayList<String> arrayList2;
    Set<String> set;
    DrawerLayout drawer;
    private TextToSpeech textToSpeech;
    RecyclerView listv;
    RecyclerView.LayoutManager layoutManager;
    Adpter_Post adpter_post1;
    ImageButton btn,close;
    ArrayList<Post_fav> posts;
    Adapter_fv adpter;
    faire poste ;

    String  txt_speak;
    ImageView imag_play;
    TextView txt_re ;
    ImageView img_re;

    /**
     * namehist ("histo") holds the search history under "re1" and the favorites under "favo";
     * namehist2 ("histoo") holds inves under "re3" and the value written under "re2".
     */
    SharedPreferences namehist,namehist2;
    Set<String> hist1,hist_fav;
    ArrayList<String> arrayhist1,array_favo;
    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;
    private AdView adView;
    SharedPreferences.Editor edito,edito2;
    /**
     * flags[0] lets a favorite tap search and is cleared for one tap by a long-click; flags[1] is
     * true while the favorites pane opened from the drawer is visible, and defavore clears it.
     */
    final  boolean[] flags={true,false};
    /**
     * k counts the invest entries that back presses can walk and is the next slot a recorded
     * search writes; iads and counterinv count searches toward banner and interstitial reloads.
     */
    int i=0,k=0,iads=0;
    // index of the last word found by chercher, reused by chercher_derct
    int index_mot=0;
    LinearLayout ltr;
    /**
     * One toggle per section title handled in onItemClick2, twelve named titles plus the default;
     * true means the next tap on that title expands it.
     */
    boolean [] sectionClosed={true,true,true,true,true,true,true,true,true,true,true,true,true};
    String txt2;
    /**
     * Tells lister3 whether the related word it gets is the first posting of a search; reset to
     * true at the end of each search.
     */
    boolean nothingPosted=true;
    // invest holds the search history walked back by onBackPressed
    String [] invest=new String[50],historique=new String[100];
    /**
     * Counter shown in txt_re and stored under "re3"; it grows by 6 for each interstitial shown
     * from img_re.
     */
    int inves=0;
    /**
     * Scratch copy of the stored favorites; toArray leaves the slots past the set's size null,
     * which every loop over it skips.
     */
    String[] favo_fun=new String[300];
    /**
     * Fallback text for the play button, cleared at the start of every search.
     */
    String txt_port="";
    int up_porte=0;
    int counterinv=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The Audience Network SDK is initialised before any ad object is made; the banner goes
        // into banner_container and all three ads start loading here.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        adView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        nativeBannerAd = new NativeBannerAd(this,"YOUR_NATIVE_BANNER_PLACEMENT_ID");
        nativeBannerAd.loadAd();
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        interstitialAd.loadAd();
        // A displayed or loaded interstitial swaps the background of img_re, the button whose taps
        // show that ad, to the anim_publish drawable.
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                img_re.setBackgroundResource(R.drawable.anim_publish);

                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                img_re.setBackgroundResource(R.drawable.anim_publish);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // This local adView shadows the banner field; it is rendered from the native
                // banner at the 100-height type and added to its own container.
                View adView = NativeBannerAdView.render(MainActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                RelativeLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
                nativeBannerAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Passing this activity as listener routes engine readiness to onInit.
        textToSpeech=new TextToSpeech(this,this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
         drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar icon and hides the keyboard whenever the
        // drawer opens, so the keyboard does not cover the menu.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close){
            @Override
            public void onDrawerOpened(View drawerView) {
                hideKeyboard();
            }
        };
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        namehist =getSharedPreferences("histo", MODE_PRIVATE);
        Resources resources = getResources();
        // Five colours from resources are handed to faire, whose post list the RecyclerView shows.
        final int colorExercice=resources.getColor(R.color.exm);
        final int colorColNo=resources.getColor(R.color.exr);
        final int colorDifinition=resources.getColor(R.color.def);
        final int colorSolution=resources.getColor(R.color.sol);
        final int colorred=resources.getColor(R.color.redb);

       poste =new faire(colorExercice,colorColNo,colorSolution,colorDifinition,colorred);
        // With nothing stored, the history set defaults to just "0", the same empty marker the
        // favorites use.
        hist1=namehist.getStringSet("re1", Collections.singleton("0"));
        historique= hist1.toArray(new String[100]);
        namehist2=getSharedPreferences("histoo", MODE_PRIVATE);
        // inves defaults to 4 on first run and is shown at once in txt_re.
        inves=namehist2.getInt("re3",4);

        arrayList =new ArrayList<String>();
        // The stored history is kept, without the "0" placeholder, and each search is added.
        arrayhist1=new ArrayList<>(hist1);
        arrayhist1.remove("0");

        img_re=findViewById(R.id.image_te);
       imag_play=findViewById(R.id.imag_play);
        txt_re=findViewById(R.id.txt_re);
        txt_re.setText(String.valueOf(inves));
        mots=new Mots();
        mots.setTxt();
        txt=mots.getTxt();

        for (i=0;i<txt.length;i++){
            arrayList.add(txt[i]);
        }
        // The TreeSet drops duplicate words and orders them, and that ordered list feeds the
        // autocomplete.
        set=new TreeSet<>(arrayList);
        arrayList2 =new ArrayList<>(set);
        Arrays.sort(new ArrayList[]{arrayList2});

        complete=findViewById(R.id.atc);
        adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,arrayList2);
        // A threshold of 1 shows suggestions after the first typed character.
        complete.setThreshold(1);
        complete.setAdapter(adapter);
        posts=new ArrayList<>();
        listv=findViewById(R.id.listv0);

        listView =findViewById(R.id.list_favo);
         close =findViewById(R.id.close);
        ltr=findViewById(R.id.ltr);
        adpter=new Adapter_fv(this,posts);
        listView.setAdapter(adpter);
        btn=findViewById(R.id.bt);
        // The RecyclerView adapter is given poste.getPosts(); every later search or home display
        // calls notifyDataSetChanged on it after poste changes.
        adpter_post1=new Adpter_Post(poste.getPosts(),this);
        listv.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(this);
        listv.setLayoutManager(layoutManager);
        listv.setAdapter(adpter_post1);
        // The home categories are shown first, which also sets k to 0.
        affiche();
        // A start from Favori_act opens the favourite it hands on under "comp".
        String comp=getIntent().getStringExtra("comp");
        if(comp!=null){
            chercher(comp.toLowerCase(),0,true);
        }




        // A fixed phrase is spoken when both the field and txt_port are empty. Otherwise the
        // trimmed, lower-cased field is spoken if it holds any letter a to z, any digit or one of
        // + - $ % & =, and txt_port is spoken only when the field holds none of those. Example: a
        // field of "√" with an empty txt_port speaks nothing.
        imag_play.setOnClickListener(v -> {
            txt_speak=complete.getText().toString().trim().toLowerCase();
            if(txt_speak.equals("")&& txt_port.equals("")){
                txt_speak="math Formulas  ";
                speakOut();

            }else if (txt_speak.contains("a")||txt_speak.contains("z")||txt_speak.contains("e")||
                    txt_speak.contains("r")||txt_speak.contains("t")||txt_speak.contains("y")|| txt_speak.contains("u")
                    ||txt_speak.contains("i")||txt_speak.contains("o")||txt_speak.contains("p")
                    ||txt_speak.contains("q")||txt_speak.contains("s")||txt_speak.contains("d")
                    ||txt_speak.contains("f")||txt_speak.contains("g")||txt_speak.contains("h")||
                    txt_speak.contains("j")||txt_speak.contains("k")||txt_speak.contains("l")||
                    txt_speak.contains("m")||txt_speak.contains("w")||txt_speak.contains("x")||
                    txt_speak.contains("c")||txt_speak.contains("v")||txt_speak.contains("b")||
                    txt_speak.contains("n")||txt_speak.contains("0")||txt_speak.contains("1")||
                    txt_speak.contains("2")||txt_speak.contains("3")||txt_speak.contains("4")||
                    txt_speak.contains("5")||txt_speak.contains("6")||txt_speak.contains("7")||
                    txt_speak.contains("8")||txt_speak.contains("9")||
                    txt_speak.contains("+")||txt_speak.contains("-")||txt_speak.contains("$")||
                    txt_speak.contains("%")||txt_speak.contains("&")||txt_speak.contains("=")
            ) {

                speakOut();
            }else if(!txt_port.equals("")){
                txt_speak=txt_port;
                 speakOut();
            }


        });

        // Each interstitial shown from this button adds 6 to inves while it is under 1000 and
        // stores it; 996 becomes 1002 and then stops growing. Without a loaded ad the tap only
        // starts a load.
        img_re.setOnClickListener(v -> {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                if(inves<1000){
                    inves+=6;
                }
                txt_re.setText(String.valueOf(inves));
                edito2=namehist2.edit();
                edito2.putInt("re3",inves);
                edito2.apply();
            } else {
                interstitialAd.loadAd();

            }

        });
        adpter_post1.setOnItemClickListener(this);

        // The search button first hides the favorites pane; an empty field returns home, otherwise
        // the trimmed text is searched and recorded in the back history.
        btn.setOnClickListener(v -> {
            defavore();
            String txt=complete.getText().toString().trim();
            if(txt.equals("")) {
                affiche();
            }else {

                chercher(txt.toLowerCase(),0,true);
            }
        });


        listView.setOnItemClickListener((parent, view, position, id) -> {

            // Skipped once right after a long-click, and on the empty-list message. The flag is
            // always re-armed afterwards.
            if(flags[0] && !favo_fun[0].equals("0")) {
                // A favorite tap writes 1 under "re2" before searching the word as a recorded
                // search.
                edito2=namehist2.edit();
                edito2.putInt("re2",1);
                edito2.apply();
                chercher(posts.get(position).txt_fav.toLowerCase(), 0,true);
            }flags[0]=true;

        });
        // The close button only hides the favorites pane.
        close.setOnClickListener(v -> {
            defavore();
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            Post_fav item = posts.get(position);
            Toast.makeText(MainActivity.this, item.txt_fav+" a été suprimé de Favoris", Toast.LENGTH_SHORT).show();

            // The favorites list is rebuilt from storage without the pressed word, and the shown
            // posts are refilled in the same pass. The loop reads every entry and skips null tail
            // slots and the "0" placeholder.
            hist_fav=namehist.getStringSet("favo", Collections.singleton("0"));
            favo_fun= hist_fav.toArray(new String[300]);
            array_favo=new ArrayList<>();
            posts.clear();
            for(int x1=0;x1<favo_fun.length;x1++) {
                if (favo_fun[x1] != null) {
                    if(!favo_fun[x1].equals("0")){
                        if (!favo_fun[x1].equals(item.txt_fav)) {
                            array_favo.add(favo_fun[x1]);
                            posts.add(new Post_fav(favo_fun[x1]));
                        }}
                }
            }
            adpter.notifyDataSetChanged();
            // An emptied list is stored as "0" alone, which favorite_menu and the item-click
            // listener read as no favorites.
            if(array_favo.isEmpty()) {
                array_favo.add("0");
            }
            // The TreeSet sorts the remaining favorites, and the write replaces the whole stored
            // set.
            hist_fav=new TreeSet<>(array_favo);
            edito=namehist.edit();
            edito.putStringSet("favo", hist_fav);
            edito.apply();
            flags[0]=false;

            // Returning false leaves the long-click unconsumed, so the item click also arrives;
            // that is why flags[0] is cleared just before.
            return  false;
        });

    }

    /**
     * Back walks the search history. Example: after searching "sin" then "cos" from home, k is 2;
     * back searches invest[0], "sin", without recording it and sets k to 1; the next back runs
     * affiche, setting k to 0; the next asks to exit. The field is cleared in every case.
     */
    @Override
    public void onBackPressed() {
        defavore();
        if (k == 0) {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Exit")
                    .setMessage("Are you sure?")
                    .setPositiveButton("yes", (dialog, which) -> finish())
                    .setNegativeButton("no", null)
                    .show();
        }
        else if(k==1){
            affiche();
        }else if(invest.length>=k){
            chercher(invest[k-2].toLowerCase(),0,false);
            k--;
        }else {
            k--;
        }
        complete.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The math and physique items only show a toast; favorite_ajoute stores the field text as
        // a favorite.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.math) {
            Toast.makeText(MainActivity.this,"math",Toast.LENGTH_SHORT).show();

        }
        if (id == R.id.physique) {
            Toast.makeText(MainActivity.this,"In the process of completion",Toast.LENGTH_SHORT).show();

        }

        if (id == R.id.favorite_ajoute) {
            // The raw field text is added, while txt2 keeps the searched word that later taps on
            // section titles in onItemClick2 search with.
            String mot_fav=complete.getText().toString().trim();
            if (!mot_fav.equals("")) {
                // The stored set is copied without null tail slots and the "0" marker, the word is
                // appended, and the TreeSet drops it if it is already a favorite before the set is
                // written back.
                array_favo=new ArrayList<>();
                hist_fav=namehist.getStringSet("favo", Collections.singleton("0"));
                favo_fun= hist_fav.toArray(new String[300]);
                for(int x=0;x<favo_fun.length;x++){
                    if(favo_fun[x]!=null){
                        if(!favo_fun[x].equals("0")) {
                            array_favo.add(favo_fun[x]);
                        }
                    }
                }
                array_favo.add(mot_fav);
                hist_fav=new TreeSet<>(array_favo);
                edito=namehist.edit();
                edito.putStringSet("favo", hist_fav);
                edito.apply();
            }
            else{
                Toast.makeText(MainActivity.this,"You haven't searched for a word yet",Toast.LENGTH_SHORT).show();

            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id= item.getItemId();
        // Three items open ExempleDialog2 and a_propos opens ExempleDialog; only the favorites
        // item closes the drawer.
        if(id==R.id.affiche2){
            openDialogue2();
        }else if(id==R.id.a_propos){
            openDialogue();
        }else if(id==R.id.symoble){
            openDialogue2();
        }else if(id==R.id.nav_send){
            openDialogue2();
        }else if(id==R.id.favorite_menu){
            // Marks the pane as open so the next defavore hides it.
            flags[1]=true;

            posts.clear();

            hist_fav=namehist.getStringSet("favo", Collections.singleton("0"));
            favo_fun= hist_fav.toArray(new String[300]);
            // A first element of "0" means no favorites, shown as a single message row; the
            // item-click listener checks the same slot and ignores taps on that row.
            if( favo_fun[0].equals("0")){
                posts.add(new Post_fav("favorites is empty"));
            }else {
                for (int il5 = 0; il5 < favo_fun.length; il5++) {
                    if (favo_fun[il5] != null) {
                        posts.add(new Post_fav(favo_fun[il5]));
                    }
                }
            }
            adpter.notifyDataSetChanged();
            ltr.setVisibility(View.VISIBLE);
            drawer.closeDrawers();
        }
        return super.onOptionsItemSelected(item);
    }
    public void openDialogue2(){
        ExempleDialog2 exempleDialog2= new ExempleDialog2();
        exempleDialog2.show(getSupportFragmentManager(),"exemple Dialog");
    }
    public void openDialogue(){
        ExempleDialog exempleDialog= new ExempleDialog();
        exempleDialog.show(getSupportFragmentManager(),"exemple Dialog");
    }

    /**
     * Only a focused view gives a window token to close the keyboard with; with nothing focused
     * the call does nothing.
     */
    private void hideKeyboard(){
        View view=this.getCurrentFocus();
        if (view!=null){
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
    /**
     * Taps routed to this callback only hide the keyboard.
     */
    @Override
    public void onItemClick3(int position) {
        hideKeyboard();
    }

    /**
     * A tapped post is searched as a recorded search, and its text plus two spaces goes into the
     * field, where the play button and favorite_ajoute read it trimmed.
     */
    @Override
    public void onItemClick(int position) {
        if(!poste.getPosts().isEmpty()) {
            Post current=poste.getPosts().get(position);
            chercher(current.getTxt().toLowerCase(),0,true);
            complete.setText(current.getTxt()+"  ");
        }

    }

    @Override
    public void onItemClick2(int position) {

        // Section taps depend on txt2 and index_mot left by the last chercher. Expanding a section
        // re-arms every other toggle so that their next tap expands. Any title not listed falls to
        // default and opens section 13.
        if(!poste.getPosts().isEmpty()) {
                    Post current=poste.getPosts().get(position);
                    // Opening the section at index n posts with u equal to n+1 (Example1 gives 1,
                    // Definition3 gives 9, the default gives 13), and closing any non-Solution
                    // section posts with u 0.
                    switch (current.getTxt().trim()){
                        // Example: with sectionClosed[0] true, tapping "Example1" posts txt2 with
                        // u 1, sets up_porte to 1 and sets every other toggle to true; tapping it
                        // again posts with u 0 and sets sectionClosed[0] back to true.
                        case "Example1":
                            if(sectionClosed[0]){
                                chercher_derct(txt2.toLowerCase(),1,false);
                                sectionClosed[0]=false;
                                up_porte=1;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=0){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[0]=true;
                            }
                            break;
                        case "Example2":
                            if(sectionClosed[1]){
                                chercher_derct(txt2.toLowerCase(),2,false);
                                sectionClosed[1]=false;
                                up_porte=2;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=1){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[1]=true;
                            }
                            break;
                        case "Example3":
                            if(sectionClosed[2]){
                                chercher_derct(txt2.toLowerCase(),3,false);
                                sectionClosed[2]=false;
                                up_porte=3;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=2){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[2]=true;
                            }
                            break;
                        case "Exercise1":
                            if(sectionClosed[3]){
                                chercher_derct(txt2.toLowerCase(),4,false);
                                sectionClosed[3]=false;
                                up_porte=4;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=3){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[3]=true;
                            }
                            break;
                        case "Exercise2":
                            if(sectionClosed[4]){
                                chercher_derct(txt2.toLowerCase(),5,false);
                                sectionClosed[4]=false;
                                up_porte=5;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=4){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[4]=true;
                            }
                            break;
                        case "Exercise3":
                            if(sectionClosed[5]){
                                chercher_derct(txt2.toLowerCase(),6,false);
                                sectionClosed[5]=false;
                                up_porte=6;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=5){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[5]=true;
                            }
                            break;
                        case "Definition1":
                            if(sectionClosed[6]){
                                chercher_derct(txt2.toLowerCase(),7,false);
                                sectionClosed[6]=false;
                                up_porte=7;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=6){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[6]=true;
                            }
                            break;
                        case "Definition2":
                            if(sectionClosed[7]){
                                chercher_derct(txt2.toLowerCase(),8,false);
                                sectionClosed[7]=false;
                                up_porte=8;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=7){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[7]=true;
                            }
                            break;
                        case "Definition3":
                            if(sectionClosed[8]){
                                chercher_derct(txt2.toLowerCase(),9,false);
                                sectionClosed[8]=false;
                                up_porte=9;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=8){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[8]=true;
                            }
                            break;
                        // Solution toggles leave the other toggles as they are, and closing one
                        // reposts with the u of the matching exercise: Solution1 with 4, Solution2
                        // with 5, Solution3 with 6.
                        case "Solution1":
                            if(sectionClosed[9]){
                                chercher_derct(txt2.toLowerCase(),10,false);
                                sectionClosed[9]=false;
                                up_porte=10;
                            }else {
                                chercher_derct(txt2.toLowerCase(),4,false);
                                sectionClosed[9]=true;
                            }
                            break;
                        case "Solution2":
                            if(sectionClosed[10]){
                                chercher_derct(txt2.toLowerCase(),11,false);
                                sectionClosed[10]=false;
                                up_porte=11;
                            }else {
                                chercher_derct(txt2.toLowerCase(),5,false);
                                sectionClosed[10]=true;
                            }
                            break;
                        case "Solution3":
                            if(sectionClosed[11]){
                                chercher_derct(txt2.toLowerCase(),12,false);
                                sectionClosed[11]=false;
                                up_porte=12;
                            }else {
                                chercher_derct(txt2.toLowerCase(),6,false);
                                sectionClosed[11]=true;
                            }
                            break;
                        default:
                            if(sectionClosed[12]){
                                chercher_derct(txt2.toLowerCase(),13,false);
                                sectionClosed[12]=false;
                                up_porte=13;
                                for(int h=0;h<sectionClosed.length;h++){
                                    if(h!=12){
                                        sectionClosed[h]=true;
                                    }
                                }
                            }else {
                                chercher_derct(txt2.toLowerCase(),0,false);
                                sectionClosed[12]=true;
                            }

                    }
                }
 }




    @Override
    protected void onDestroy() {
        // The speech engine made in onCreate is released with its activity.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * When the engine is ready and English is available, speakOut runs at once with whatever
     * txt_speak holds; a missing or unsupported language or a failed start is only logged.
     */
    @Override
    public void onInit(int status) {

        if(status==TextToSpeech.SUCCESS){
            int result=textToSpeech.setLanguage(Locale.ENGLISH);
            if (result==TextToSpeech.LANG_MISSING_DATA||result==TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS","This language is not supported");

            }else{
                speakOut();

            }
        }else{
            Log.e("TTS","Initilisation Failed!");
        }
    }
    /**
     * The music stream is raised to its maximum volume before each utterance, and QUEUE_FLUSH
     * drops anything still being spoken.
     */
    private void speakOut(){
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        textToSpeech.speak(txt_speak,TextToSpeech.QUEUE_FLUSH,null);
    }

    /**
     * The parameter txt shadows the word-list field, which the loops reach as this.txt. u is
     * handed unchanged to poster, and key decides whether the search joins the back history.
     */
    public void  chercher(String txt,int u,boolean key){
        txt_port="";
        //*******************append to historique****************//
        if(key) {
            // invest is a ring of 50 entries: once k reaches 50 it wraps to 0 and the oldest
            // entries are overwritten.
            if(k>=invest.length){
                k=0;
            }
            invest[k] = txt;
            k++;
            // Every recorded search is also added to arrayhist1, which is written under "re1"
            // below.
            arrayhist1.add(txt);
        }

        for(int j=0;j<this.txt.length;j++){

            // Only the first case-insensitive match is posted; its index goes to index_mot for
            // chercher_derct, and txt2 keeps the word for section taps.
            if(txt.equalsIgnoreCase(this.txt[j])){
                poste.poster(txt,j,u);
                nothingPosted=false;
                txt2=txt;
                index_mot=j;
                break;
            }
        }
        // Related words are those starting or ending with txt, excluding the exact match. Example:
        // "sin" lists "sinus" and "arcsin", but not a word that only has "sin" in the middle.
        // nothingPosted is true only for the first lister3 call of a search that posted no exact
        // match.
        for(String text:this.txt)
        {
            if(!txt.equalsIgnoreCase(text)){
                if(text.toLowerCase().startsWith(txt)){
                    poste.lister3(text,nothingPosted);
                    nothingPosted=false;
                }else if(text.toLowerCase().endsWith(txt)){
                    poste.lister3(text,nothingPosted);
                    nothingPosted=false;
                }


            }

        }
        // nothingPosted is reset so the next search starts fresh.
        nothingPosted=true;
        adpter_post1.notifyDataSetChanged();
        txt_re.setText(String.valueOf(inves));
        hideKeyboard();

        // The TreeSet collapses repeated searches, so the stored history holds each word once.
        hist1=new TreeSet<>(arrayhist1);
        edito=namehist.edit();
        edito.putStringSet("re1", hist1);
        edito.apply();
        // Example: the seventh search reloads the banner and resets iads; the twelfth shows the
        // interstitial if it is loaded, otherwise starts a load, and resets counterinv.
        iads++;
        counterinv++;
        if(iads==7){
            iads=0;
            adView.loadAd();
        }
        if(counterinv==12){
            counterinv=0;
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                interstitialAd.loadAd();
            }
        }

    }

    /**
     * Unlike chercher, no matching is done: the word at index_mot is posted directly, so txt must
     * be the word found by the last chercher. nothingPosted is false before the first lister3
     * call, so lister3 never receives true here. Ad counters are not advanced.
     */
    public void  chercher_derct(String txt,int u,boolean key)
    {
        txt_port="";
        //*******************append to historique****************//
        if(key) {
            if(k>=invest.length){
                k=0;
            }
            invest[k] = txt;
            k++;
        }

        // index_mot is whatever the last matching chercher left, and 0 before any match.
        poste.poster(txt, index_mot, u);
        nothingPosted=false;
        txt2=txt;
        for(String text:this.txt)
        {
            if(!txt.equalsIgnoreCase(text)){
                if(text.toLowerCase().startsWith(txt)){
                    poste.lister3(text,nothingPosted);
                    nothingPosted=false;
                }else if(text.toLowerCase().endsWith(txt)){
                    poste.lister3(text,nothingPosted);
                    nothingPosted=false;
                }


            }

        }
        nothingPosted=true;
        adpter_post1.notifyDataSetChanged();
        txt_re.setText(String.valueOf(inves));
        hideKeyboard();

        // arrayhist1 is not changed here, so this rewrites the same history under "re1".
        hist1=new TreeSet<>(arrayhist1);
        edito=namehist.edit();
        edito.putStringSet("re1", hist1);
        edito.apply();

    }


    /**
     * k is reset so the next back press asks to exit and the next recorded search writes
     * invest[0]. The first heading goes through lister4 with true, the other five through lister2,
     * and the adapter is refreshed once after all six.
     */
    public void affiche(){
        k=0;
        poste.lister4("Algebra   \uD83D\uDC69\u200D\uD83D\uDCBB",true);
        poste.lister2("Geometry   \uD83C\uDF0C");
        poste.lister2("Trigonometry   \uD83D\uDCD0");
        poste.lister2("Calculus and Analysis ☄");
        poste.lister2("number   \uD83D\uDD22");
        poste.lister2("Other   \uD83D\uDCA0");

        adpter_post1.notifyDataSetChanged();
    }
    /**
     * Hides the favorites pane only while flags[1] says the drawer opened it, then clears the
     * flag, so calling it again does nothing.
     */
    public void defavore(){
if (flags[1]) {
    ltr.setVisibility(View.INVISIBLE);
    flags[1] = false;

}
        }

}
