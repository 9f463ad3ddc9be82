package oracle.ideimpl.macros;

import java.io.File;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.macros.MacroValueProvider;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Log;

/**
 * Resolves the oracle.home, workspace.dir and project.dir macros, with or without an "ide" prefix.
 */
public class IdeMacroValueProvider implements MacroValueProvider {
  private static final String M_ORACLE_HOME = "oracle.home";
  private static final String M_PROJECT_DIR = "project.dir";
  private static final String M_WORKSPACE_DIR = "workspace.dir";

  private static Log MACRO_LOG = new Log("MacroUtils");

    /**
     * Returns the value that corresponds to the runtime-support macro
     * and that context.
     * Context can be null if the macros is not wrt a context.
     * @param context - a context to resolve ${ide.project.dir}, ${ide.workspace.dir}
     * @param name Can have prefix "oracle.home", "project.dir",
     * "workspace.dir"
     * @return the value of the macro, or null if the macro is not recognized or
     * its workspace or project is not available.
     * @throws IllegalArgumentException if a context is required to resolve name
     * and the context is null.
     */
    public String getValue(Context context, String name) {
      String returnValue = null;
      // Removes only the first occurrence of "ide" and a dot after it; "ide.project.dir" becomes
      // "project.dir".
      name = name.replaceFirst("ide\\.?", "");
      if (M_ORACLE_HOME.equals(name)) {
        // ORACLE HOME
          returnValue =   adjustToViewRelativePath(Ide.getOracleHomeDirectory());
      } else if (M_WORKSPACE_DIR.equals(name)) {
        // WORKSPACE DIR.
          requireContext(context);
          // Throws IllegalArgumentException before this point when the context is null.
          Workspace w = context.getWorkspace();
          if (w != null) {
              String jwsAsString = w.getURL().getPath();
              if (jwsAsString.indexOf("/") != -1) {
                  // Keeps the trailing slash: "/a/b/app.jws" gives "/a/b/".
                  returnValue = jwsAsString.substring(0, jwsAsString.lastIndexOf("/") + 1);
              }
              else
                  returnValue = jwsAsString;
          }
      } else if (M_PROJECT_DIR.equals(name)) {
                // PROJECT DIR.
          requireContext(context);
          Project p = context.getProject();
          // No project in the context leaves the result null.
          if (p != null) {
              String jprAsString = p.getURL().getPath();
              MACRO_LOG.trace("IdeMacroValueProvider: project dir as string " + jprAsString);
              if (jprAsString.indexOf("/") != -1) {
                  // Directory part including the trailing slash, e.g. "/w/p/p.jpr" gives "/w/p/".
                  jprAsString =
                          jprAsString.substring(0, jprAsString.lastIndexOf("/") +
                                                1);
              }
              MACRO_LOG.trace(" Returning " + jprAsString);
              returnValue = jprAsString;              
          }
      }
      return returnValue;
    }
  
    private static void requireContext(Context context) {
      if (context == null) {
          throw new IllegalArgumentException("Context cannot be null");
      }
    }
    
    private String adjustToViewRelativePath(String input) {
        // When ADE_VIEW_ROOT is set and the path contains the view name,
        // rebase the remainder of the path onto the view root.
        String viewRoot = System.getenv("ADE_VIEW_ROOT");
        if (viewRoot == null) {
            return input;
        }
        // The last path segment of the view root, e.g. "/v/myview" gives "myview".
        String viewName = viewRoot.substring(viewRoot.lastIndexOf(File.separator)+1);
        if (input.contains(viewName)) {
            // Replaces everything up to and including the first occurrence of the view name:
            // "/x/myview/home" with root "/v/myview" gives "/v/myview/home".
            return viewRoot + input.substring(input.indexOf(viewName) + viewName.length());
        }
        return input;
    }    
}
