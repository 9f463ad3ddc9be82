/*
 * Stands in for the IDE host's RuleEngine: knows "always-enabled" and the rules that manifests
 * declare. Type always-enabled always holds; project-has-techscope and
 * project-content-has-contents hold when the context has a project; other types never hold.
 */
package oracle.ide.extension.rules;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.Context;

public final class RuleEngine {
    private static final RuleEngine instance = new RuleEngine();
    private final Map<String, Rule> rules = new ConcurrentHashMap<>();

    private RuleEngine() {
        addRule(new Rule("always-enabled", "always-enabled"));
    }

    public static RuleEngine getInstance() {
        return instance;
    }

    public void addRule(Rule rule) {
        rules.put(rule.getId(), rule);
    }

    public Rule getRule(String id) {
        return rules.get(id);
    }

    public boolean evaluateRule(String id, Context context) {
        Rule rule = rules.get(id);
        if (rule == null) {
            return false;
        }
        switch (rule.getType()) {
            case "always-enabled":
                return true;
            case "project-has-techscope":
            case "project-content-has-contents":
                return context != null && context.getProject() != null;
            default:
                return false;
        }
    }
}
