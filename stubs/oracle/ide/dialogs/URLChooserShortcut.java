/* Stands in for the IDE host's URLChooserShortcut: an icon, a label and a URL. */
package oracle.ide.dialogs;

import java.net.URL;

import javax.swing.Icon;

public class URLChooserShortcut {
    private final Icon icon;
    private final String label;
    private final URL url;

    public URLChooserShortcut(Icon icon, String label, URL url) {
        this.icon = icon;
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public URL getURL() {
        return url;
    }
}
