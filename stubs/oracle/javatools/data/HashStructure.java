/*
 * Stands in for the IDE host's HashStructure: an ordered map of strings, booleans, nested
 * HashStructures and ListStructures, read by paths such as "a/b/#text".
 */
package oracle.javatools.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HashStructure {
    private final Map<String, Object> map = new LinkedHashMap<>();
    Object parent;

    public static HashStructure newInstance() {
        return new HashStructure();
    }

    /** Follows a path of keys separated by '/'; null when a step is missing. */
    public Object getObject(String path) {
        HashStructure hash = this;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            Object step = hash.map.get(keys[i]);
            if (!(step instanceof HashStructure)) {
                return null;
            }
            hash = (HashStructure) step;
        }
        return hash.map.get(keys[keys.length - 1]);
    }

    public String getString(String path) {
        return getString(path, null);
    }

    /** A nested structure gives its text form. */
    public String getString(String path, String defaultValue) {
        Object value = getObject(path);
        return value == null ? defaultValue : value.toString();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = map.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    public HashStructure getHashStructure(String key) {
        Object value = map.get(key);
        return value instanceof HashStructure ? (HashStructure) value : null;
    }

    public ListStructure getListStructure(String key) {
        Object value = map.get(key);
        return value instanceof ListStructure ? (ListStructure) value : null;
    }

    /** The entries under a key as a list, also when there is only one; null when absent. */
    public List getAsList(String key) {
        Object value = map.get(key);
        if (value == null || value instanceof List) {
            return (List) value;
        }
        return Collections.singletonList(value);
    }

    /** Fails with a ClassCastException when the key holds something other than a structure. */
    public HashStructure getOrCreateHashStructure(String key) {
        HashStructure hash = (HashStructure) map.get(key);
        if (hash == null) {
            hash = newInstance();
            putHashStructure(key, hash);
        }
        return hash;
    }

    public void putString(String key, String value) {
        map.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        map.put(key, value);
    }

    /** Moves the structure here: it is first taken out of the map or list that held it. */
    public void putHashStructure(String key, HashStructure hash) {
        if (hash.parent instanceof HashStructure) {
            ((HashStructure) hash.parent).map.values().remove(hash);
        } else if (hash.parent instanceof ListStructure) {
            ((ListStructure) hash.parent).remove(hash);
        }
        hash.parent = this;
        map.put(key, hash);
    }

    public void putListStructure(String key, ListStructure list) {
        map.put(key, list);
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public Set<String> keySet() {
        return map.keySet();
    }

    public Object remove(String key) {
        return map.remove(key);
    }

    public String toString() {
        return map.toString();
    }
}
