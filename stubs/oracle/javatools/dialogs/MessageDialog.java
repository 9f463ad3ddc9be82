/* Stands in for the IDE host's MessageDialog: a modal error message. */
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public class MessageDialog {
    /** The help topic is ignored: there is no help viewer. */
    public static void error(Component parent, String message, String title, String helpTopic) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }
}
