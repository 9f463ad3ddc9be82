/* Stands in for the IDE host's HelpSystem: only records the help topic of each component. */
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

public class HelpSystem {
    private static final HelpSystem INSTANCE = new HelpSystem();
    private final Map<Component, String> topics = new WeakHashMap<>();

    public static HelpSystem getHelpSystem() {
        return INSTANCE;
    }

    public synchronized void registerTopic(Component component, String topic) {
        topics.put(component, topic);
    }
}
