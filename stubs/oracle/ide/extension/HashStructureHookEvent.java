/*
 * Stands in for the IDE host's HashStructureHookEvent: the hook's content combined from every
 * manifest, and the element just read, if any.
 */
package oracle.ide.extension;

import oracle.javatools.data.HashStructure;

public class HashStructureHookEvent {
    private final HashStructure combined;
    private final HashStructure newElement;

    public HashStructureHookEvent(HashStructure combined, HashStructure newElement) {
        this.combined = combined;
        this.newElement = newElement;
    }

    public HashStructure getCombinedHashStructure() {
        return combined;
    }

    public HashStructure getNewElementHashStructure() {
        return newElement;
    }
}
