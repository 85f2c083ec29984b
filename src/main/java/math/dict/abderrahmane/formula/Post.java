/*
 * Carries the data for one list cell: a view type, a title, colours, an image number, up to six
 * text lines and three limit strings. Each constructor fills a different subset and leaves the
 * rest at Java defaults, 0 or null.
 */
package math.dict.abderrahmane.formula;

class Post {
    private int mg;//photo name
    private int  viewtype;//the cell type
    private String txt;//chapter name
    /**
     * size is set only by the six-argument constructor, and colortxt only by the constructors that
     * take it; everywhere else getSize() and getColortxt() return 0.
     */
    private int colorbg,colortxt,size;
    /**
     * Any of these not passed to the chosen constructor stays null, so callers must expect null
     * from their getters. The lmite fields are set only by the 13-argument constructor.
     */
    private String tx1,tx2,tx3,tx4,tx5,tx6,lmite1,lmite2,lmite3;
    String getTx6() {
        return tx6;
    }

    String getTx4() {
        return tx4;
    }

    String getTx5() {
        return tx5;
    }

    public String getLmite1() {
        return lmite1;
    }

    public String getLmite2() {
        return lmite2;
    }

    public String getLmite3() {
        return lmite3;
    }
    int getSize() {
        return size;
    }
    int getColorbg() {
        return colorbg;
    }

    int getColortxt() {
        return colortxt;
    }

    String getTx1() {
        return tx1;
    }

    String getTx2() {
        return tx2;
    }

    String getTx3() {
        return tx3;
    }

    /**
     * Sets no colortxt or size, so both read as 0.
     */
    Post(int colorbg,int mg, String txt, String tx1, String tx2, String tx3, String tx4, String tx5, String tx6,int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
        this.tx1 = tx1;
        this.tx2 = tx2;
        this.tx3 = tx3;
        this.tx4 = tx4;
        this.tx5 = tx5;
        this.tx6 = tx6;
        this.mg=mg;
        this.colorbg=colorbg;
    }
    Post(int colorbg,int mg, String txt, String lmite1,String tx1, String tx2, String tx3, String lmite2, String tx4, String tx5, String tx6,String lmite3,int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
        this.tx1 = tx1;
        this.tx2 = tx2;
        this.tx3 = tx3;
        this.tx4 = tx4;
        this.tx5 = tx5;
        this.tx6 = tx6;
        this.mg=mg;
        this.colorbg=colorbg;
        this.lmite1=lmite1;
        this.lmite2=lmite2;
        this.lmite3=lmite3;
    }
    /**
     * Same as the ten-argument form without tx5 and tx6, which therefore stay null.
     */
    Post(int colorbg,int mg, String txt, String tx1, String tx2, String tx3, String tx4,int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
        this.tx1 = tx1;
        this.tx2 = tx2;
        this.tx3 = tx3;
        this.tx4 = tx4;
        this.mg=mg;
        this.colorbg=colorbg;
    }
    int getMg() {
        return mg;
    }
    /**
     * Carries only text and view type, leaving mg and colorbg at 0.
     */
    Post(String txt, int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
    }

    Post(int colorbg,int colortxt,String txt, int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
        this.colorbg=colorbg;
        this.colortxt=colortxt;
    }

        Post(int colorbg,int colortxt,int size,int mg,String txt,int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
        this.mg=mg;
        this.colorbg=colorbg;
        this.colortxt=colortxt;
            this.size=size;
    }
    Post(int colorbg,int colortxt,int mg,String txt,int viewtype) {
        this.viewtype=viewtype;
        this.txt=txt;
        this.mg=mg;
        this.colorbg=colorbg;
        this.colortxt=colortxt;
    }

    /**
     * Builds an image-only cell: txt stays null, so getTxt() returns null.
     */
    Post(int mg,int viewtype) {
        this.mg=mg;
        this.viewtype=viewtype;
    }

    String getTxt() {
        return this.txt;
    }
    int getViewtype() {
        return viewtype;
    }
}
