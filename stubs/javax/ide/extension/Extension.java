/*
 * Stands in for the IDE host's Extension: one manifest that the registry read, with the class
 * loader that found it.
 */
package javax.ide.extension;

public class Extension {
    private final ClassLoader classLoader;

    public Extension(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
