/*
 * Exercises the static `MacroUtils` helpers against a fixed workspace and project under the temp
 * directory. It covers expanding strings and URLs, parsing `${qualifier:key}` expressions, and
 * turning an expanded URL back into macro form. It also covers listing, describing and finding
 * handlers, with a context and with null. `context()` is reused by the other tests in this
 * package, so they all see the same workspace and project paths.
 */
package oracle.ideimpl.macros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.jupiter.api.Test;

class MacroUtilsTest {
    /**
     * Root of the test workspace; project.dir expands under it to `DIR/proj/` and workspace.dir to
     * `DIR/`.
     */
    private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "macros-ws");

    /**
     * Returns a new `Context` on each call, built on the same workspace file `app.jws` and project
     * file `proj/proj.jpr`.
     */
    static Context context() throws Exception {
        return new Context(new Workspace(new File(DIR, "app.jws").toURI().toURL()),
                           new Project(new File(DIR, "proj/proj.jpr").toURI().toURL()));
    }

    @Test
    void expandsEnvPropAndIdeMacrosAndLeavesUnknownOnes() throws Exception {
        // Mixes resolvable macros with an undefined environment variable and an unknown qualifier.
        String expanded = MacroUtils.expand(context(),
            "${env:HOME}|${prop:java.version}|${ide:project.dir}|${ide:workspace.dir}|${env:NO_SUCH_VAR_X}|${nope:x}");
        // Directory macros end in a slash; anything that cannot be resolved stays literal. For
        // example, with `DIR` at /tmp/macros-ws, project.dir gives "/tmp/macros-ws/proj/".
        assertEquals(System.getenv("HOME") + "|" + System.getProperty("java.version") + "|"
                     + DIR.getPath() + "/proj/|" + DIR.getPath() + "/|${env:NO_SUCH_VAR_X}|${nope:x}", expanded);
        // oracle.home is expected to be the working directory, and it resolves without a context.
        assertEquals(System.getProperty("user.dir"), MacroUtils.getValue(null, "${ide:oracle.home}"));
    }

    @Test
    void dropsFilePrefixAndFoldsDoubledSlashes() throws Exception {
        // A value that carries a `file:` prefix and a trailing slash.
        System.setProperty("macros.test.dir", "file:/tmp/a/");
        // Expansion gives "file:/tmp/a//b//c"; the `file:` prefix is dropped and each doubled
        // slash, including the one typed in the literal text, is folded to give "/tmp/a/b/c".
        assertEquals("/tmp/a/b/c", MacroUtils.expand(null, "${prop:macros.test.dir}/b//c"));
        // When the macro follows a URL's authority, the inserted `file:` is dropped but the "//"
        // after the scheme is kept.
        assertEquals("file://host/tmp/a/b", MacroUtils.expand(null, "file://host/${prop:macros.test.dir}/b"));
        // The same holds for a non-file scheme.
        assertEquals("http://host/tmp/a/b", MacroUtils.expand(null, "http://host/${prop:macros.test.dir}/b"));
        // A value holding a dollar sign and backslashes is inserted as it stands: the "$" is not
        // taken as a macro start, and backslashes are not folded.
        System.setProperty("macros.test.win", "C:\\$Recycle.Bin");
        assertEquals("C:\\$Recycle.Bin\\x", MacroUtils.expand(null, "${prop:macros.test.win}\\x"));
    }

    @Test
    void parsesMacroExpressions() {
        // Returns the leftmost complete macro only.
        assertEquals("${a:b}", MacroUtils.getFirstMacroInExpression("x/${a:b}/${c:d}"));
        assertTrue(MacroUtils.isMacroExpression("x${a:b}"));
        // Empty braces do not count as a macro expression.
        assertFalse(MacroUtils.isMacroExpression("x${}"));
        // The qualifier ends at the first colon; the key keeps every later colon.
        assertEquals("q", MacroUtils.getQualifier("${q:a:b}"));
        assertEquals("a:b", MacroUtils.getKey("${q:a:b}"));
        // Text with no macro has no key.
        assertNull(MacroUtils.getKey("plain"));
    }

    @Test
    void expandsUrlsAndTurnsThemBack() throws Exception {
        Context context = context();
        // A macro inside a URL's path is expanded and the result is parsed again as a URL.
        URL url = MacroUtils.expand(context, new URL("file:${ide:project.dir}src/A.java"));
        assertEquals("file:" + DIR.getPath() + "/proj/src/A.java", url.toExternalForm());
        // Building from the string form yields an equal URL.
        assertEquals(url, MacroUtils.expandAndMakeURL(context, "${ide:project.dir}src/A.java"));
        String dir = MacroUtils.getValue(context, "${ide:project.dir}");
        // The reverse step: the expanded directory text is replaced by the macro expression to
        // give "file:${ide:project.dir}src/A.java".
        URL back = MacroUtils.getMacroExpressionFormOfExpandedURL(url, "${ide:project.dir}", dir);
        assertEquals("file:${ide:project.dir}src/A.java", back.toExternalForm());
        assertEquals("file:" + DIR.getPath() + "/proj/",
                     MacroUtils.getValueAsURL(context, "${ide:project.dir}").toExternalForm());

        // In a jar URL the macro is expanded inside the nested file URL, and the "!/" entry path
        // is kept.
        String jar = "jar:file:" + DIR.getPath() + "/proj/lib/a.jar!/x/y.txt";
        assertEquals(jar, MacroUtils.expandAndMakeURL(context, "${ide:project.dir}lib/a.jar!/x/y.txt").toExternalForm());
        assertEquals(jar, MacroUtils.expand(context, new URL("jar:file:${ide:project.dir}lib/a.jar!/x/y.txt")).toExternalForm());
    }

    @Test
    void listsMacrosOfEveryHandler() throws Exception {
        Context context = context();
        // Names are listed as qualifier:key without braces.
        assertTrue(MacroUtils.getMacroNames(context).containsAll(
            java.util.List.of("env:HOME", "prop:java.version", "ide:oracle.home", "ide:workspace.dir", "ide:project.dir")));
        // Expressions are the same entries wrapped in "${...}".
        assertTrue(MacroUtils.getMacroExpressions(context).contains("${ide:project.dir}"));
        assertEquals("ide", MacroUtils.getHandler(context, "ide").getQualifier());
        assertEquals("The project root directory", MacroUtils.getDescription(context, "${ide:project.dir}"));
        // An unknown macro gets the bundle's no-description text.
        assertEquals(MacrosArb.get(MacrosArb.NO_DESCRIPTION_AVAILABLE), MacroUtils.getDescription(context, "${nope:x}"));
        // project.dir needs a context, oracle.home does not; oracle.home also counts as a path
        // macro.
        assertTrue(MacroUtils.getHandler(context, "ide").requiresContext("project.dir"));
        assertFalse(MacroUtils.getHandler(context, "ide").requiresContext("oracle.home"));
        assertTrue(MacroUtils.getHandler(context, "ide").getPathMacroNames(context).contains("oracle.home"));
    }

    @Test
    void listsAndDescribesWithoutAContext() {
        // Without a context, the context-free macros are still listed and described.
        assertTrue(MacroUtils.getMacroNames(null).contains("ide:oracle.home"));
        assertTrue(MacroUtils.getMacroExpressions(null).contains("${ide:oracle.home}"));
        assertEquals("The Oracle home directory", MacroUtils.getDescription(null, "${ide:oracle.home}"));
        assertTrue(MacroUtils.getHandler(null, "ide").getPathMacroNames(null).contains("oracle.home"));
    }
}
