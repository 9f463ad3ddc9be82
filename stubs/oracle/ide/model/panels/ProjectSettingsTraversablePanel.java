/* Stands in for the IDE host's ProjectSettingsTraversablePanel: a project settings page. */
package oracle.ide.model.panels;

import javax.swing.JPanel;

import oracle.ide.help.HelpSystem;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;

public abstract class ProjectSettingsTraversablePanel extends JPanel implements Traversable {
    public void onEntry(TraversableContext tc) {
        onProjectPanelEntry(tc);
    }

    protected abstract void onProjectPanelEntry(TraversableContext tc);

    public void setHelpID(String helpID) {
        HelpSystem.getHelpSystem().registerTopic(this, helpID);
    }

    protected static boolean isEditingSharedProperties(TraversableContext tc) {
        return tc != null && tc.getBoolean("isEditingSharedProperties");
    }

    protected static boolean editingUserProperties(TraversableContext tc) {
        return tc != null && tc.getBoolean("isEditingUserProperties");
    }
}
