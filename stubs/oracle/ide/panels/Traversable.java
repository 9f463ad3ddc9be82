/* Stands in for the IDE host's Traversable: a settings page told when it is entered and left. */
package oracle.ide.panels;

public interface Traversable {
    void onEntry(TraversableContext tc);

    void onExit(TraversableContext tc);
}
