package math.dict.abderrahmane.formula;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the favourites lists: one row per Post_fav showing its txt_fav. It keeps the list it
 * was given, so notifyDataSetChanged shows that list's new content.
 */
public class Adapter_fv extends ArrayAdapter<Post_fav> {
    Adapter_fv(Context context, ArrayList<Post_fav> posts) {
        super(context, android.R.layout.simple_list_item_1, posts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).txt_fav);
        return view;
    }
}
