package math.dict.abderrahmane.formula;

/**
 * class of the table of pics
 */
class Photo_post {
    /**
     * Set only by the constructor, and there is no setter, so the value never changes after
     * creation.
     */
    private int mii1;
    Photo_post(int mii1) {
        this.mii1 = mii1;
    }
    int getMii1() {
        return mii1;
    }
}
