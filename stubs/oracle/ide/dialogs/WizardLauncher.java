/* Stands in for the IDE host's WizardLauncher: shows a JEWTDialog modally. */
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public class WizardLauncher {
    /** Shows the dialog modally; true when it was closed with OK. */
    public static boolean runDialog(JEWTDialog dialog) {
        return dialog.runDialog();
    }
}
