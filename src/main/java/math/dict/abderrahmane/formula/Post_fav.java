/*
 * Holds one text value, given at construction and replaceable through setTxt_fav.
 */
package math.dict.abderrahmane.formula;

public class Post_fav {
    String txt_fav;
    Post_fav(String txt_fav){
        this.txt_fav=txt_fav;
    }
    public String getTxt_fav() {
        return txt_fav;
    }

    public void setTxt_fav(String txt_fav) {
        this.txt_fav = txt_fav;
    }
}
