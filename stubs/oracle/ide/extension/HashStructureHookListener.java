/*
 * Stands in for the IDE host's HashStructureHookListener: told of a hook's content when it is
 * attached.
 */
package oracle.ide.extension;

public interface HashStructureHookListener {
    void listenerAttached(HashStructureHookEvent event);
}
