/*
 * Stands in for the IDE host's MetaClass: a class named in a manifest, loaded through the
 * extension's class loader on first use.
 */
package javax.ide.util;

public class MetaClass<T> {
    private final ClassLoader classLoader;
    private final String className;

    public MetaClass(ClassLoader classLoader, String className) {
        this.classLoader = classLoader;
        this.className = className;
    }

    public Class<T> toClass() throws ClassNotFoundException {
        return (Class<T>) Class.forName(className, false, classLoader);
    }

    /** Creates an instance through the public no-argument constructor. */
    public T newInstance() throws ReflectiveOperationException {
        return toClass().getConstructor().newInstance();
    }
}
