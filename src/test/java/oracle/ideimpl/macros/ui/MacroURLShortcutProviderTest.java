/*
 * Checks that a provider built from one macro expression and its expanded URL yields exactly one
 * URL-chooser shortcut, labelled with the expression and pointing at that URL.
 */
package oracle.ideimpl.macros.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.util.List;

import oracle.ide.dialogs.URLChooserShortcut;

import org.junit.jupiter.api.Test;

class MacroURLShortcutProviderTest {
    @Test
    void givesOneShortcutToTheMacrosURL() throws Exception {
        URL url = new URL("file:/tmp/p/");
        // `createShortcuts` is called with a null argument, and its result is copied so the
        // shortcuts can be read by index.
        List<URLChooserShortcut> shortcuts =
            List.copyOf(new MacroURLShortcutProvider("${ide:project.dir}", url).createShortcuts(null));
        assertEquals(1, shortcuts.size());
        assertEquals("${ide:project.dir}", shortcuts.get(0).getLabel());
        assertEquals(url, shortcuts.get(0).getURL());
    }
}
