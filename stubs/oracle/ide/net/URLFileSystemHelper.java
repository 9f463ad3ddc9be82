/* Stands in for the IDE host's URLFileSystemHelper: does the work for file: URLs with java.io/java.nio. */
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;

public class URLFileSystemHelper
{
    /**
     * Listeners are only stored and removed here and nothing in this stub ever calls them, whereas
     * the host's helper notifies registered listeners of file system changes under their root URL.
     */
    private final Map<String, Set<URLFileSystemListener>> listeners = new HashMap<>();

    // The file a file: URL names, or null for any other URL.
    private static File file(URL url)
    {
        return url != null && "file".equals(url.getProtocol()) ? new File(url.getPath()) : null;
    }

    private static File need(URL url) throws IOException
    {
        File f = file(url);
        if (f == null)
            throw new IOException("Not a file URL: " + url);
        return f;
    }

    private static String key(URL url)
    {
        File f = file(url);
        return url == null ? null : f != null ? f.getAbsolutePath() : url.toExternalForm();
    }

    private static List<String> elems(String path)
    {
        List<String> list = new ArrayList<>(Arrays.asList(path.split("/")));
        list.removeIf(String::isEmpty);
        return list;
    }

    // The directory a relative spec starts from: the base itself if it is a directory, else its parent.
    private String dirPath(URL base)
    {
        String p = base.getPath();
        if (p.endsWith("/"))
            return p;
        return isDirectory(base) ? p + "/" : p.substring(0, p.lastIndexOf('/') + 1);
    }

    public boolean exists(URL url)
    {
        File f = file(url);
        return f != null && f.exists();
    }

