/*
 * Registers the macro: protocol handler and its URLFileSystem helper once, then checks two things.
 * The helper must read, write, list, rename and delete the files that macro URLs on a temporary
 * folder expand to. Opening a macro URL directly must be refused.
 */
package oracle.ideimpl.protocol.macro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The macro: protocol and its helper, registered as the example host registers them. */
class MacroFileSystemHelperTest {
    @BeforeAll
    static void registerTheProtocol() {
        // The JDK allows this factory to be set only once per JVM, and a second call throws an
        // Error, which is why it runs in a static @BeforeAll. Returning null for any other
        // protocol leaves that protocol to the JDK's built-in handlers.
        URL.setURLStreamHandlerFactory(protocol ->
            "macro".equals(protocol) ? new MacroStreamHandlerFactory().createURLStreamHandler(protocol) : null);
        // Without this registration, findHelper returns the plain file helper for macro URLs.
        URLFileSystem.registerHelper("macro", new MacroFileSystemHelper());
    }

    @Test
    void worksOnTheFilesThatTheMacrosExpandTo() throws Exception {
        File dir = Files.createTempDirectory("macro-fs").toFile();
        // The property must be set before the helper resolves these URLs, since getPath below
        // expects the macro to expand to this folder's path.
        System.setProperty("macros.test.tmp", dir.getPath());
        URL folder = new URL("macro:${prop:macros.test.tmp}/");
        URL a = new URL("macro:${prop:macros.test.tmp}/a.txt");
        URL b = new URL("macro:${prop:macros.test.tmp}/b.txt");
        URLFileSystemHelper helper = URLFileSystem.findHelper(a);

        assertTrue(helper.exists(folder));
        assertFalse(helper.exists(a));
        try (OutputStream out = helper.openOutputStream(a)) {
            out.write("hello".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = helper.openInputStream(a)) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The listing gives file: URLs, not macro: ones, and holds only a.txt.
        assertArrayEquals(new URL[] { new File(dir, "a.txt").toURI().toURL() }, helper.list(folder));
        assertEquals(new File(dir, "a.txt").getPath(), helper.getPath(a));

        helper.rename(a, b);
        assertFalse(helper.exists(a));
        assertTrue(new File(dir, "b.txt").isFile());
        helper.delete(b);
        assertFalse(helper.exists(b));
        // Deleting the folder succeeds only when it is empty, so this shows that rename and delete
        // left no file behind.
        assertTrue(dir.delete());
    }

    @Test
    void refusesToOpenAMacroURL() throws Exception {
        URL url = new URL("macro:${prop:java.home}/release");
        // Creating the URL is accepted; only opening a connection through the macro handler is
        // refused.
        assertThrows(UnsupportedOperationException.class, url::openConnection);
    }
}
