/*
 * Stands in for the IDE host's ElementName: the namespace and local name of a manifest element.
 */
package javax.ide.extension;

import java.util.Objects;

public final class ElementName {
    private final String namespaceURI;
    private final String localName;

    public ElementName(String namespaceURI, String localName) {
        this.namespaceURI = namespaceURI;
        this.localName = localName;
    }

    public boolean equals(Object other) {
        return other instanceof ElementName
            && Objects.equals(namespaceURI, ((ElementName) other).namespaceURI)
            && localName.equals(((ElementName) other).localName);
    }

    public int hashCode() {
        return Objects.hash(namespaceURI, localName);
    }
}
