/* Stands in for the IDE host's URLFactory: makes file:, jar: and other URLs through java.net.URL. */
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory
{
    private URLFactory()
    {
    }

    public static URL newFileURL(String path)
    {
        if (path == null)
            return null;
        boolean dir = path.endsWith("/") || path.endsWith(File.separator);
        String p = new File(path).getAbsolutePath().replace(File.separatorChar, '/');
        if (!p.startsWith("/"))
            p = "/" + p;
        if (dir && !p.endsWith("/"))
            p = p + "/";
        return newURL("file", p);
    }

    public static URL newURL(String spec)
    {
        try
        {
            return new URL(spec);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newURL(String protocol, String path)
    {
        try
        {
            return new URL(protocol, "", path);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newJarURL(URL fileURL, String entry)
    {
        return newURL("jar:" + fileURL.toExternalForm() + "!/" + (entry == null ? "" : entry));
    }

    public static URL replacePathPart(URL url, String newPath)
    {
        String query = url.getQuery() == null ? "" : "?" + url.getQuery();
        String ref = url.getRef() == null ? "" : "#" + url.getRef();
        try
        {
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), newPath + query + ref);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
