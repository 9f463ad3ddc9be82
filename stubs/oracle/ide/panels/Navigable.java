/* Stands in for the IDE host's Navigable: a settings page's label and Traversable class. */
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

public class Navigable {
    private final String label;
    private final Class<?> traversableClass;
    private final List<Navigable> children = new ArrayList<>();

    public Navigable(String label, Class<?> traversableClass) {
        this.label = label;
        this.traversableClass = traversableClass;
    }

    public String getLabel() {
        return label;
    }

    public Class<?> getTraversableClass() {
        return traversableClass;
    }

    public void addChildNavigable(Navigable child) {
        children.add(child);
    }
}
