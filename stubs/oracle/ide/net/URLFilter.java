/* Stands in for the IDE host's URLFilter: chooses which URLs a listing keeps. */
package oracle.ide.net;

import java.net.URL;

public interface URLFilter
{
    boolean accept(URL url);
}
