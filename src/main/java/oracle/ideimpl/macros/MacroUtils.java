/*
 * Resolves and rewrites macro references of the form ${qualifier:key} in strings and URLs.
 * Handlers are looked up by qualifier through MacroHook for the context's workspace and project,
 * and a null context passes null for both. A reference is split at its first colon into qualifier
 * and key. expand replaces each reference in a string with its handler's value and then folds
 * doubled slashes, and makeURLFromString turns that text into a file, jar or other-protocol URL.
 * getMacroExpressionFormOfExpandedURL goes the other way, putting a macro expression back in place
 * of its expanded value.
 */
package oracle.ideimpl.macros;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.Context;
import oracle.ide.macros.MacroHandler;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Navigable;
import oracle.javatools.util.Log;

/**
 * Provides utilities for using macros embedded in URLs.
 */
public class MacroUtils
{
  /**
   * Matches ${ followed by at least one character and the nearest closing brace, reluctantly, so
   * "${a:b}/${c:d}" gives two matches rather than one match spanning both.
   */
  private static final Pattern MACRO_PATTERN = Pattern.compile("\\$\\{.+?\\}");

  /**
   * Receives trace output from expand and makeURLFromString.
   */
  private static Log MACRO_LOG = new Log("MacroUtils");
  
  
  
  /**
   * Lists each name a handler offers as "qualifier:name", in the order the handler map yields its
   * values; getMacroExpressions builds the same entries wrapped in ${...}.
   */
  public static List<String> getMacroNames(Context context)
  {
    List<String> results = new ArrayList<String>();
    
    Workspace workspace = (context == null ? null : context.getWorkspace());
    Project project = (context == null ? null : context.getProject());
    for (MacroHandler handler : MacroHook.getMacroHandlers(workspace,project).values())
    {
      for(String macro : handler.getNames(context))
      {
        results.add(handler.getQualifier()+":"+macro);
      }
    }
    
    return results;
  }

  public static List<String> getMacroExpressions(Context context)
  {
    List<String> results = new ArrayList<String>();
    
    Workspace workspace = (context == null ? null : context.getWorkspace());
    Project project = (context == null ? null : context.getProject());
    for (MacroHandler handler : MacroHook.getMacroHandlers(workspace,project).values())
    {
      for (String macro : handler.getNames(context))
      {
        results.add("${" + handler.getQualifier()+":"+macro+"}");
      }
    }
    
    return results;
  }
  
  /**
   * Copies the handler map's values into a new list, so a caller can change the list without
   * changing the map.
   */
  public static List<MacroHandler> getMacroHandlers(Context context)
  {
    Workspace workspace = (context == null ? null : context.getWorkspace());
    Project project = (context == null ? null : context.getProject());
    return new ArrayList<MacroHandler>(MacroHook.getMacroHandlers(workspace,project).values());
  }

  public static List<Navigable> getMacroNavigables(Context context)
  {
    Workspace workspace = (context == null ? null : context.getWorkspace());
    Project project = (context == null ? null : context.getProject());
    return MacroHook.getMacroNavigables(workspace,project);
  }
  
  
  /**
   * Strips every "${" and "}" and returns the text before the first colon, so "${env:HOME}" gives
   * "env". Input without a colon gives null, which getDescription and getValue treat as "not a
   * macro".
   */
  public static String getQualifier(String macro)
  {
    String qualifiedKey = macro.replaceAll("\\$\\{", "").replaceAll("\\}", "");
    
    int separatorLocation = qualifiedKey.indexOf(':');
    if (separatorLocation == -1)
    {
      return null;
    }
    
    return qualifiedKey.substring(0, separatorLocation);
  }

  
  /**
   * Strips the same way as getQualifier but returns the text after the first colon, so
   * "${sys:a:b}" gives key "a:b"; gives null when there is no colon.
   */
  public static String getKey(String macro)
  {
    String qualifiedKey = macro.replaceAll("\\$\\{", "").replaceAll("\\}", "");
    
    int separatorLocation = qualifiedKey.indexOf(':');
    if (separatorLocation == -1)
    {
      return null;
    }
    
    return qualifiedKey.substring(separatorLocation+1);
  }
  
  
  /**
   * Looks the qualifier up in the handler map for the context's workspace and project; an unknown
   * qualifier yields null.
   */
  public static MacroHandler getHandler(Context context, String qualifier)
  {
    Workspace workspace = (context == null ? null : context.getWorkspace());
    Project project = (context == null ? null : context.getProject());
    return MacroHook.getMacroHandlers(workspace, project).get(qualifier);
  }
  

