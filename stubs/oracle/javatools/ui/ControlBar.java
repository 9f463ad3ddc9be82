/* Stands in for the IDE host's ControlBar: a small row of toolbar buttons. */
package oracle.javatools.ui;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ControlBar extends JPanel {
    public ControlBar() {
        super(new FlowLayout(FlowLayout.LEADING, 2, 0));
    }
}
