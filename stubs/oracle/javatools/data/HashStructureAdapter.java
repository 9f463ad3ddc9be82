/*
 * Stands in for the IDE host's HashStructureAdapter: a typed view over a HashStructure.
 */
package oracle.javatools.data;

public abstract class HashStructureAdapter {
    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }

    public HashStructure getHashStructure() {
        return _hash;
    }

    /** The structure stored under the key in the storage's properties, created when absent. */
    protected static HashStructure findOrCreate(PropertyStorage storage, String key) {
        return storage.getProperties().getOrCreateHashStructure(key);
    }
}
