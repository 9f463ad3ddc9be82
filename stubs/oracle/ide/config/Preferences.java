/*
 * Stands in for the IDE host's Preferences: one in-memory store of the global settings.
 */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Preferences implements PropertyStorage {
    private static final Preferences preferences = new Preferences();
    private final HashStructure properties = HashStructure.newInstance();

    public static Preferences getPreferences() {
        return preferences;
    }

    public HashStructure getProperties() {
        return properties;
    }
}
