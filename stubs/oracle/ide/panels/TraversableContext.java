/* Stands in for the IDE host's TraversableContext: boolean flags handed to a settings page. */
package oracle.ide.panels;

import java.util.HashMap;
import java.util.Map;

public class TraversableContext {
    private final Map<String, Boolean> flags = new HashMap<>();

    public void setBoolean(String key, boolean value) {
        flags.put(key, value);
    }

    /** False when the flag was never set. */
    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(flags.get(key));
    }
}
