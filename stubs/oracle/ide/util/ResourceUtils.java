/* Stands in for the IDE host's ResourceUtils: texts whose '&' marks the mnemonic. */
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class ResourceUtils {
    public static void resLabel(JLabel label, Component labelFor, String text) {
        int index = mnemonicIndex(text);
        label.setText(stripped(text, index));
        label.setLabelFor(labelFor);
        if (index >= 0) {
            label.setDisplayedMnemonic(text.charAt(index + 1));
            label.setDisplayedMnemonicIndex(index);
        }
    }

    public static void resButton(AbstractButton button, String text) {
        int index = mnemonicIndex(text);
        button.setText(stripped(text, index));
        if (index >= 0) {
            button.setMnemonic(text.charAt(index + 1));
            button.setDisplayedMnemonicIndex(index);
        }
    }

    // Index of the '&' that marks a mnemonic, or -1.
    private static int mnemonicIndex(String text) {
        int index = text.indexOf('&');
        return index >= 0 && index + 1 < text.length() ? index : -1;
    }

    private static String stripped(String text, int index) {
        return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
    }
}
