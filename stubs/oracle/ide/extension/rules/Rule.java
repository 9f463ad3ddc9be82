/*
 * Stands in for the IDE host's Rule: a rule id declared in a manifest, with its type.
 */
package oracle.ide.extension.rules;

import java.util.Set;

public class Rule {
    private final String id;
    private final String type;

    public Rule(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean matchesType(Set<String> types) {
        return types.contains(type);
    }
}
