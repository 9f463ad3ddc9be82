package oracle.ideimpl.macros.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Drives the modal dialogs of the UI tests: find a showing dialog, reach its parts, act on the event thread. */
final class Windows {
    private Windows() {
    }

    /** Waits for a showing dialog with the title. */
    static JDialog dialog(String title) throws InterruptedException {
        // 200 rounds of at least 50 ms each give a wait of about ten seconds before the
        // AssertionError.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
                    // The dialog can be showing before the event thread has finished opening it,
                    // so this pauses 100 ms before the caller acts on it.
                    Thread.sleep(100);
                    return (JDialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No dialog " + title);
    }

    /** Waits until the dialog has closed and the event thread has caught up. */
    static void closed(JDialog dialog) throws Exception {
        // Gives up after about ten seconds without failing, so a dialog that stays open is not
        // reported here.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(50);
        }
        // An empty task through invokeAndWait returns only after the events already queued, such
        // as those of the closing, have run.
        onEdt(() -> null);
    }

    /** Runs on the event thread and waits for the result. */
    static <T> T onEdt(Callable<T> action) throws Exception {
        FutureTask<T> task = new FutureTask<>(action);
        SwingUtilities.invokeAndWait(task);
        // A failure inside the action reaches the caller from get, wrapped in an
        // ExecutionException.
        return task.get();
    }

    /** Presses a button on the event thread without waiting, since it may open a modal dialog. */
    static void press(AbstractButton button) {
        // invokeAndWait would block here until any modal dialog opened by the click was closed
        // again.
        SwingUtilities.invokeLater(button::doClick);
    }

    /**
     * Searches depth-first in component order, so a match comes before the matches inside it; root
     * itself is never tested.
     */
    static <T extends Component> List<T> all(Container root, Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child) && test.test(type.cast(child))) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type, test));
            }
        }
        return found;
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        // Throws IndexOutOfBoundsException when nothing matches; with several matches the first in
        // depth-first order wins.
        return all(root, type, test).get(0);
    }

    static AbstractButton button(Container root, String nameOrTip) {
        // A button matches on its name, its tooltip or its text, whichever equals the string.
        return find(root, AbstractButton.class,
                    b -> nameOrTip.equals(b.getName()) || nameOrTip.equals(b.getToolTipText()) || nameOrTip.equals(b.getText()));
    }

    /** The component that the label with this text is for. */
    static Component labelled(Container root, String label) {
        // Gives null when the label has no labelFor set.
        return find(root, JLabel.class, l -> label.equals(l.getText())).getLabelFor();
    }
}
