/* Stands in for the IDE host's CompletionTextField: a text field with a completion popup. */
package oracle.javatools.ui.completion;

import javax.swing.JTextField;

public class CompletionTextField extends JTextField {
    private final CompletionPopupHandler popupHandler = new CompletionPopupHandler(this);

    public CompletionPopupHandler getPopupHandler() {
        return popupHandler;
    }
}
