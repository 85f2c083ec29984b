package math.dict.abderrahmane.formula;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows that Adpter_Post shows: the home list, related words and the entry pages. Every
 * method changes the one list returned by getPosts, which the adapter was built with.
 */
class faire {
    /**
     * Section names by index: u - 1 in poster and the index of sectionClosed in
     * MainActivity.onItemClick2.
     * Solution k (9 to 11) belongs to Exercise k (3 to 5).
     */
    private static final String[] SECTIONS = {"Example1", "Example2", "Example3", "Exercise1",
            "Exercise2", "Exercise3", "Definition1", "Definition2", "Definition3", "Solution1",
            "Solution2", "Solution3", "Remark"};
    // The order in which a page shows its section headers. Solutions show inside their exercise.
    private static final int[] ORDER = {6, 7, 8, 0, 1, 2, 3, 4, 5, 12};
    private final List<Post> posts = new ArrayList<>();
    private final String[] txt;
    private final String[] txte;
    // Header colours by SECTIONS index / 3: Example, Exercise, Definition, Solution, Remark.
    private final int[] colors;
    private final int colorred;

    faire(int colorExercice, int colorColNo, int colorSolution, int colorDifinition, int colorred) {
        this.colorred = colorred;
        colors = new int[]{colorColNo, colorExercice, colorDifinition, colorSolution, colorred};
        Mots mots = new Mots();
        mots.setTxt();
        txt = mots.getTxt();
        ArrayDescription description = new ArrayDescription();
        description.setTxte();
        txte = description.getTxte();
    }

    List<Post> getPosts() {
        return posts;
    }

    void lister4(String txt, boolean clear) {
        if (clear) {
            posts.clear();
        }
        lister2(txt);
    }

    void lister2(String txt) {
        posts.add(new Post(R.color.link_bg, colors[0], txt, 5));
    }

    void lister3(String txt, boolean first) {
        lister4(txt, first);
    }

    /**
     * Posts the entry of title j: its title, its text (a line that is a title becomes a link), then
     * the headers of its sections, with section u open (0: all closed).
     */
    void poster(String txt, int j, int u) {
        posts.clear();
        posts.add(new Post(0, colorred, 26, this.txt[j], 1));
        String[] lignes = txte[j].split("\n");
        for (String ligne : lignes) {
            if (!ligne.trim().isEmpty() && section(ligne) < 0) {
                String mot = titre(ligne.trim());
                if (mot != null) {
                    lister2(mot);
                } else {
                    texte(ligne);
                }
            }
        }
        for (int s : ORDER) {
            List<String> contenu = contenu(lignes, s);
            if (contenu.isEmpty()) {
                continue;
            }
            entete(s);
            boolean exercice = s >= 3 && s <= 5;
            if (u - 1 == s || exercice && u - 1 == s + 6) {
                contenu.forEach(this::texte);
                // an open exercise is followed by its solution's header, and by the solution when open
                if (exercice && !contenu(lignes, s + 6).isEmpty()) {
                    entete(s + 6);
                    if (u - 1 == s + 6) {
                        contenu(lignes, s + 6).forEach(this::texte);
                    }
                }
            }
        }
    }

    private void entete(int s) {
        posts.add(new Post(R.color.head_bg, colors[s / 3], SECTIONS[s], 4));
    }

    private void texte(String ligne) {
        posts.add(new Post(0, Color.BLACK, ligne, 0));
    }

    // The lines of section s, without their "Name:" prefix.
    private List<String> contenu(String[] lignes, int s) {
        List<String> contenu = new ArrayList<>();
        for (String ligne : lignes) {
            if (section(ligne) == s) {
                contenu.add(ligne.substring(SECTIONS[s].length() + 1).trim());
            }
        }
        return contenu;
    }

    // The index of the section that the line belongs to ("Example1: ..."), or -1.
    private int section(String ligne) {
        for (int s = 0; s < SECTIONS.length; s++) {
            if (ligne.startsWith(SECTIONS[s] + ":")) {
                return s;
            }
        }
        return -1;
    }

    // The title as Mots holds it when the line names one, ignoring case, or null.
    private String titre(String ligne) {
        for (String mot : txt) {
            if (!mot.isEmpty() && mot.equalsIgnoreCase(ligne)) {
                return mot;
            }
        }
        return null;
    }
}
