/*
 * Stands in for the IDE host's Project: made by the host on the URL of its .jpr file, with its
 * shared and user-private properties kept in memory.
 */
package oracle.ide.model;

import java.net.URL;

import oracle.javatools.data.HashStructure;

public class Project {
    private final URL url;
    private final HashStructure sharedProperties = HashStructure.newInstance();
    private final HashStructure userProperties = HashStructure.newInstance();

    public Project(URL url) {
        this.url = url;
    }

    /** The name of the project that the host uses when no project is open. */
    public static String getDefaultName() {
        return "Default Project";
    }

    public URL getURL() {
        return url;
    }

    /** The path of the project file. */
    public String getLongLabel() {
        return url.getPath();
    }

    public HashStructure getSharedPropertiesOnly() {
        return sharedProperties;
    }

    public HashStructure getUserPropertiesOnly() {
        return userProperties;
    }
}
