/*
 * Drives the macro selection dialog as a user would. The modal `showDialog` call runs on a pool
 * thread through `show`. Meanwhile the test finds the window by title with the `Windows` helpers,
 * edits the filter text, check boxes and list selection on the event thread, and presses OK or
 * Cancel. The future completes with `showDialog`'s result, and the chosen expression is read
 * afterwards from the static `getSelection`. The second test checks that each launch is governed
 * only by the options passed to it.
 */
package oracle.ideimpl.macros.ui;

import static oracle.ideimpl.macros.ui.Windows.button;
import static oracle.ideimpl.macros.ui.Windows.dialog;
import static oracle.ideimpl.macros.ui.Windows.find;
import static oracle.ideimpl.macros.ui.Windows.onEdt;
import static oracle.ideimpl.macros.ui.Windows.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.jupiter.api.Test;

class MacroSelectionDialogTest {
    /**
     * One workspace and project for every dialog, built when the class loads.
     */
    private static final Context CONTEXT = context();

    /**
     * Wraps checked exceptions because it runs in a static initializer.
     */
    private static Context context() {
        try {
            File dir = new File(System.getProperty("java.io.tmpdir"), "select");
            return new Context(new Workspace(new File(dir, "w.jws").toURI().toURL()),
                               new Project(new File(dir, "p/p.jpr").toURI().toURL()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static MacroDialogOptions options(String title, boolean filtering) {
        MacroDialogOptions options = new MacroDialogOptions();
        options.setDialogTitle(title);
        options.setEnableFiltering(filtering);
        return options;
    }

    /** Shows the dialog on another thread; the caller drives it and reads the result. */
    private static CompletableFuture<Boolean> show(MacroDialogOptions options) {
        // `supplyAsync` runs the blocking modal call on the common pool, so the test thread stays
        // free to drive the dialog; the future completes when the dialog closes.
        return CompletableFuture.supplyAsync(() -> MacroSelectionDialog.showDialog(options, CONTEXT));
    }

    private static List<String> shown(JDialog dialog) throws Exception {
        return onEdt(() -> {
            // The always-true predicate takes the first `JList` found in the dialog.
            ListModel<?> model = find(dialog, JList.class, l -> true).getModel();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < model.getSize(); i++) {
                items.add((String) model.getElementAt(i));
            }
            return items;
        });
    }

    @Test
    void filtersByTextAndQualifierAndReturnsTheChosenMacro() throws Exception {
        CompletableFuture<Boolean> result = show(options("Pick", true));
        JDialog dialog = dialog("Pick");
        // Clearing the filter shows macros of every qualifier.
        onEdt(() -> { find(dialog, JTextField.class, f -> true).setText(""); return null; });
        assertTrue(shown(dialog).containsAll(List.of("env:HOME", "ide:project.dir", "prop:java.version")));

        // With "dir" typed, every entry shown contains it, and both directory macros remain.
        onEdt(() -> { find(dialog, JTextField.class, f -> true).setText("dir"); return null; });
        assertTrue(shown(dialog).containsAll(List.of("ide:project.dir", "ide:workspace.dir")));
        assertTrue(shown(dialog).stream().allMatch(m -> m.contains("dir")));

        // Unticking the qualifier box hides all ide entries; the second click restores them for
        // the steps below.
        onEdt(() -> { find(dialog, JCheckBox.class, b -> b.getText().equals("Built-in IDE Macros")).doClick(); return null; });
        assertTrue(shown(dialog).stream().noneMatch(m -> m.startsWith("ide:")));
        onEdt(() -> { find(dialog, JCheckBox.class, b -> b.getText().equals("Built-in IDE Macros")).doClick(); return null; });

        onEdt(() -> { find(dialog, JList.class, l -> true).setSelectedValue("ide:project.dir", false); return null; });
        // OK is enabled while the selected macro is listed, and disabled once "dirx" filters it
        // out.
        assertTrue(onEdt(() -> button(dialog, "OK").isEnabled()));
        onEdt(() -> { find(dialog, JTextField.class, f -> true).setText("dirx"); return null; });
        assertFalse(onEdt(() -> button(dialog, "OK").isEnabled()));
        // The filter is restored and the macro selected again before OK.
        onEdt(() -> { find(dialog, JTextField.class, f -> true).setText("dir"); return null; });
        onEdt(() -> { find(dialog, JList.class, l -> true).setSelectedValue("ide:project.dir", false); return null; });
        press(button(dialog, "OK"));
        assertTrue(result.get());
        // The list entry "ide:project.dir" is returned in "${...}" form.
        assertEquals("${ide:project.dir}", MacroSelectionDialog.getSelection());
    }

    @Test
    void eachLaunchTakesItsOwnOptions() throws Exception {
        CompletableFuture<Boolean> result = show(options("Filtered", true));
        JDialog dialog = dialog("Filtered");
        // Cancel after typing a filter returns false.
        onEdt(() -> { find(dialog, JTextField.class, f -> true).setText("home"); return null; });
        press(button(dialog, "Cancel"));
        assertFalse(result.get());

        // Filtering is off, and the list is restricted to ide location macros that need no
        // context.
        MacroDialogOptions pathOnly = options("Path", false);
        pathOnly.setSupportedQualifiers(List.of("ide"));
        pathOnly.setRestrictToLocationMacros(true);
        pathOnly.setExcludeContextDependentMacros(true);
        result = show(pathOnly);
        JDialog path = dialog("Path");
        // Only oracle.home is left; the "home" filter typed in the previous launch does not carry
        // over.
        assertEquals(List.of("ide:oracle.home"), shown(path));
        press(button(path, "Cancel"));
        assertFalse(result.get());

        MacroDialogOptions any = options("Any", false);
        any.setSupportedQualifiers(List.of("ide"));
        result = show(any);
        JDialog all = dialog("Any");
        // Without the restrictions, all three ide macros appear, in declaration order.
        assertEquals(List.of("ide:oracle.home", "ide:workspace.dir", "ide:project.dir"), shown(all));
        press(button(all, "Cancel"));
        assertFalse(result.get());
    }
}
