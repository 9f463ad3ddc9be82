package oracle.ideimpl.protocol.macro;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * A URLStreamHandler for the macro: protocol.  <b>Important: This handler can never be the handler
 * that is actually used to access a Macro-ized URL's contents!</b> It never reads anything;
 * the macro: protocol is merely an internal naming mechanism, not an actual URL scheme that
 * anything external would know about. "macro:" URLs have to be expanded to URLs of their
 * real protocol before they can be opened. See {@link MacroFileSystemHelper}.
 */
public class Handler extends URLStreamHandler
{
    protected URLConnection openConnection( URL u )
        throws IOException
    {
        // Opening always fails, so a "macro:" URL must be expanded to its real protocol before any
        // connection is made; returning a connection here would read from the wrong place.
        throw new UnsupportedOperationException(
                "macro: protocol URL must be expanded to non-macro: URL before opening!" );
    }
}
