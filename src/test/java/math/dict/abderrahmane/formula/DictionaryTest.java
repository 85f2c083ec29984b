/*
 * Checks the dictionary data with no Android views. It walks the link rows (view type 5) that
 * faire.poster builds for each entry page, starting from the home rows. Then it checks every title
 * in Mots against the text ArrayDescription holds at the same index, and that the walk reached it.
 */
package math.dict.abderrahmane.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class DictionaryTest {
    /** Every title has a text, and the links of the pages lead from the home rows to every title. */
    @Test
    public void everyTitleHasATextAndIsReachedFromTheHomeRows() {
        Mots mots = new Mots();
        mots.setTxt();
        ArrayDescription description = new ArrayDescription();
        description.setTxte();
        // The colours passed in are arbitrary, because only the rows' text and view type are read.
        faire poste = new faire(1, 2, 3, 4, 5);
        Set<String> reached = new HashSet<>();
        Deque<String> todo = new ArrayDeque<>(Arrays.asList(MainActivityTest.HOME));
        // push and pop both work at the head of the deque, so the walk is depth-first, but it
        // reaches the same set of titles either way.
        while (!todo.isEmpty()) {
            String link = todo.pop();
            for (int j = 0; j < mots.getTxt().length; j++) {
                String title = mots.getTxt()[j];
                // Titles match links ignoring case, as faire.titre does. reached.add is false for
                // a title already seen, so pages that link to each other don't loop forever.
                if (!title.isEmpty() && title.equalsIgnoreCase(link) && reached.add(title)) {
                    // u = 0 keeps every section closed, which loses no links, since poster only
                    // turns lines outside sections into link rows.
                    poste.poster(title, j, 0);
                    poste.getPosts().stream().filter(post -> post.getViewtype() == 5)
                            .forEach(post -> todo.push(post.getTxt()));
                }
            }
        }
        for (int j = 0; j < mots.getTxt().length; j++) {
            String title = mots.getTxt()[j];
            // Mots and ArrayDescription are read as parallel arrays, so an empty title must pair
            // with an empty text and a real title with a real text.
            assertEquals(title, title.isEmpty(), description.getTxte()[j].isEmpty());
            assertFalse(title, !title.isEmpty() && !reached.contains(title));
        }
    }
}
