/*
 * Stands in for the IDE host's Extension: one manifest that the registry read, with the class
 * loader that found it.
 */
package javax.ide.extension;

public class Extension {
    private final String id;
    private final ClassLoader classLoader;

    public Extension(String id, ClassLoader classLoader) {
        this.id = id;
        this.classLoader = classLoader;
    }

    public String getID() {
        return id;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
