/*
 * The example start: plays the IDE host's part for the macros extension. It registers the macro:
 * protocol and its file-system helper, makes the workspace and project named by its two arguments
 * and sets them active, then reads lines from standard input:
 *   settings | settings user | settings shared   the settings pages of the macro-hook
 *   select | select path                         the macro selection dialog
 *   macro:...                                    the path a macro: URL stands for, and whether it exists
 *   anything else                                the line with its macros expanded
 */
import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ideimpl.macros.MacroUtils;
import oracle.ideimpl.macros.MacrosArb;
import oracle.ideimpl.macros.ui.MacroDialogOptions;
import oracle.ideimpl.macros.ui.MacroSelectionDialog;
import oracle.ideimpl.protocol.macro.MacroFileSystemHelper;
import oracle.ideimpl.protocol.macro.MacroStreamHandlerFactory;

public class MacrosExample {
    public static void main(String[] args) throws Exception {
        // The JVM accepts a stream handler factory only once and throws on a second call.
        // Returning null for other protocols keeps the JDK's own handlers for them.
        URL.setURLStreamHandlerFactory(protocol ->
            "macro".equals(protocol) ? new MacroStreamHandlerFactory().createURLStreamHandler(protocol) : null);
        // Lets URLFileSystem.findHelper below find a helper for macro: URLs.
        URLFileSystem.registerHelper("macro", new MacroFileSystemHelper());
        // args[0] is the workspace file and args[1] the project file. They are made absolute so
        // the URLs do not depend on relative path text.
        Ide.setActiveWorkspace(new Workspace(new File(args[0]).getAbsoluteFile().toURI().toURL()));
        Ide.setActiveProject(new Project(new File(args[1]).getAbsoluteFile().toURI().toURL()));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // A bare "settings" gives the mode "", so neither editing flag is set.
            if (line.equals("settings") || line.startsWith("settings ")) {
                showSettings(line.substring("settings".length()).trim());
            } else if (line.equals("select") || line.equals("select path")) {
                // Only "select path" turns on path-only mode.
                select(line.endsWith("path"));
            } else if (line.startsWith("macro:")) {
                URL url = new URL(line);
                URLFileSystemHelper helper = URLFileSystem.findHelper(url);
                System.out.println(helper.getPath(url) + (helper.exists(url) ? " exists" : " does not exist"));
            } else {
                // Unknown qualifiers and unset names are left in the line as written.
                System.out.println(MacroUtils.expand(Context.newIdeContext(), line));
            }
        }
        // Exits explicitly at end of input, because AWT threads started by the dialogs would keep
        // the JVM running.
        System.exit(0);
    }

    /** Shows each settings page that the macro-hook hands out; OK saves it. */
    private static void showSettings(String mode) throws Exception {
        TraversableContext tc = new TraversableContext();
        // At most one of the two flags is true. The flags tell the page which stored properties it
        // edits.
        tc.setBoolean("isEditingUserProperties", mode.equals("user"));
        tc.setBoolean("isEditingSharedProperties", mode.equals("shared"));
        for (Navigable navigable : MacroUtils.getMacroNavigables(Context.newIdeContext())) {
            // Each page class needs a public no-argument constructor. It is also used as a
            // Component below.
            Traversable page = (Traversable) navigable.getTraversableClass().getConstructor().newInstance();
            page.onEntry(tc);
            JEWTDialog dialog = OnePageWizardDialogFactory.createJEWTDialog((Component) page, null, navigable.getLabel());
            // Only OK calls onExit, which saves the page; Cancel drops the edits.
            if (WizardLauncher.runDialog(dialog)) {
                page.onExit(tc);
            }
        }
    }

    /** Prints the chosen ${qualifier:name}, or nothing on Cancel. */
    private static void select(boolean pathOnly) {
        MacroDialogOptions options = new MacroDialogOptions();
        options.setDialogTitle(MacrosArb.get(pathOnly ? "MACRO_SELECTION_PATH" : "MACRO_SELECTION_ANY"));
        // Path mode turns filtering off and offers only location macros that need no context.
        options.setEnableFiltering(!pathOnly);
        options.setRestrictToLocationMacros(pathOnly);
        options.setExcludeContextDependentMacros(pathOnly);
        if (MacroSelectionDialog.showDialog(options, Context.newIdeContext())) {
            System.out.println(MacroSelectionDialog.getSelection());
        }
    }
}
