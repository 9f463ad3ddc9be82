/*
 * Runs file-system operations on macro: URLs by expanding the URL's path into a real URL with
 * MacroUtils, finding the URLFileSystemHelper registered for that real URL's protocol, and passing
 * the call on with the expanded URL. Most methods follow this expand, look up and forward pattern;
 * methods that take two URLs expand both and pick the helper from the first. The protected
 * comparison and relative-path methods instead run the inherited base-class logic on the expanded
 * URLs. getPlatformPathName and toDisplayString skip expansion and show the macro form. The class
 * keeps no fields, so each call expands its URLs again from scratch.
 */
package oracle.ideimpl.protocol.macro;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFileSystemListener;
import oracle.ide.net.URLFilenameFilter;
import oracle.ide.net.URLFilter;
import oracle.ideimpl.macros.MacroUtils;

/**
 * A {@link URLFileSystemHelper} that dispatches work on Macro-ized File URLs to the appropriate
 * system {@link URLFileSystemHelper}.
 * @see MacroUtils
 */
@Deprecated
public class MacroFileSystemHelper extends URLFileSystemHelper
{
    /**
     * Expand a "macro:" URL into the real URL by expanding the macros in its path
     * within a new IDE context.
     *
     * @param macroized the macro URL to expand
     * @return the URL <code>macroized</code> after macro expansion.
     */
    private URL getRealURL( URL macroized )
    {
        // A fresh IDE context is built on every call and nothing is cached, so each forwarded
        // operation pays one expansion per URL argument, and two-URL operations such as equals or
        // rename pay two.
        Context context = Context.newIdeContext();
        // Only the path component is handed to expansion; URL.getPath excludes any query or
        // fragment, so those parts of the macro URL do not reach the expanded URL.
        String path = macroized.getPath();
        // Whatever MacroUtils returns is used as is; a macro that expands to another macro: URL is
        // not expanded again here, which is the case canonicalize checks for.
        return MacroUtils.expandAndMakeURL( context, path );
    }
    
    private URLFileSystemHelper getHelper( URL url )
    {
        // A null URL is passed straight to findHelper(URL) instead of being asked for its
        // protocol, which would throw a NullPointerException if getRealURL ever returned null.
        if ( url == null )
            return URLFileSystem.findHelper( url );
        
        // The helper is chosen only by the expanded URL's protocol string, so an expansion to a
        // file URL is handled by whatever helper is registered for that protocol.
        String protocol = url.getProtocol();
        return URLFileSystem.findHelper( protocol );
    }

