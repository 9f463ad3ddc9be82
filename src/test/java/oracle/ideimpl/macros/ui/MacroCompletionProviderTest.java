/*
 * Tests completion of a half-typed macro in a Swing text document. It checks whether a caret
 * position lies inside an unfinished macro, which expressions are offered there, and how accepting
 * one rewrites the text around the caret.
 */
package oracle.ideimpl.macros.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;

class MacroCompletionProviderTest {
    @Test
    void offersAndCompletesTheMacroBeingTyped() throws Exception {
        // Uses a null context, so only macros that need no context can be offered here.
        MacroCompletionProvider provider = new MacroCompletionProvider(null);
        Document doc = new PlainDocument();
        doc.insertString(0, "dir=${IDE:pro}/x", null);
        // Caret right after "pro", inside "${IDE:pro".
        int caret = "dir=${IDE:pro".length();

        assertTrue(provider.handlesInsight(doc, caret));
        // At the end of the text no macro is being typed.
        assertFalse(provider.handlesInsight(doc, doc.getLength()));
        // The qualifier is matched without regard to case, and the key by its prefix "pro"; the
        // offer is spelled in lower case.
        assertArrayEquals(new String[] { "${ide:project.dir}" }, provider.getInsightData(doc, caret));

        provider.completeInsight(doc, caret, "${ide:project.dir}");
        // The whole typed "${IDE:pro}", closing brace included, is replaced.
        assertEquals("dir=${ide:project.dir}/x", doc.getText(0, doc.getLength()));

        doc.remove(0, doc.getLength());
        // An unclosed macro followed directly by another one.
        doc.insertString(0, "${ide:pro${env:HOME}/x", null);
        provider.completeInsight(doc, "${ide:pro".length(), "${ide:project.dir}");
        // With no closing brace of its own, the replacement stops where the next macro begins, and
        // "${env:HOME}" is kept.
        assertEquals("${ide:project.dir}${env:HOME}/x", doc.getText(0, doc.getLength()));
    }
}
