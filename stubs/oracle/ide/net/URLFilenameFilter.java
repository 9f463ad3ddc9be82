/* Stands in for the IDE host's URLFilenameFilter: chooses which names in a directory a listing keeps. */
package oracle.ide.net;

import java.net.URL;

public interface URLFilenameFilter
{
    boolean accept(URL dir, String name);
}
