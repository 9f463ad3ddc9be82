/* Stands in for the IDE host's CompletionProvider: offers and applies completions in a document. */
package oracle.javatools.ui.completion;

import javax.swing.ListCellRenderer;
import javax.swing.text.Document;

public interface CompletionProvider<T> {
    ListCellRenderer getCellRenderer();

    boolean handlesInsight(Document doc, int pos);

    T[] getInsightData(Document doc, int pos);

    void completeInsight(Document doc, int pos, T insightObject);

    boolean isAutoPopupChar(char c);
}
