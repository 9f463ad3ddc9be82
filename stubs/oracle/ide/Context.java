/*
 * Stands in for the IDE host's Context: a workspace, a project and a few boolean flags.
 */
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context {
    private final Workspace workspace;
    private final Project project;
    private final Map<String, Boolean> flags = new HashMap<>();

    public Context(Workspace workspace, Project project) {
        this.workspace = workspace;
        this.project = project;
    }

    /** A context on the active workspace and project. */
    public static Context newIdeContext() {
        return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public Project getProject() {
        return project;
    }

    public boolean getBoolean(String key) {
        return flags.getOrDefault(key, false);
    }

    public void setBoolean(String key, boolean value) {
        flags.put(key, value);
    }
}
