/*
 * Stands in for the IDE host's CompletionPopupHandler: after a typed character it lists the
 * registered provider's completions in a popup under the text component.
 */
package oracle.javatools.ui.completion;

import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CompletionPopupHandler {
    private final JTextComponent text;
    private final List<CompletionProvider> providers = new ArrayList<>();
    private final JPopupMenu popup = new JPopupMenu();
    private final JList list = new JList();
    private CompletionProvider active;

    CompletionPopupHandler(JTextComponent text) {
        this.text = text;
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setFocusable(false);
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int index = list.locationToIndex(e.getPoint());
                if (index >= 0) {
                    list.setSelectedIndex(index);
                    complete();
                }
            }
        });
        JScrollPane scroller = new JScrollPane(list);
        scroller.setFocusable(false);
        popup.setFocusable(false);
        popup.add(scroller);
        text.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (popup.isVisible()) {
                    navigate(e);
                }
            }

            public void keyTyped(KeyEvent e) {
                final char c = e.getKeyChar();
                if (!Character.isISOControl(c) || c == '\b') {
                    // The character is in the document only after this event.
                    SwingUtilities.invokeLater(() -> typed(c));
                }
            }
        });
        text.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                popup.setVisible(false);
            }
        });
    }

    public void registerInsightProvider(CompletionProvider provider) {
        providers.add(provider);
    }

    private void navigate(KeyEvent e) {
        int index = list.getSelectedIndex();
        switch (e.getKeyCode()) {
            case KeyEvent.VK_DOWN:
                index = Math.min(index + 1, list.getModel().getSize() - 1);
                break;
            case KeyEvent.VK_UP:
                index = Math.max(index - 1, 0);
                break;
            case KeyEvent.VK_ENTER:
                complete();
                e.consume();
                return;
            case KeyEvent.VK_ESCAPE:
                popup.setVisible(false);
                e.consume();
                return;
            default:
                return;
        }
        list.setSelectedIndex(index);
        list.ensureIndexIsVisible(index);
        e.consume();
    }

    private void typed(char c) {
        int pos = text.getCaretPosition();
        for (CompletionProvider provider : providers) {
            if (provider.isAutoPopupChar(c) && provider.handlesInsight(text.getDocument(), pos)) {
                Object[] items = provider.getInsightData(text.getDocument(), pos);
                if (items != null && items.length > 0) {
                    show(provider, items, pos);
                    return;
                }
            }
        }
        popup.setVisible(false);
    }

    private void show(CompletionProvider provider, Object[] items, int pos) {
        active = provider;
        list.setCellRenderer(provider.getCellRenderer());
        list.setListData(items);
        list.setVisibleRowCount(Math.min(items.length, 8));
        list.setSelectedIndex(0);
        int x = 0;
        try {
            Rectangle r = text.modelToView2D(pos).getBounds();
            x = r.x;
        } catch (BadLocationException e) {
            // keep the left edge
        }
        popup.setVisible(false);
        popup.pack();
        if (text.isShowing()) {
            popup.show(text, x, text.getHeight());
        }
    }

    private void complete() {
        Object item = list.getSelectedValue();
        popup.setVisible(false);
        if (item != null && active != null) {
            active.completeInsight(text.getDocument(), text.getCaretPosition(), item);
        }
    }
}
