/* Stands in for the IDE host's URLFileSystem: finds the helper registered for a URL protocol. */
package oracle.ide.net;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class URLFileSystem
{
    private static final URLFileSystemHelper FILE_HELPER = new URLFileSystemHelper();
    private static final Map<String, URLFileSystemHelper> HELPERS = new ConcurrentHashMap<>();

    private URLFileSystem()
    {
    }

    public static void registerHelper(String protocol, URLFileSystemHelper helper)
    {
        HELPERS.put(protocol, helper);
    }

    public static URLFileSystemHelper findHelper(String protocol)
    {
        return protocol == null ? FILE_HELPER : HELPERS.getOrDefault(protocol, FILE_HELPER);
    }

    public static URLFileSystemHelper findHelper(URL url)
    {
        return findHelper(url == null ? null : url.getProtocol());
    }

    /** One entry of a directory listing. */
    public static class FileInfo
    {
        private final URL url;

        public FileInfo(URL url)
        {
            this.url = url;
        }

        public URL getURL()
        {
            return url;
        }
    }
}