    public String getFileName(URL url)
    {
        String p = url.getPath();
        if (p.endsWith("/"))
            p = p.substring(0, p.length() - 1);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    public String getName(URL url)
    {
        String name = getFileName(url);
        return name.substring(0, name.length() - getSuffix(url).length());
    }

    public InputStream openInputStream(URL url) throws IOException
    {
        File f = file(url);
        return f != null ? new FileInputStream(f) : url.openStream();
    }

    public synchronized void addURLFileSystemListener(URL rootURL, URLFileSystemListener listener)
    {
        listeners.computeIfAbsent(key(rootURL), k -> new HashSet<>()).add(listener);
    }

    public synchronized void removeURLFileSystemListener(URL rootURL, URLFileSystemListener listener)
    {
        Set<URLFileSystemListener> set = listeners.get(key(rootURL));
        if (set != null && set.remove(listener) && set.isEmpty())
            listeners.remove(key(rootURL));
    }

    protected boolean appendRelativePath(URL url, URL base, StringBuffer relativeURL, boolean mustConsumeBase)
    {
        if (!haveSameProtocol(url, base) || !haveSameAuthority(url, base))
            return false;
        List<String> u = elems(url.getPath());
        List<String> b = elems(dirPath(base));
        int i = 0;
        while (i < u.size() && i < b.size() && areEqualPathElems(u.get(i), b.get(i)))
            i++;
        if (mustConsumeBase && i < b.size())
            return false;
        for (int j = i; j < b.size(); j++)
            relativeURL.append("../");
        relativeURL.append(String.join("/", u.subList(i, u.size())));
        if (i < u.size() && url.getPath().endsWith("/"))
            relativeURL.append('/');
        return true;
    }

    protected boolean areEqualPathElems(String urlElem, String baseElem)
    {
        return File.separatorChar == '\\' ? urlElem.equalsIgnoreCase(baseElem) : urlElem.equals(baseElem);
    }

    public boolean canCreate(URL url)
    {
        File f = file(url);
        if (f == null || f.exists())
            return false;
        File p = f.getAbsoluteFile().getParentFile();
        while (p != null && !p.exists())
            p = p.getParentFile();
        return p != null && p.isDirectory() && p.canWrite();
    }

    public boolean canDelete(URL url)
    {
        File f = file(url);
        File p = f == null ? null : f.getAbsoluteFile().getParentFile();
        return f != null && f.exists() && p != null && p.canWrite();
    }

    public URL canonicalize(URL url)
    {
        File f = file(url);
        if (f == null)
            return url;
        try
        {
            return URLFactory.newFileURL(f.getCanonicalPath() + (isDirectoryPath(url) ? "/" : ""));
        }
        catch (IOException e)
        {
            return url;
        }
    }

    public boolean canRead(URL url)
    {
        File f = file(url);
        return f != null && f.canRead();
    }

    public boolean canWrite(URL url)
    {
        File f = file(url);
        return f != null && f.canWrite();
    }

    protected int code(Object object)
    {
        return object == null ? 0 : object.hashCode();
    }

    public URL convertSuffix(URL url, String oldSuffix, String newSuffix)
    {
        String p = url.getPath();
        if (!p.endsWith(oldSuffix))
            return url;
        return URLFactory.replacePathPart(url, p.substring(0, p.length() - oldSuffix.length()) + newSuffix);
    }

    public Reader createReader(URL url, String fileEncoding) throws IOException
    {
        InputStream in = openInputStream(url);
        return fileEncoding == null ? new InputStreamReader(in) : new InputStreamReader(in, fileEncoding);
    }

    public URL createTempFile(String prefix, String suffix, URL dir) throws IOException
    {
        File d = dir == null ? getTempDirectory() : need(dir);
        return URLFactory.newFileURL(File.createTempFile(prefix, suffix, d).getPath());
    }

    public void delete(URL url) throws IOException
    {
        Files.delete(need(url).toPath());
    }

    public URL ensureSuffix(URL url, String suffix)
    {
        return hasSuffix(url, suffix) ? url : URLFactory.replacePathPart(url, url.getPath() + suffix);
    }

    public boolean equals(URL url1, URL url2)
    {
        return Objects.equals(key(url1), key(url2));
    }

    public URL getBaseParent(URL childURL, String childName)
    {
        String p = childURL.getPath();
        String name = childName.replace(File.separatorChar, '/');
        if (!p.endsWith(name) || !p.substring(0, p.length() - name.length()).endsWith("/"))
            return null;
        return URLFactory.replacePathPart(childURL, p.substring(0, p.length() - name.length()));
    }

    public Icon getDefaultIcon(URL url)
    {
        return UIManager.getIcon(isDirectoryPath(url) || isDirectory(url) ? "FileView.directoryIcon" : "FileView.fileIcon");
    }

    public long getLength(URL url)
    {
        File f = file(url);
        return f == null ? 0 : f.length();
    }

    public URL getParent(URL url)
    {
        String p = url.getPath();
        if (p.endsWith("/"))
            p = p.substring(0, p.length() - 1);
        int i = p.lastIndexOf('/');
        return i < 0 ? null : URLFactory.replacePathPart(url, p.substring(0, i + 1));
    }

    public String getPath(URL url)
    {
        return url.getPath();
    }

    public String getPathNoExt(URL url)
    {
        String p = getPath(url);
        String s = getSuffix(url);
        return p.endsWith(s) ? p.substring(0, p.length() - s.length()) : p;
    }

    protected int getPort(URL url)
    {
        return url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
    }

    public String getSuffix(URL url)
    {
        String name = getFileName(url);
        int i = name.lastIndexOf('.');
        return i > 0 ? name.substring(i) : "";
    }

    public String getSystemDisplayName(URL url)
    {
        File f = file(url);
        return f != null && f.exists() ? FileSystemView.getFileSystemView().getSystemDisplayName(f) : getFileName(url);
    }

    public Icon getSystemIcon(URL url)
    {
        File f = file(url);
        return f != null && f.exists() ? FileSystemView.getFileSystemView().getSystemIcon(f) : getDefaultIcon(url);
    }

    protected File getTempDirectory()
    {
        return new File(System.getProperty("java.io.tmpdir"));
    }

    public int hashCode(URL url)
    {
        return code(key(url));
    }

    public boolean hasSuffix(URL url, String suffix)
    {
        return url.getPath().endsWith(suffix);
    }

    protected boolean haveSameAuthority(URL url, URL base)
    {
        return haveSameUserInfo(url, base) && haveSameHost(url, base) && haveSamePort(url, base);
    }

    protected boolean haveSameHost(URL url1, URL url2)
    {
        return Objects.toString(url1.getHost(), "").equalsIgnoreCase(Objects.toString(url2.getHost(), ""));
    }

    protected boolean haveSamePath(URL url1, URL url2)
    {
        return Objects.equals(url1.getPath(), url2.getPath());
    }

    protected boolean haveSamePort(URL url1, URL url2)
    {
        return getPort(url1) == getPort(url2);
    }

    protected boolean haveSameProtocol(URL url, URL base)
    {
        return url.getProtocol().equalsIgnoreCase(base.getProtocol());
    }

    protected boolean haveSameQuery(URL url1, URL url2)
    {
        return Objects.equals(url1.getQuery(), url2.getQuery());
    }

    protected boolean haveSameRef(URL url1, URL url2)
    {
        return Objects.equals(url1.getRef(), url2.getRef());
    }

    protected boolean haveSameUserInfo(URL url1, URL url2)
    {
        return Objects.equals(url1.getUserInfo(), url2.getUserInfo());
    }

    // True when url2 lies under url1 taken as a directory.
    public boolean isBaseURLFor(URL url1, URL url2)
    {
        String b = url1.getPath().endsWith("/") ? url1.getPath() : url1.getPath() + "/";
        return haveSameProtocol(url1, url2) && haveSameAuthority(url1, url2) && url2.getPath().startsWith(b);
    }

    public boolean isDirectory(URL url)
    {
        File f = file(url);
        return f != null && f.isDirectory();
    }

    public boolean isDirectoryPath(URL url)
    {
        return url.getPath().endsWith("/");
    }

    public boolean isHidden(URL url)
    {
        File f = file(url);
        return f != null && f.isHidden();
    }

    public boolean isLocal(URL url)
    {
        return file(url) != null;
    }

    public boolean isReadOnly(URL url)
    {
        File f = file(url);
        return f != null && f.exists() && !f.canWrite();
    }

    public boolean isRegularFile(URL url)
    {
        File f = file(url);
        return f != null && f.isFile();
    }

    public boolean isValid(URL url)
    {
        if (url == null)
            return false;
        try
        {
            File f = file(url);
            if (f != null)
                f.toPath();
            return true;
        }
        catch (InvalidPathException e)
        {
            return false;
        }
    }

    public long lastModified(URL url)
    {
        File f = file(url);
        return f == null ? 0 : f.lastModified();
    }

    public URL[] list(URL url)
    {
        return list(url, (URLFilter) null);
    }

    public URL[] list(URL url, URLFilenameFilter filter)
    {
        return list(url, (URLFilter) u -> filter == null || filter.accept(url, getFileName(u)));
    }

    public URL[] list(URL url, URLFilter filter)
    {
        return Arrays.stream(ls(url, filter)).map(URLFileSystem.FileInfo::getURL).toArray(URL[]::new);
    }

    public URLFileSystem.FileInfo[] ls(URL url)
    {
        return ls(url, null);
    }

    public URLFileSystem.FileInfo[] ls(URL url, URLFilter filter)
    {
        File dir = file(url);
        String[] names = dir == null ? null : dir.list();
        if (names == null)
            return new URLFileSystem.FileInfo[0];
        Arrays.sort(names);
        List<URLFileSystem.FileInfo> infos = new ArrayList<>();
        for (String name : names)
        {
            File f = new File(dir, name);
            URL u = URLFactory.newFileURL(f.getPath() + (f.isDirectory() ? "/" : ""));
            if (filter == null || filter.accept(u))
                infos.add(new URLFileSystem.FileInfo(u));
        }
        return infos.toArray(new URLFileSystem.FileInfo[0]);
    }

    // The stand-in keeps no cache, so a cached listing is a fresh one.
    public URLFileSystem.FileInfo[] lsCached(URL url)
    {
        return ls(url);
    }

    public URLFileSystem.FileInfo[] lsCached(URL url, URLFilter filter)
    {
        return ls(url, filter);
    }

    public boolean mkdir(URL url)
    {
        File f = file(url);
        return f != null && f.mkdir();
    }

    public boolean mkdirs(URL url)
    {
        File f = file(url);
        return f != null && f.mkdirs();
    }

    public OutputStream openOutputStream(URL url) throws IOException
    {
        return new FileOutputStream(need(url));
    }

    public void rename(URL oldURL, URL newURL) throws IOException
    {
        Files.move(need(oldURL).toPath(), need(newURL).toPath());
    }

    public boolean setLastModified(URL url, long lastModified)
    {
        File f = file(url);
        return f != null && f.setLastModified(lastModified);
    }

    public boolean setReadOnly(URL url, boolean bReadOnly)
    {
        File f = file(url);
        return f != null && f.setWritable(!bReadOnly);
    }

    public String toEncodedString(URL url)
    {
        return toEncodedString(url, null);
    }

    // Percent-encodes the path in the given charset (UTF-8 when null); query and ref are kept as they are.
    public String toEncodedString(URL url, String parameter)
    {
        Charset cs = parameter == null ? StandardCharsets.UTF_8 : Charset.forName(parameter);
        String authority = url.getAuthority();
        StringBuilder sb = new StringBuilder(url.getProtocol()).append(':');
        if (authority != null && !authority.isEmpty())
            sb.append("//").append(authority);
        for (byte b : url.getPath().getBytes(cs))
        {
            char c = (char) (b & 0xff);
            if (c < 128 && (Character.isLetterOrDigit(c) || "/-._~!$&'()*+,;=:@".indexOf(c) >= 0))
                sb.append(c);
            else
                sb.append('%').append(String.format("%02X", b & 0xff));
        }
        if (url.getQuery() != null)
            sb.append('?').append(url.getQuery());
        if (url.getRef() != null)
            sb.append('#').append(url.getRef());
        return sb.toString();
    }

    public String toRelativeSpec(URL url, URL base)
    {
        return toRelativeSpec(url, base, false);
    }

    // Null when the URL cannot be reached from the base (other protocol or authority, or outside it when it must consume the base).
    public String toRelativeSpec(URL url, URL base, boolean mustConsumeBase)
    {
        StringBuffer sb = new StringBuffer();
        return appendRelativePath(url, base, sb, mustConsumeBase) ? sb.toString() : null;
    }

    public void verifyList(URL url) throws IOException
    {
        File f = need(url);
        if (!f.isDirectory() || !f.canRead())
            throw new IOException("Cannot list " + url);
    }
}
