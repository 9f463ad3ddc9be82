/* Stands in for the IDE host's JEWTDialog: a modal dialog with OK and Cancel around content. */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class JEWTDialog extends JDialog {
    private static final String CLOSING = "dialogClosing";
    private final VetoableChangeSupport vetoSupport = new VetoableChangeSupport(this);
    private final JButton okButton = new JButton("OK");
    private boolean ok;

    public JEWTDialog(Component content, final Component defaultFocus, String title) {
        super((Frame) null, title, true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton cancelButton = new JButton("Cancel");
        okButton.setName("OK");
        cancelButton.setName("Cancel");
        okButton.addActionListener(e -> pressOK());
        cancelButton.addActionListener(e -> dispose());
        getRootPane().registerKeyboardAction(e -> dispose(),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        JPanel main = new JPanel(new BorderLayout());
        main.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
        main.add(content, BorderLayout.CENTER);
        main.add(buttons, BorderLayout.SOUTH);
        setContentPane(main);
        if (defaultFocus != null) {
            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    defaultFocus.requestFocusInWindow();
                }
            });
        }
    }

    public void setOKButtonEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
    }

    public static boolean isDialogClosingEvent(PropertyChangeEvent e) {
        return CLOSING.equals(e.getPropertyName()) && Boolean.TRUE.equals(e.getNewValue());
    }

    public void addVetoableChangeListener(VetoableChangeListener listener) {
        vetoSupport.addVetoableChangeListener(listener);
    }

    /** Shows the dialog modally; true when it was closed with OK. */
    public boolean runDialog() {
        ok = false;
        getRootPane().setDefaultButton(okButton); // dispose() clears it
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return ok;
    }

    private void pressOK() {
        try {
            vetoSupport.fireVetoableChange(CLOSING, false, true);
        } catch (PropertyVetoException vetoed) {
            return;
        }
        ok = true;
        dispose();
    }
}
