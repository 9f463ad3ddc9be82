/*
 * Stands in for the IDE host's Namespace: named data looked up by key.
 */
package oracle.ide.util;

import java.util.HashMap;

public class Namespace extends HashMap<String, Object> {
    public Object find(String key) {
        return get(key);
    }
}
