/*
 * Tests the User-Defined Macros settings page end to end. Before each test it stores project macro
 * a and workspace macro b for the active workspace and project, then builds the panel and enters
 * it on the event thread. Tests drive the New, Edit and Delete dialogs and in-place cell edits
 * through the `Windows` helpers and read back the table rows. They then call `onExit` to save and
 * check the result by expanding `${user:...}` in an IDE context. An error shown as an option-pane
 * dialog is closed with `errorShown` before the test goes on.
 */
package oracle.ideimpl.macros.ui;

import static oracle.ideimpl.macros.ui.Windows.button;
import static oracle.ideimpl.macros.ui.Windows.closed;
import static oracle.ideimpl.macros.ui.Windows.dialog;
import static oracle.ideimpl.macros.ui.Windows.find;
import static oracle.ideimpl.macros.ui.Windows.labelled;
import static oracle.ideimpl.macros.ui.Windows.onEdt;
import static oracle.ideimpl.macros.ui.Windows.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ideimpl.macros.MacroDefinition;
import oracle.ideimpl.macros.MacroUtils;
import oracle.ideimpl.macros.Scope;
import oracle.ideimpl.macros.UserMacroHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UserDefinedMacrosPanelTest {
    /**
     * The same traversable context serves `onEntry` and `onExit`; no editing flags are set on it.
     */
    private final TraversableContext tc = new TraversableContext();
    private UserDefinedMacrosPanel panel;
    private JTable table;

    @BeforeEach
    void storeMacrosAndEnterThePage() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "page");
        // The active workspace and project are what `Context.newIdeContext` sees, both here and
        // when checking the saved result.
        Ide.setActiveWorkspace(new Workspace(new File(dir, "w.jws").toURI().toURL()));
        Ide.setActiveProject(new Project(new File(dir, "p/p.jpr").toURI().toURL()));
        UserMacroHandler.getInstance().setUserDefinedMacros(Context.newIdeContext(),
            List.of(macro("a", "/a", Scope.PROJECT), macro("b", "/b", Scope.WORKSPACE)));
        // Swing components are built and entered on the event thread.
        panel = onEdt(UserDefinedMacrosPanel::new);
        onEdt(() -> { panel.onEntry(tc); return null; });
        // The page's table; the first one found.
        table = find(panel, JTable.class, t -> true);
    }

    /**
     * Unlike `UserMacroHandlerTest.macro`, this also sets the "user" qualifier.
     */
    static MacroDefinition macro(String name, String value, Scope scope) {
        MacroDefinition md = new MacroDefinition(name);
        md.setValue(value);
        md.setScope(scope);
        md.setQualifier("user");
        return md;
    }

    /**
     * Each row as name=value:scope, taken from columns 0, 2 and 3.
     */
    private List<String> rows() throws Exception {
        return onEdt(() -> {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < table.getRowCount(); i++) {
                rows.add(table.getValueAt(i, 0) + "=" + table.getValueAt(i, 2) + ":" + table.getValueAt(i, 3));
            }
            return rows;
        });
    }

    private void select(int row) throws Exception {
        onEdt(() -> { table.setRowSelectionInterval(row, row); return null; });
    }

    /**
     * Finds the text component by the label shown next to it.
     */
    private static void type(JDialog dialog, String label, String text) throws Exception {
        onEdt(() -> { ((JTextComponent) labelled(dialog, label)).setText(text); return null; });
    }

    /** Closes the error message that is showing and returns its text. */
    private static String errorShown(String title) throws Exception {
        JDialog error = dialog(title);
        String message = onEdt(() -> (String) find(error, JOptionPane.class, p -> true).getMessage());
        // Pressing OK returns to the dialog beneath the message.
        press(button(error, "OK"));
        return message;
    }

    @Test
    void newEditAndDeleteThroughTheDialogsAndSaveOnExit() throws Exception {
        // Rows start in stored order.
        assertEquals(List.of("a=/a:PROJECT", "b=/b:WORKSPACE"), rows());

        press(button(panel, "New..."));
        JDialog create = dialog("Create Macro Definition");
        // Scope is chosen from a combo box.
        assertTrue(onEdt(() -> labelled(create, "Scope") instanceof JComboBox));
        type(create, "Name", "a");
        type(create, "Value", "/x");
        // Name a is taken, so OK shows an error titled with the dialog title plus " - Already
        // Used", and the create dialog stays open for another name.
        press(button(create, "OK"));
        assertEquals("The name \"a\" is already being used.", errorShown("Create Macro Definition - Already Used"));
        type(create, "Name", "c");
        // The new row is appended, and its scope is PROJECT.
        press(button(create, "OK"));
        closed(create);
        assertEquals(List.of("a=/a:PROJECT", "b=/b:WORKSPACE", "c=/x:PROJECT"), rows());

        select(2);
        // Edits the row selected above.
        press(button(panel, "Edit..."));
        JDialog edit = dialog("Edit Macro Definition");
        type(edit, "Value", "/c");
        press(button(edit, "OK"));
        closed(edit);
        assertEquals("c=/c:PROJECT", rows().get(2));

        select(0);
        // Removes the first row from the table only; nothing is saved until `onExit`.
        press(button(panel, "Delete"));
        assertEquals(List.of("b=/b:WORKSPACE", "c=/c:PROJECT"), rows());

        onEdt(() -> { panel.onExit(tc); return null; });
        // `onExit` saves the table: c and b expand, and the deleted a is gone.
        assertEquals("/c /b ${user:a}", MacroUtils.expand(Context.newIdeContext(), "${user:c} ${user:b} ${user:a}"));
    }

    @Test
    void inPlaceEditsEndWhenUnchangedAndRefuseAUsedName() throws Exception {
        // Starting and stopping an edit with no change ends editing successfully.
        onEdt(() -> { table.setRowSelectionInterval(0, 0); return table.editCellAt(0, 0); });
        assertTrue(onEdt(() -> table.getCellEditor().stopCellEditing()));
        assertFalse(onEdt(table::isEditing));

        // Renames b to the name a, which is already used.
        onEdt(() -> { table.setRowSelectionInterval(1, 1); table.editCellAt(1, 0); ((JTextField) table.getEditorComponent()).setText("a"); return null; });
        // Posted with `invokeLater` because stopping shows a modal error that would otherwise
        // block the event thread here; the test thread closes it.
        SwingUtilities.invokeLater(() -> table.getCellEditor().stopCellEditing());
        // For an in-place edit, the error title starts with the name that was typed.
        assertEquals("The name \"a\" is already being used.", errorShown("a - Already Used"));

        // The editor is still open after the refusal; surrounding spaces are trimmed, so b becomes
        // z with the same value and scope.
        onEdt(() -> { ((JTextField) table.getEditorComponent()).setText(" z "); return table.getCellEditor().stopCellEditing(); });
        assertEquals(List.of("a=/a:PROJECT", "z=/b:WORKSPACE"), rows());
        onEdt(() -> { panel.onExit(tc); return null; });
        // After saving, z expands and b no longer does.
        assertEquals("/b ${user:b}", MacroUtils.expand(Context.newIdeContext(), "${user:z} ${user:b}"));
    }
}
