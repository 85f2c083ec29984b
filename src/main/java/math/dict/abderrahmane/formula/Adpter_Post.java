/*
 * Renders a list of Post items in a RecyclerView, where each Post's view type, from getViewtype(),
 * selects one of twelve layouts and the ViewHolder class that holds its views. onCreateViewHolder
 * inflates the layout and builds the holder for a type, and onBindViewHolder copies the Post's
 * text, colours and image resources into that holder's views, casting by the holder's type. Each
 * holder registers a click handler in its constructor that reports the adapter position to the one
 * static listener, choosing among three callbacks by holder class. Because the listener is static,
 * the last one set through setOnItemClickListener serves every instance of this adapter.
 */
package math.dict.abderrahmane.formula;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adpter_Post extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private  List<Post> mList;
    /**
     * Static so that the static nested holders, which hold no reference to an adapter, can reach
     * it; it stays null until setOnItemClickListener is called, and every click handler checks for
     * null and then does nothing.
     */
    private static Adpter_Post.OnItemClickListner mlistner;
    private Context context;

    /**
     * Each callback receives the adapter position of the clicked row: onItemClick comes from Menu5
     * rows, onItemClick2 from Menu4 rows, and onItemClick3 from all other holder classes.
     */
    public interface  OnItemClickListner{

        void onItemClick(int position);
        void onItemClick2(int position);
        void onItemClick3(int position);

    }
    /**
     * Replaces the shared static field, so it changes the target for every adapter instance and
     * for holders already created, since they read the field only when a click happens.
     */
    void setOnItemClickListener(Adpter_Post.OnItemClickListner listner){

        mlistner=listner;

    }

    /**
     * The list is held, not copied, so getItemCount, getItemViewType and onBindViewHolder read its
     * current contents; the context only supplies the LayoutInflater.
     */
    Adpter_Post(List<Post> mList , Context context) {
        this.context=context;
        this.mList = mList;
    }

    /**
     * Holder for view type 0: one text view that receives the Post's text, background resource and
     * text colour.
     */
    public static class Menu0 extends RecyclerView.ViewHolder {
        TextView txt0;
         Menu0(View view) {
            super(view);
            txt0 = view.findViewById(R.id.tx1);


            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items move; it is NO_POSITION when the holder no longer maps
                    // to an item, such as during removal, and such clicks are dropped.
                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }


    }
    /**
     * Used for both view types 1 and 7, which inflate different layouts, so both layouts must
     * contain views with ids tx2 and lnr.
     */
    public static class Menu1 extends RecyclerView.ViewHolder {
        TextView txt1;
        LinearLayout lnr;
         Menu1(View view) {
            super(view);
            txt1 = view.findViewById(R.id.tx2);
            lnr=view.findViewById(R.id.lnr);

            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }


    }
    /**
     * Holder for view type 2, which shows only an image resource.
     */
    protected static class Menu2 extends RecyclerView.ViewHolder {
        ImageView image;
         Menu2(View view) {
            super(view);
            image = view.findViewById(R.id.imi1);

            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }


    }
    /**
     * Holder for view type 3; binding fills the three text views and img1 from the Post.
     */
    protected  static class Menu3 extends RecyclerView.ViewHolder {
        TextView txt1;
        TextView txt2;
        TextView txt3;
        ImageView img1;
        ImageView img2;
         Menu3(View view) {
            super(view);
            txt1 = view.findViewById(R.id.txt1);
            txt2 = view.findViewById(R.id.txt2);
            txt3 = view.findViewById(R.id.txt3);
            img1 = view.findViewById(R.id.mg1);
            img2 = view.findViewById(R.id.mg2);


            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });

        }


    }
    /**
     * Holder for view type 4; unlike most holders, its clicks go to onItemClick2.
     */
    public static class Menu4 extends RecyclerView.ViewHolder {

        TextView txt3;
        ImageView mg;
        LinearLayout lnrt;
         Menu4(View view) {
            super(view);
            txt3 = view.findViewById(R.id.tx3);
            mg =view.findViewById(R.id.mg);
            lnrt=view.findViewById(R.id.lnrt);

            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick2(position);
                    }

                }


            });
        }




    }
    /**
     * Holder for view type 5; it is the only holder whose clicks go to onItemClick.
     */
    public static class Menu5 extends RecyclerView.ViewHolder {
        TextView txt5;
        Menu5(View view) {
            super(view);
            txt5 = view.findViewById(R.id.txt_re);
            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick(position);
                    }

                }


            });
        }




    }
    /**
     * Holder for view type 6; binding also sets the text size from post.getSize().
     */
    public static class Menu6 extends RecyclerView.ViewHolder {

        TextView txt6;
        ImageView mg;
        LinearLayout lnrt;
        Menu6(View view) {
            super(view);
            txt6= view.findViewById(R.id.tx4);
            mg =view.findViewById(R.id.mg);
            lnrt=view.findViewById(R.id.lnrt);
            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }




    }
    /**
     * Used for view types 8 and 9, so both post_txt6 and post_txt8 must define t1 to t7, lnrt and
     * mm.
     */
    public static class Menu8 extends RecyclerView.ViewHolder {

        TextView txt1;
        TextView txt2;
        TextView txt3;
        TextView txt4;
        TextView txt5;
        TextView txt6;
        TextView txt7;
        ImageView mg;
        LinearLayout lnrt;

        Menu8(View view) {
            super(view);
            txt1= view.findViewById(R.id.t1);
            txt2= view.findViewById(R.id.t2);
            txt3= view.findViewById(R.id.t3);
            txt4= view.findViewById(R.id.t4);
            txt5= view.findViewById(R.id.t5);
            txt6= view.findViewById(R.id.t6);
            txt7= view.findViewById(R.id.t7);
            lnrt=view.findViewById(R.id.lnrt);
            mg=view.findViewById(R.id.mm);
            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }




    }
    /**
     * Holder for view type 10: the same shape as Menu8 but with five text views.
     */
    public static class Menu10 extends RecyclerView.ViewHolder {

        TextView txt1;
        TextView txt2;
        TextView txt3;
        TextView txt4;
        TextView txt5;
        ImageView mg;
        LinearLayout lnrt;

        Menu10(View view) {
            super(view);
            txt1= view.findViewById(R.id.t1);
            txt2= view.findViewById(R.id.t2);
            txt3= view.findViewById(R.id.t3);
            txt4= view.findViewById(R.id.t4);
            txt5= view.findViewById(R.id.t5);
            lnrt=view.findViewById(R.id.lnrt);
            mg=view.findViewById(R.id.mm);
            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }




    }
    /**
     * Holder for view type 11: the seven text views of Menu8 plus three more, from ids t9, t10 and
     * t11, which binding fills from getLmite1 to getLmite3.
     */
    public static class limite extends RecyclerView.ViewHolder {

        TextView txt1;
        TextView txt2;
        TextView txt3;
        TextView txt4;
        TextView txt5;
        TextView txt6;
        TextView txt7;
        TextView limit1;
        TextView limit2;
        TextView limit3;
        ImageView mg;
        LinearLayout lnrt;

        limite(View view) {
            super(view);
            txt1= view.findViewById(R.id.t1);
            txt2= view.findViewById(R.id.t2);
            txt3= view.findViewById(R.id.t3);
            txt4= view.findViewById(R.id.t4);
            txt5= view.findViewById(R.id.t5);
            txt6= view.findViewById(R.id.t6);
            txt7= view.findViewById(R.id.t7);
            limit1=view.findViewById(R.id.t9);
            limit2=view.findViewById(R.id.t10);
            limit3=view.findViewById(R.id.t11);
            lnrt=view.findViewById(R.id.lnrt);
            mg=view.findViewById(R.id.mm);
            view.setOnClickListener(v -> {
                if(mlistner!=null){

                    int position=getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION){

                        mlistner.onItemClick3(position);
                    }

                }


            });
        }




    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each Post carries its own type number, and both onCreateViewHolder and onBindViewHolder
        // switch on it; for example, a Post of type 9 gets a Menu8 holder built on layout
        // post_txt8.
        return mList.get(position).getViewtype();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Types 1 and 7 both create Menu1, and types 8 and 9 both create Menu8, each with its own
        // layout. Passing false to inflate leaves the view unattached, because RecyclerView
        // attaches it itself, while parent still supplies the layout params.
        switch (viewType) {
            case 0:
                vh = new Menu0(inflater.inflate(R.layout.post_txt1,parent,false));
                break;
            case 1:
                vh = new Menu1(inflater.inflate(R.layout.post_txt2,parent,false));
                break;
            case 2:
                vh = new Menu2(inflater.inflate(R.layout.post_photo,parent,false));
                break;
            case 3:
                vh = new Menu3(inflater.inflate(R.layout.post_row,parent,false));
                break;
            case 4:
                vh = new Menu4(inflater.inflate(R.layout.post_txt3,parent,false));
                break;
            case 5:
                vh = new Menu5(inflater.inflate(R.layout.post_re,parent,false));
                break;
            case 6:
                vh = new Menu6(inflater.inflate(R.layout.post_txt4,parent,false));
                break;
            case 7:
                vh = new Menu1(inflater.inflate(R.layout.post_txt7,parent,false));
                break;
            case 8:
                vh = new Menu8(inflater.inflate(R.layout.post_txt6,parent,false));
                break;
            case 9:
                vh = new Menu8(inflater.inflate(R.layout.post_txt8,parent,false));
                break;
            case 10:
                vh = new Menu10(inflater.inflate(R.layout.post_txt9,parent,false));
                break;
            case 11:
                vh = new limite(inflater.inflate(R.layout.post_limit,parent,false));
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The Post is looked up by the position being bound, whose view type the holder was made
        // for, so the holder's view type picks the cast.
        final  Post post  = mList.get(position);
switch (holder.getItemViewType()){

    case 0:
        Menu0 menu0 = (Menu0) holder;

        menu0.txt0.setText(post.getTxt());
        menu0.txt0.setBackgroundResource(post.getColorbg());
        menu0.txt0.setTextColor(post.getColortxt());
        break;
    // Types 1 and 7 share Menu1, so they bind the same way; the value passed to setTextSize is
    // post.getMg(), which is read as a size in scaled pixels.
    case 1:
    case 7:
        Menu1 menu1 = (Menu1) holder;

        menu1.txt1.setText(post.getTxt());
        menu1.lnr.setBackgroundResource(post.getColorbg());
        menu1.txt1.setTextColor(post.getColortxt());
        menu1.txt1.setTextSize(post.getMg());
        break;
    case 2:
        Menu2 menu2 = (Menu2) holder;

        // The image resource id comes from getMg(), which cases 3, 4, 6 and 8 to 11 also use for
        // their image views.
        menu2.image.setImageResource(post.getMg());
        break;
    case 3:
        Menu3 menu3 = (Menu3) holder;
        menu3.txt1.setText(post.getTx1());
        menu3.txt2.setText(post.getTx2());
        menu3.txt3.setText(post.getTx3());
        menu3.img1.setImageResource(post.getMg());
        break;

    case 4:

        Menu4 menu4 = (Menu4) holder;

        menu4.txt3.setText(post.getTxt());
        menu4.mg.setImageResource(post.getMg());
        menu4.lnrt.setBackgroundResource(post.getColorbg());
        menu4.txt3.setTextColor(post.getColortxt());
        break;
    case 5:

        Menu5 menu5 = (Menu5) holder;
        menu5.txt5.setText(post.getTxt());
        menu5.txt5.setBackgroundResource(post.getColorbg());
        menu5.txt5.setTextColor(post.getColortxt());
        // setPadding takes raw pixels, so the 13 above and below is not scaled by screen density.
        menu5.txt5.setPadding(0,13,0,13);
        break;
    case 6:

        Menu6 menu6 = (Menu6) holder;
        menu6.lnrt.setBackgroundResource(post.getColorbg());
        menu6.txt6.setText(post.getTxt());
        menu6.txt6.setTextColor(post.getColortxt());
        // setTextSize(float) reads the value in scaled pixels (sp).
        menu6.txt6.setTextSize(post.getSize());
        menu6.mg.setImageResource(post.getMg());
        break;
    // Types 8 and 9 bind identically: getTxt fills the first text view, and getTx1 to getTx6 fill
    // the next six in order.
    case 8:
    case 9:

        Menu8 menu8 = (Menu8) holder;

        menu8.lnrt.setBackgroundResource(post.getColorbg());
        menu8.txt1.setText(post.getTxt());
        menu8.txt2.setText(post.getTx1());
        menu8.txt3.setText(post.getTx2());
        menu8.txt4.setText(post.getTx3());
        menu8.txt5.setText(post.getTx4());
        menu8.txt6.setText(post.getTx5());
        menu8.txt7.setText(post.getTx6());
        menu8.mg.setImageResource(post.getMg());
        break;
    case 10:

        Menu10 menu10 = (Menu10) holder;

        menu10.lnrt.setBackgroundResource(post.getColorbg());
        menu10.txt1.setText(post.getTxt());
        menu10.txt2.setText(post.getTx1());
        menu10.txt3.setText(post.getTx2());
        menu10.txt4.setText(post.getTx3());
        menu10.txt5.setText(post.getTx4());
        menu10.mg.setImageResource(post.getMg());
        break;
    // Binds the same seven texts and image as case 8, plus the three limit texts.
    case 11:
        limite limit = (limite) holder;
        limit.lnrt.setBackgroundResource(post.getColorbg());
        limit.txt1.setText(post.getTxt());
        limit.txt2.setText(post.getTx1());
        limit.txt3.setText(post.getTx2());
        limit.txt4.setText(post.getTx3());
        limit.txt5.setText(post.getTx4());
        limit.txt6.setText(post.getTx5());
        limit.txt7.setText(post.getTx6());
        limit.limit1.setText(post.getLmite1());
        limit.limit2.setText(post.getLmite2());
        limit.limit3.setText(post.getLmite3());
        limit.mg.setImageResource(post.getMg());
        break;
}








    }


}
