/*
 * Stands in for the IDE host's HashStructureHook: the content of one hook element from every
 * manifest, combined so that the entries of one name from all manifests form one list.
 */
package oracle.ide.extension;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

public class HashStructureHook {
    private static final Map<HashStructure, String> extensionIds =
        Collections.synchronizedMap(new WeakHashMap<>());
    private final HashStructure combined = HashStructure.newInstance();

    /** The id of the manifest that the structure, or the element holding it, came from. */
    public static String getExtensionId(HashStructure hash) {
        return extensionIds.get(hash);
    }

    public static void setExtensionId(HashStructure hash, String extensionId) {
        extensionIds.put(hash, extensionId);
    }

    /** Adds one manifest's hook element to the combined content. */
    public void addElement(HashStructure element) {
        for (String key : element.keySet()) {
            ListStructure entries = combined.getListStructure(key);
            if (entries == null) {
                entries = ListStructure.newInstance();
                combined.putListStructure(key, entries);
            }
            entries.addAll(element.getAsList(key));
        }
    }

    public void addHashStructureHookListener(HashStructureHookListener listener) {
        listener.listenerAttached(new HashStructureHookEvent(combined, null));
    }
}
