/* Stands in for the IDE host's ComponentWithTitlebar: a component under a title and a toolbar. */
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComponentWithTitlebar extends JPanel {
    public ComponentWithTitlebar(Component content, JLabel title, Component toolbar) {
        super(new BorderLayout(0, 2));
        JPanel bar = new JPanel(new BorderLayout());
        bar.add(title, BorderLayout.WEST);
        bar.add(toolbar, BorderLayout.EAST);
        add(bar, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }
}