  /**
   * Falls back to the bundle's NO_DESCRIPTION_AVAILABLE text when the macro has no colon or no
   * handler claims its qualifier.
   */
  public static String getDescription(Context context, String macro)
  {
    String qualifier = getQualifier(macro);
    if (qualifier == null)
    {
      return MacrosArb.get(MacrosArb.NO_DESCRIPTION_AVAILABLE);
    }
    
    String key = getKey(macro);
    
    MacroHandler handler = getHandler(context, qualifier);
    if (handler == null)
    {
      return MacrosArb.get(MacrosArb.NO_DESCRIPTION_AVAILABLE);
    }
    
    return handler.getDescription(context, key);
  }
  
  
  /**
   * Returns the macro text itself when it has no qualifier, when no handler matches, or when the
   * handler has no value for the key. A value that contains a macro is passed once through expand,
   * so "${ide:root}/lib" becomes the root value followed by "/lib"; references inside that result
   * are not expanded again.
   */
  public static String getValue(Context context, String macro)
  {
    String qualifier = getQualifier(macro);
    if (qualifier == null)
    {
      return macro;
    }
    
    String key = getKey(macro);
    
    MacroHandler handler = getHandler(context, qualifier);
    if (handler == null)
    {
      return macro;
    }
    
    String value = handler.getValue(context, key);
    if (value == null)
    {
      return macro;
    }
    
    if (MacroUtils.isMacroExpression(value))
    {
      value = MacroUtils.expand(context, value);
    }
    
    return value;
  }
  
  
  public static URL getValueAsURL(Context context, String macro)
  {
    return getValueAsURL(context, macro, false);
  }
  
  
  public static URL getValueAsURL(Context context, String macro, boolean mustBeDirectory)
  {
    String value = getValue(context, macro);
    
    if (mustBeDirectory && !value.endsWith(File.separator))
    {
      value = value + File.separator;
    }
    
    URL fileURL;
    String protocolSeparator = ":/";
    if (!value.contains(protocolSeparator))
    {
      fileURL = URLFactory.newFileURL(value);
    }
    else
    {
      fileURL = URLFactory.newURL(value);
    }
    
    return fileURL;
  }
  
  
  /**
   * True only for a non-empty string with at least one match of MACRO_PATTERN.
   */
  public static boolean isMacroExpression(String expression)
  {
    if (expression == null || expression.length() == 0)
    {
      return false;
    }
    
    return (getFirstMacroInExpression(expression) != null);
  }
  
  
  /**
   * Returns the first ${...} match with its braces, or null for null, empty or macro-free input.
   */
  public static String getFirstMacroInExpression(String expression)
  {
    if (expression == null || expression.length() == 0)
    {
      return null;
    }
    
    Matcher m = MACRO_PATTERN.matcher(expression);
    if (m.find())
    {
      return m.group();
    }
    
    return null;
  }
  
  
  /**
   * Replaces each ${qualifier:key} in one left-to-right pass. An unresolved reference is kept as
   * written, and a leading "file:" is removed from each handler value so that it can sit inside a
   * longer path.
   */
  public static String expand(Context context, String expression)
  {
    if (expression == null) return null;
    
    Matcher m = MACRO_PATTERN.matcher(expression);
    StringBuffer result = new StringBuffer();
    final String slash = "\\";
    final String dollar = "$";
    String expansion = null;
    
    while (m.find())
    {
      expansion = null;
      String macro = m.group();               // ie: "${test:macro}"
      String qualifier = getQualifier(macro); // ie: "test"
      
      MacroHandler handler = getHandler(context, qualifier);
      String key = getKey(macro);             // ie: "macro"
      
      // The handler is asked only when both the handler and the key exist; otherwise the expansion
      // stays null and the reference is kept as written.
      if (handler != null && key != null)
      {
        expansion = handler.getValue(context, key);
      }
      MACRO_LOG.trace("MacroUtils.expand: key " + key + " has expansion " + expansion);

      // strip the file: prefix from the expansion
      if (expansion != null && expansion.startsWith("file:"))
      {
        expansion = expansion.substring(5); // length('file:')
      }
      
      if (expansion == null)
      {
        expansion = macro;   // leave intact
      }
      
      if (expansion != null)
      {
        MACRO_LOG.trace(" will update expression " + expression + " with expansion " + expansion);
        m.appendReplacement(result, Matcher.quoteReplacement(expansion));    // support files with $ in 'name' of file
        MACRO_LOG.trace(" intermediate result: " + result);
      }
      else
      {
        /* if the expansion is declared invalid by MacroHandler, leave original macro expression in tact */
        String escapedMacro = macro.replace(dollar, slash + dollar); // support files with $ in 'name' of file
        MACRO_LOG.trace(" no valid expansion, returning " + expression + " with intact macro " + escapedMacro);
        m.appendReplacement(result, escapedMacro);
        
        MACRO_LOG.trace(" intermediate result: " + result);
      }
    }
    
    // Copies the text after the last match; without this step, everything following the final
    // reference would be dropped.
    m.appendTail(result);
    MACRO_LOG.trace(" after all macros expanded: " + result);

    // URLs can potentially get *//part/of/macro expansion// in the result
    int scanFrom = (result.indexOf("file:") == 0 ? 7 : Math.max(3, result.indexOf("://") + 3)); // length('file://') or past '://'
    
    int offset = result.indexOf("//", scanFrom);
    while (offset != -1)
    {
      result = result.replace(offset, offset+2, "/");
      
      // Searching again from the same offset folds runs of three or more slashes: "a///b" becomes
      // "a//b" and then "a/b".
      offset = result.indexOf("//", offset);
      MACRO_LOG.trace(" found doubled slash, fixed: " + result);
    }

    String resultString = result.toString();
    MACRO_LOG.trace(" final result: " + resultString);
    
    return resultString;
  }
  
  
  /**
   * Runs the string form of expand and then makeURLFromString; a null expression gives null.
   */
  public static URL expandAndMakeURL(Context context, String expression)
  {
    String expanded = expand(context,expression);
    return makeURLFromString(expanded);
  }
  
  
  /** 
   * Expands macro-embedded URLs into expanded URLs.
   * The input may be an unexpanded or expanded URL. 
   */
  public static URL expand(Context context, URL url)
  {
    String initialUrlAsString = url.toExternalForm();

    // handle the url like any other expression
    String resultUrlAsString = expand(context, initialUrlAsString);
  
    // When the expanded text gives no URL, the caller gets its own url back unchanged.
    URL result = makeURLFromString(resultUrlAsString);
    if (result == null)
    {
        return url;
    }
    
    return result;
  }
  
  
  /**
   * Builds a URL from already expanded text, after removing every "macro:" occurrence.
   */
  private static URL makeURLFromString(String expression)
  {
    MACRO_LOG.trace("MacroUtils.makeURLFromString(" + expression + ")");
    
    if (expression == null)
    {
        return null;
    }
    
    // strip any macro: prefix
    expression = expression.replaceAll("macro:", "");
      
    String pathExpression = expression;
    String protocol = "file";
    String protocolSeparator = ":/";

    // first check for a protocol, then file:/ or file://
    if (expression.indexOf(protocolSeparator) > 3) // check for ://, not c:/
    {
      // The protocol is split off only when ":/" occurs past index 3, so a drive path "c:/x"
      // (index 1) stays a file path while "file:/x" (index 4) is split. For
      // "jar:file:/a.jar!/b.txt", the protocol becomes "jar:file" and the path becomes
      // "/a.jar!/b.txt", keeping the slash after the colon.
      protocol = expression.substring(0, expression.indexOf(protocolSeparator)); // default is file:
      pathExpression = expression.substring(expression.indexOf(protocolSeparator)+1); // skip past the protocol and colon
      
      MACRO_LOG.trace(" Separated protocol " + protocol + " from path " + pathExpression);
    }

    URL url;
    if (protocol.equals("file"))
    {
        // A path containing ".jar" is wrapped as a jar URL. The "!/" after ".jar" and the entry
        // name are split off first, because newFileURL takes a plain file path.
        if (pathExpression.contains(".jar"))
        {
            // was file://foo.jar
            url = URLFactory.newFileURL(pathExpression.replaceAll(".jar!/.*", ".jar"));
            // jarEntry gives "b.txt" for "/a.jar!/b.txt", or null when the path has no "!/".
            url = URLFactory.newJarURL(url, jarEntry(pathExpression));
        }
        else
        {
            url = URLFactory.newFileURL(pathExpression);
            MACRO_LOG.trace(" made new file url " + url.toExternalForm());
        }
    }
    else if (protocol.equals("jar:file"))
    {
        // was jar:file:/foo.jar!/bar.txt
        url = URLFactory.newFileURL(pathExpression.replaceAll(".jar!/.*", ".jar"));
        url = URLFactory.newJarURL(url, jarEntry(pathExpression));
        MACRO_LOG.trace(" made new jar:file url " + (url==null ? "null" : url.toExternalForm()));
    }
    else
    {
        // Other protocols, such as http, are passed to URLFactory with the protocol and with the
        // path that starts after its colon.
        url = URLFactory.newURL(protocol, pathExpression);
        MACRO_LOG.trace(" made new protocol=" + protocol + " url " + (url==null ? "null" : url.toExternalForm()));
    }
  
    return url;
  }

