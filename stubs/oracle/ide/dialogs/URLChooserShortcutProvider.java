/* Stands in for the IDE host's URLChooserShortcutProvider: supplies shortcuts to a URL chooser. */
package oracle.ide.dialogs;

import java.util.Collection;

import oracle.ide.Context;

public interface URLChooserShortcutProvider {
    Collection<URLChooserShortcut> createShortcuts(Context context);
}
