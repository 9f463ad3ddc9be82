/*
 * Checks the resource bundle. The German bundle gives German text. A locale with no bundle of its
 * own, asked for without default-locale fallback, gets the base English text. `format` fills in
 * its argument.
 */
package oracle.ideimpl.macros;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class MacrosArbTest {
    private static final String BASE = "oracle.ideimpl.macros.MacrosArb";

    @Test
    void givesLocalTextsAndFallsBackToTheBase() {
        assertEquals("Benutzerdefinierte Makros",
                     ResourceBundle.getBundle(BASE, Locale.GERMAN).getString(MacrosArb.USER_DEFINED_MACROS));
        // The no-fallback control skips the JVM default locale, so "fi" lands on the base bundle
        // whatever locale the machine runs in.
        assertEquals("User-Defined Macros",
                     ResourceBundle.getBundle(BASE, new Locale("fi"), ResourceBundle.Control.getNoFallbackControl(
                         ResourceBundle.Control.FORMAT_DEFAULT)).getString(MacrosArb.USER_DEFINED_MACROS));
        // The argument is placed before the " - Already Used" text.
        assertEquals("x - Already Used", MacrosArb.format(MacrosArb.NEW_MACRO_NAME_DUPLICATE_TITLE, "x"));
    }
}
