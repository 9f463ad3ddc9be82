/*
 * Stands in for the IDE host's MnemonicSolver: gives each label a mnemonic from its own letters,
 * unique among all, keeping the fixed ones.
 */
package oracle.ide.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MnemonicSolver {
    private final String[] labels;
    private final int[] mnemonics;
    private final boolean[] fixed;

    public MnemonicSolver(String[] labels, int[] mnemonics, boolean[] fixed) {
        this.labels = labels;
        this.mnemonics = mnemonics;
        this.fixed = fixed;
    }

    /** One MenuLabel per non-null label, in order; a label with no free letter gets 0. */
    public Collection<MenuLabel> solve() {
        int[] result = new int[labels.length];
        Set<Integer> used = new HashSet<>();
        // Fixed mnemonics and those of null labels are reserved as given.
        for (int i = 0; i < labels.length; i++) {
            if ((fixed[i] || labels[i] == null) && mnemonics[i] != 0) {
                result[i] = upper(mnemonics[i]);
                used.add(result[i]);
            }
        }
        // A given mnemonic is kept when it is a letter of its label and still free.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null && !fixed[i] && mnemonics[i] != 0) {
                int m = upper(mnemonics[i]);
                if (!used.contains(m) && candidates(labels[i]).contains(m)) {
                    result[i] = m;
                    used.add(m);
                }
            }
        }
        // The others take their first free letter.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null && !fixed[i] && result[i] == 0) {
                for (int m : candidates(labels[i])) {
                    if (used.add(m)) {
                        result[i] = m;
                        break;
                    }
                }
            }
        }
        List<MenuLabel> solution = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                solution.add(new MenuLabel(labels[i], result[i]));
            }
        }
        return solution;
    }

    // The letters and digits of a label (ASCII, upper case, in order); '&' is not one of them.
    private static List<Integer> candidates(String label) {
        List<Integer> letters = new ArrayList<>();
        for (char c : label.toCharArray()) {
            if (c < 128 && Character.isLetterOrDigit(c)) {
                letters.add(upper(c));
            }
        }
        return letters;
    }

    private static int upper(int c) {
        return Character.toUpperCase(c);
    }

    public static class MenuLabel {
        private final String text;
        private final int mnemonic;

        private MenuLabel(String text, int mnemonic) {
            this.text = text;
            this.mnemonic = mnemonic;
        }

        public String getText() {
            return text;
        }

        public int getMnemonic() {
            return mnemonic;
        }
    }
}
