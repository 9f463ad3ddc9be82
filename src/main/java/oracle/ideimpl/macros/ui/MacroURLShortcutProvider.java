/*
 * Offers a single URL chooser shortcut, built from a properties icon, the macro string given at
 * construction and the URL given then. Each createShortcuts call builds a new one-item list and
 * does not read the context.
 */
package oracle.ideimpl.macros.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.dialogs.URLChooserShortcut;
import oracle.ide.dialogs.URLChooserShortcutProvider;
import oracle.javatools.icons.OracleIcons;

/**
 * Provides a shortcut to the currently selected macro in the drop down button
 * for an URLChooser.
 */
public class MacroURLShortcutProvider implements URLChooserShortcutProvider
{
  private String macro;
  private URL initialURL;

  /**
   * Both values are stored as given and reused unchanged for every shortcut built later.
   */
  public MacroURLShortcutProvider(String selectedMacro, URL url)
  {
    super();
    this.macro = selectedMacro;
    this.initialURL = url;
  }

  public Collection<URLChooserShortcut> createShortcuts(Context context)
  {
    List<URLChooserShortcut> list = new ArrayList<URLChooserShortcut>();
    URLChooserShortcut shortcut =
        new URLChooserShortcut(OracleIcons.getIcon("properties.png"), macro,
            initialURL);
    list.add(shortcut);

    return list;
  }
}
