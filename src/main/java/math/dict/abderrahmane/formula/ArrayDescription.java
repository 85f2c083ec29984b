package math.dict.abderrahmane.formula;

import java.util.Arrays;

class ArrayDescription {
    /**
     * All 1000 slots are null until setTxte fills them with empty strings.
     */
    private String[] txte= new String[1000];

    String[] getTxte() {
        return txte;
    }

    void setTxte() {
        Arrays.fill(txte, "");

    }
}
