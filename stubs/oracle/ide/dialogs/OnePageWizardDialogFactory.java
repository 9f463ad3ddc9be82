/* Stands in for the IDE host's OnePageWizardDialogFactory: makes a JEWTDialog around one page. */
package oracle.ide.dialogs;

import java.awt.Component;

import oracle.bali.ewt.dialog.JEWTDialog;

public class OnePageWizardDialogFactory {
    public static JEWTDialog createJEWTDialog(Component content, Component defaultFocus,
                                              String title) {
        return new JEWTDialog(content, defaultFocus, title);
    }
}
