/*
 * Stands in for the IDE host's PropertyStorage: anything that keeps its properties in a
 * HashStructure.
 */
package oracle.javatools.data;

public interface PropertyStorage {
    HashStructure getProperties();
}