    /**
     * Existence is decided entirely by the real helper for the expanded location; this class keeps
     * no record of which macro URLs exist.
     */
    public boolean exists( URL url )
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.exists( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String getFileName(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getFileName( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String getName(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getName( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public InputStream openInputStream(URL url) throws IOException
    {
        // Reading happens only through the real helper on the expanded URL, since the macro:
        // stream handler refuses to open connections itself.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.openInputStream( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public void addURLFileSystemListener(URL rootURL,
                                         URLFileSystemListener listener)
    {
        // Listeners are registered on the expanded root, so events come from the real helper;
        // removal below only matches if the root expands the same way then.
        URL realURL = getRealURL( rootURL ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        realHelper.addURLFileSystemListener( realURL, listener );
    }

    protected boolean appendRelativePath(URL url,
                                         URL base,
                                         StringBuffer relativeURL,
                                         boolean mustConsumeBase)
    {
        // Both the URL and the base are expanded before the base-class relative path logic runs,
        // so the relative path is measured between real locations, not macro paths.
        URL realURL = getRealURL( url ); 
        URL realBase = getRealURL( base ); 
        getHelper( realURL );
        return super.appendRelativePath( realURL, realBase, relativeURL, mustConsumeBase );
    }

    /**
     * Works on path element strings that are already split off, so no expansion is needed and the
     * base-class comparison is used unchanged.
     */
    protected boolean areEqualPathElems(String urlElem, String baseElem)
    {
        return super.areEqualPathElems( urlElem, baseElem );
    }

    /**
     * {@inheritDoc}
     */
    public boolean canCreate(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.canCreate( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean canDelete(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.canDelete( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URL canonicalize(URL url)
    {
        // The real helper is looked up before the nested-macro check below, so the lookup also
        // happens for a result that is returned without using it.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        
        // When expansion still yields a macro: URL, that URL is returned as the canonical form
        // rather than being passed to a helper for further canonicalization.
        if ( realURL.getProtocol().equals( "macro" ) )
        {
            // Nested expansion is reported on standard output, not through a logger, each time
            // canonicalize meets such a URL.
            System.out.println( "MFSH canonicalizing nesting macro url " + url + " -> " + realURL );
            return realURL;
        }
        else
            return realHelper.canonicalize( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean canRead(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.canRead( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean canWrite(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.canWrite( realURL );
    }

    /**
     * Takes an arbitrary object rather than a URL, so it is passed to the base class without any
     * macro expansion.
     */
    protected int code(Object object)
    {
        return super.code( object );
    }

    /**
     * {@inheritDoc}
     */
    public URL convertSuffix(URL url, String oldSuffix, String newSuffix)
    {
        // The returned URL comes straight from the real helper and is not turned back into a
        // macro: URL, so callers receive the expanded form.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.convertSuffix( realURL, oldSuffix, newSuffix );
    }

    /**
     * {@inheritDoc}
     */
    public Reader createReader(URL url, String fileEncoding) throws IOException
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.createReader( realURL, fileEncoding );
    }

    /**
     * {@inheritDoc}
     */
    public URL createTempFile(String prefix, String suffix, URL dir) throws IOException
    {
        // Only the directory is expanded; the prefix and suffix go through unchanged, and the new
        // file's URL is returned as the real helper built it.
        URL realURL = getRealURL( dir ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.createTempFile( prefix, suffix, realURL );
    }

    /**
     * {@inheritDoc}
     */
    public void delete(URL url) throws IOException
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        realHelper.delete( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URL ensureSuffix(URL url, String suffix)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.ensureSuffix( realURL, suffix );
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(URL url1, URL url2)
    {
        // Both URLs are expanded before comparing, so two different macro URLs that expand to the
        // same real URL compare equal here.
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        // The helper comes from the first URL's protocol alone; the second URL is handed to that
        // helper even if its expanded protocol differs.
        URLFileSystemHelper realHelper = getHelper( realURL1 );
        return realHelper.equals( realURL1, realURL2 );
    }

    /**
     * {@inheritDoc}
     */
    public URL getBaseParent(URL childURL, String childName)
    {
        // The child name is not expanded; only the child URL goes through macro expansion before
        // the real helper finds the base parent.
        URL realURL = getRealURL( childURL ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getBaseParent( realURL, childName );
    }

    /**
     * {@inheritDoc}
     */
    public Icon getDefaultIcon(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getDefaultIcon( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public long getLength(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getLength( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URL getParent(URL url)
    { 
        // The parent is computed on the expanded URL, so the result is a real-protocol parent and
        // not a macro: URL one level up.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getParent( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String getPath(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getPath( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String getPathNoExt(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getPathNoExt( realURL );
    }

    /**
     * Returns the unexpanded URL's string form.
     */
    public String getPlatformPathName(URL url)
    {
        // No expansion and no new context happen here, so this never fails on a macro whose
        // expansion would fail.
        return url.toString( );
    }

    /**
     * The inherited port logic reads the port of the expanded URL; a macro: URL's own port is
     * never consulted.
     */
    protected int getPort(URL url)
    {
        URL realURL = getRealURL( url ); 
        getHelper( realURL );
        return super.getPort( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String getSuffix(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getSuffix( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String getSystemDisplayName(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getSystemDisplayName( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public Icon getSystemIcon(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.getSystemIcon( realURL );
    }

    public File getTempDirectory()
    {
        return super.getTempDirectory( );
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode(URL url)
    {
        // The hash is taken from the expanded URL by the same helper equals uses for a single URL,
        // which keeps equal expanded URLs hashing alike.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.hashCode( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasSuffix(URL url, String suffix)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.hasSuffix( realURL, suffix );
    }

    /**
     * Authority, like the other haveSame checks below, is compared on expanded URLs with the
     * inherited logic rather than through the real helper.
     */
    protected boolean haveSameAuthority(URL url, URL base)
    {
        URL realURL = getRealURL( url ); 
        URL realBase = getRealURL( base ); 
        getHelper( realURL );
        return super.haveSameAuthority( realURL, realBase );
    }

    /**
     * For example, two macro URLs whose paths expand to URLs on the same host report true even
     * though their macro: forms have no host.
     */
    protected boolean haveSameHost(URL url1, URL url2)
    {
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        getHelper( realURL1 );
        return super.haveSameHost( realURL1, realURL2 );
    }

    /**
     * Paths are compared after expansion, so macro paths that differ in text but expand to the
     * same real path count as the same.
     */
    protected boolean haveSamePath(URL url1, URL url2)
    {
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        getHelper( realURL1 );
        return super.haveSamePath( realURL1, realURL2 );
    }

    protected boolean haveSamePort(URL url1, URL url2)
    {
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        getHelper( realURL1 );
        return super.haveSamePort( realURL1, realURL2 );
    }

    /**
     * After expansion the protocols compared are the real ones, so two macro: URLs expanding to
     * different schemes report false.
     */
    protected boolean haveSameProtocol(URL url, URL base)
    {
        URL realURL = getRealURL( url ); 
        URL realBase = getRealURL( base ); 
        getHelper( realURL );
        return super.haveSameProtocol( realURL, realBase );
    }

    /**
     * Because expansion drops the macro URL's query, this compares whatever query the expanded
     * URLs carry, not the macro URLs' own queries.
     */
    protected boolean haveSameQuery(URL url1, URL url2)
    {
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        getHelper( realURL1 ); 
        return super.haveSameQuery( realURL1, realURL2 );
    }

    protected boolean haveSameRef(URL url1, URL url2)
    {
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        getHelper( realURL1 ); 
        return super.haveSameRef( realURL1, realURL2 );
    }

    protected boolean haveSameUserInfo(URL url1, URL url2)
    {
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        getHelper( realURL1 ); 
        return super.haveSameUserInfo( realURL1, realURL2 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isBaseURLFor(URL url1, URL url2)
    {
        // Both URLs are expanded and the helper is picked from the first, as in equals, so the
        // base check runs between real locations.
        URL realURL1 = getRealURL( url1 ); 
        URL realURL2 = getRealURL( url2 ); 
        URLFileSystemHelper realHelper = getHelper( realURL1 ); 
        return realHelper.isBaseURLFor( realURL1, realURL2 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isDirectory(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isDirectory( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isDirectoryPath(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isDirectoryPath( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isHidden(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isHidden( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isLocal(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isLocal( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReadOnly(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isReadOnly( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isRegularFile(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isRegularFile( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isValid(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.isValid( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public long lastModified(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.lastModified( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URL[] list(URL url)
    {
        // The listed child URLs come from the real helper and are in expanded form; callers
        // needing macro: children must rebuild them.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.list( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URL[] list(URL url, URLFilenameFilter filter)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.list( realURL, filter );
    }

    /**
     * {@inheritDoc}
     */
    public URL[] list(URL url, URLFilter filter)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.list( realURL, filter );
    }

    /**
     * {@inheritDoc}
     */
    public URLFileSystem.FileInfo[] ls(URL url)
    {
        // File information is produced for the expanded directory by the real helper, with no
        // conversion of the entries back to macro: URLs.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.ls( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URLFileSystem.FileInfo[] ls(URL url, URLFilter filter)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.ls( realURL, filter );
    }

    /**
     * {@inheritDoc}
     */
    public URLFileSystem.FileInfo[] lsCached(URL url)
    {
        // Any caching is whatever the real helper does for the expanded URL; the expansion itself
        // is redone on every call.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.lsCached( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public URLFileSystem.FileInfo[] lsCached(URL url, URLFilter filter)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.lsCached( realURL, filter );
    }

    /**
     * {@inheritDoc}
     */
    public boolean mkdir(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.mkdir( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean mkdirs(URL url)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.mkdirs( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public OutputStream openOutputStream(URL url) throws IOException
    {
        // Writing goes to the expanded location; the macro: URL cannot be opened directly for
        // output.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.openOutputStream( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public void removeURLFileSystemListener(URL rootURL,
                                            URLFileSystemListener listener)
    {
        // Removal expands the root again, so it finds the listener only if the root expands to the
        // same real URL it did when added.
        URL realURL = getRealURL( rootURL ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        realHelper.removeURLFileSystemListener( realURL, listener );
    }

    /**
     * {@inheritDoc}
     */
    public void rename(URL oldURL, URL newURL) throws IOException
    {
        // Old and new URLs are both expanded, and the rename is done by the helper for the old
        // URL's protocol.
        URL realOldURL = getRealURL( oldURL ); 
        URL realNewURL = getRealURL( newURL ); 
        URLFileSystemHelper realHelper = getHelper( realOldURL );
        realHelper.rename( realOldURL, realNewURL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean setLastModified(URL url, long lastModified)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.setLastModified( realURL, lastModified );
    }

    /**
     * {@inheritDoc}
     */
    public boolean setReadOnly(URL url, boolean bReadOnly)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.setReadOnly( realURL, bReadOnly );
    }

    /**
     * Returns the unexpanded URL's string form.
     */
    public String toDisplayString(URL url)
    {
        // Same as getPlatformPathName: the macro text is shown without building a context or
        // expanding anything.
        return url.toString( );
    }

    /**
     * {@inheritDoc}
     */
    public String toEncodedString(URL url)
    {
        // The encoded string is that of the expanded URL, so unlike toDisplayString it does not
        // keep the macro: form.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.toEncodedString( realURL );
    }

    /**
     * {@inheritDoc}
     */
    public String toEncodedString(URL url, String parameter)
    {
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.toEncodedString( realURL, parameter );
    }

    /**
     * {@inheritDoc}
     */
    public String toRelativeSpec(URL url, URL base)
    {
        // The relative spec is built between the expanded URL and the expanded base, by the helper
        // for the expanded URL's protocol.
        URL realURL = getRealURL( url ); 
        URL realBase = getRealURL( base ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.toRelativeSpec( realURL, realBase );
    }

    /**
     * {@inheritDoc}
     */
    public String toRelativeSpec(URL url, URL base, boolean mustConsumeBase)
    {
        // As in the two-argument form, with the mustConsumeBase flag passed to the real helper
        // unchanged.
        URL realURL = getRealURL( url ); 
        URL realBase = getRealURL( base ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        return realHelper.toRelativeSpec( realURL, realBase, mustConsumeBase );
    }

    /**
     * {@inheritDoc}
     */
    public void verifyList(URL url) throws IOException
    {
        // Verification runs on the expanded URL, so any IOException comes from the real helper for
        // that location.
        URL realURL = getRealURL( url ); 
        URLFileSystemHelper realHelper = getHelper( realURL );
        realHelper.verifyList( realURL );
    }
}