  /**
   * The entry name after the first "!/" of a jar path, or null when the path names the archive.
   */
  private static String jarEntry(String pathExpression)
  {
    // Example: "/a.jar!/d/e.txt" gives "d/e.txt".
    int separator = pathExpression.indexOf("!/");
    return (separator == -1 ? null : pathExpression.substring(separator + 2));
  }

  
  /**
   * Returns the URL with the expanded macro value in its path replaced by the macro expression.
   */
  public static URL getMacroExpressionFormOfExpandedURL(URL url, String activeMacroExpression, String activeMacroExpandedValue)
  {
      // With no expanded value there is nothing to search for, so the URL is returned as given.
      if (activeMacroExpandedValue == null)
      {
          return url;
      }

      // Only the first "file:" is removed, so that a value stored as a file URL string can be
      // compared with the URL's plain path.
      activeMacroExpandedValue =
              activeMacroExpandedValue.replaceFirst("file:", "");
      
      // On hosts whose separator is a backslash, both strings switch to '/', the separator used in
      // URL paths.
      if (File.separatorChar == '\\')
      {
          activeMacroExpression = activeMacroExpression.replace('\\', '/');
          activeMacroExpandedValue =
                  activeMacroExpandedValue.replace('\\', '/');
      }
      
      String path = url.getPath();
      // Every occurrence is replaced. With value "C:\work" and expression "${ide:root}", the path
      // "/C:/work/src" becomes "/${ide:root}/src".
      if (path.contains(activeMacroExpandedValue))
      {
          path = path.replace(activeMacroExpandedValue, activeMacroExpression);
          url = URLFactory.replacePathPart(url, path);
      }
      
      return url;
  }
  

  /*
   * A wrapper on a URL entity, so we can key off this Locatable implementor rather than its actual data
   */ 
  public static class URLWrapper 
     extends DefaultElement
     implements Locatable
  {
      /**
       * The URL this element reports as its location; it may still hold macro expressions and can
       * be replaced through setURL.
       */
      private URL urlWithMacroName;
    
      public URLWrapper(URL url)
      {
          urlWithMacroName = url;
      }
    
      public URL getURL()
      {
          return urlWithMacroName;
      }
    
      public void setURL(URL url)
      {
          urlWithMacroName = url;
      }
  }
}
