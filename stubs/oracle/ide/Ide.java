/*
 * Stands in for the IDE host's Ide: the active workspace and project, which the host sets, and the
 * Oracle home directory.
 */
package oracle.ide;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Ide {
    private static Workspace activeWorkspace;
    private static Project activeProject;

    private Ide() {
    }

    /** The system property oracle.home, else the working directory. */
    public static String getOracleHomeDirectory() {
        return System.getProperty("oracle.home", System.getProperty("user.dir"));
    }

    public static Workspace getActiveWorkspace() {
        return activeWorkspace;
    }

    public static void setActiveWorkspace(Workspace workspace) {
        activeWorkspace = workspace;
    }

    public static Project getActiveProject() {
        return activeProject;
    }

    public static void setActiveProject(Project project) {
        activeProject = project;
    }
}
