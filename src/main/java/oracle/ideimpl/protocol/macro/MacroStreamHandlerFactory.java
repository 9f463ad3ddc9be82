package oracle.ideimpl.protocol.macro;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * A factory for {@link URLStreamHandler}s that handle the "macro:" protocol. This is what
 * enables us to use "macro:" protocol URLs.
 * @see Handler
 */
public class MacroStreamHandlerFactory implements URLStreamHandlerFactory
{
    /**
     * Returns a new "macro:" handler whatever protocol name is asked for, so it should be
     * registered only for "macro".
     */
    public URLStreamHandler createURLStreamHandler( String protocol)
    {
        return new Handler( );
    }
}
