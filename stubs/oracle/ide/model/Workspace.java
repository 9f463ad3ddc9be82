/*
 * Stands in for the IDE host's Workspace: made by the host on the URL of its .jws file, with its
 * shared properties kept in memory.
 */
package oracle.ide.model;

import java.net.URL;

import oracle.javatools.data.HashStructure;

public class Workspace {
    private final URL url;
    private final HashStructure sharedProperties = HashStructure.newInstance();

    public Workspace(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }

    /** The path of the workspace file. */
    public String getLongLabel() {
        return url.getPath();
    }

    public HashStructure getSharedPropertiesOnly() {
        return sharedProperties;
    }
}
