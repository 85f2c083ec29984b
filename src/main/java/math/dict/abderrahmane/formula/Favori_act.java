/*
 * Lists the favourites stored as a string set under "favo" in the "histo" preferences, where a set
 * holding only "0" means there are none and a message row is shown instead. A tap writes 1 under
 * "re2" in the "histoo" preferences, then opens MainActivity with the tapped text in the "comp"
 * extra. A long press removes that text: it rereads the stored set, rebuilds the shown list
 * without the text, refreshes the adapter, and writes back the remaining entries, or "0" if none
 * are left. The clickEnabled flag links the two listeners so that the tap which follows a long
 * press is ignored.
 */
package math.dict.abderrahmane.formula;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class Favori_act extends AppCompatActivity {
    ArrayList<Post_fav> posts;
    SharedPreferences namehist;
    SharedPreferences namehist2;
    SharedPreferences.Editor edito;
    SharedPreferences.Editor edito2;
    /**
     * Sized 300 so that toArray fills it in place when the set fits; it is reassigned from the
     * stored set in onCreate and again on every long press.
     */
    String[] ttv_fav =new String[300];
    ArrayList<String> array_favo;
    Set<String> hist_fav;
    boolean clickEnabled=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favori);
        setTitle("Favoris");
        namehist = getSharedPreferences("histo",MODE_PRIVATE);
        namehist2=getSharedPreferences("histoo",MODE_PRIVATE);
        ListView list_fav =findViewById(R.id.list_favo);
        posts =new ArrayList<>();

        final Adapter_fv adpt_fav=new Adapter_fv(this,posts);


        // A missing key also yields the "0" marker through the default singleton. toArray leaves
        // the slots after the last entry null, and the loop below skips them. With more than 300
        // entries it returns a larger array, and all of them are listed.
        ttv_fav=namehist.getStringSet("favo", Collections.singleton("0")).toArray(new String[300]);
        // "0" is only ever stored alone, so finding it in slot 0 means the set is exactly the
        // empty marker.
        if (ttv_fav[0].equals("0")){

            posts.add(new Post_fav("Favoris est vide"));



        }else {
            for (int i=0;i<ttv_fav.length;i++){
                if (ttv_fav[i]!=null){

                    posts.add(new Post_fav(ttv_fav[i]));
                }
            }
        }
        list_fav.setAdapter(adpt_fav);


        list_fav.setOnItemClickListener((parent, view, position, id) -> {

          // skip the click that follows a long click on the same item, and the empty-list message
          if (clickEnabled && !ttv_fav[0].equals("0")) {
              edito2=namehist2.edit();
              edito2.putInt("re2", 1);
              edito2.apply();
              Post_fav p = posts.get(position);
              Intent i = new Intent(Favori_act.this, MainActivity.class);
              i.putExtra("comp", p.txt_fav);
              startActivity(i);
          }
          // Reset after every click, so only the one click directly after a long press is skipped.
          clickEnabled=true;

        });

        list_fav.setOnItemLongClickListener((parent, view, position, id) -> {

            Post_fav p = posts.get(position);
            Toast.makeText(Favori_act.this, p.txt_fav+ " a été suprimé de Favoris", Toast.LENGTH_SHORT).show();
            // The stored set is read again instead of using the copy from onCreate, so removals
            // made earlier in this session are included.
            ttv_fav=namehist.getStringSet("favo", Collections.singleton("0")).toArray(new String[300]);
            array_favo= new ArrayList<>();
            posts.clear();

            for (int i=0;i<ttv_fav.length;i++) {
                if (ttv_fav[i]!=null&&!ttv_fav[i].equals("0") && !ttv_fav[i].equals(p.txt_fav)) {
                    array_favo.add(ttv_fav[i]);
                    posts.add(new Post_fav(ttv_fav[i]));
                }
            }
            adpt_fav.notifyDataSetChanged();
            // When nothing remains, the "0" marker is stored so that the next onCreate shows the
            // empty message.
            if (array_favo.isEmpty()){

                array_favo.add("0");
            }

            // A new TreeSet is built from the remaining entries instead of changing the set that
            // getStringSet returned; this also drops any duplicate entries.
            hist_fav = new TreeSet<>(array_favo);
            edito=namehist.edit();
            edito.putStringSet("favo",hist_fav);
            edito.apply();

            clickEnabled=false;

            // Returning false leaves the long press unconsumed, so the item click listener still
            // runs when the finger lifts; setting clickEnabled to false just above makes that run
            // do nothing.
            return false;
        });

    }

}
