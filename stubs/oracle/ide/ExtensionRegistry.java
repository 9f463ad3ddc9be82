/*
 * Stands in for the IDE host's ExtensionRegistry: reads every META-INF/extension.xml on the class
 * path once. Each manifest is an <extension id="..."> element; each element under it is a hook
 * element, turned into a HashStructure (attributes as strings, child elements as nested
 * structures, several of one name as a list, the element's own text as "#text"). Each
 * <rule id="..." type="..."/> in a manifest is declared to the RuleEngine.
 */
package oracle.ide;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.rules.Rule;
import oracle.ide.extension.rules.RuleEngine;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ExtensionRegistry {
    private static ExtensionRegistry registry;
    private final Map<String, Extension> extensions = new HashMap<>();
    private final Map<ElementName, HashStructureHook> hooks = new HashMap<>();
    private final Logger logger = Logger.getLogger("oracle.ide.ExtensionRegistry");
    private final Logger manifestLogger = Logger.getLogger("oracle.ide.extension.manifest");

    public static synchronized ExtensionRegistry getExtensionRegistry() {
        if (registry == null) {
            registry = new ExtensionRegistry();
            registry.readManifests(ExtensionRegistry.class.getClassLoader());
        }
        return registry;
    }

    private void readManifests(ClassLoader loader) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            for (URL manifest : Collections.list(loader.getResources("META-INF/extension.xml"))) {
                try (InputStream in = manifest.openStream()) {
                    readManifest(factory.newDocumentBuilder().parse(in).getDocumentElement(), loader);
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot read the extension manifests", ex);
        }
    }

    private void readManifest(Element root, ClassLoader loader) {
        String id = root.getAttribute("id");
        extensions.put(id, new Extension(loader));
        NodeList rules = root.getElementsByTagNameNS("*", "rule");
        for (int i = 0; i < rules.getLength(); i++) {
            Element rule = (Element) rules.item(i);
            if (rule.hasAttribute("id")) {
                RuleEngine.getInstance().addRule(new Rule(rule.getAttribute("id"), rule.getAttribute("type")));
            }
        }
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                ElementName name = new ElementName(node.getNamespaceURI(), node.getLocalName());
                hooks.computeIfAbsent(name, n -> new HashStructureHook()).addElement(toHash((Element) node, id));
            }
        }
    }

    private static HashStructure toHash(Element element, String extensionId) {
        HashStructure hash = HashStructure.newInstance();
        HashStructureHook.setExtensionId(hash, extensionId);
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attribute = (Attr) attributes.item(i);
            if (!"xmlns".equals(attribute.getPrefix()) && !"xmlns".equals(attribute.getName())) {
                hash.putString(attribute.getLocalName(), attribute.getValue());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                String key = node.getLocalName();
                HashStructure child = toHash((Element) node, extensionId);
                Object earlier = hash.getObject(key);
                if (earlier == null) {
                    hash.putHashStructure(key, child);
                } else {
                    ListStructure list = earlier instanceof ListStructure ? (ListStructure) earlier : ListStructure.newInstance();
                    if (list != earlier) {
                        list.add(earlier);
                        hash.putListStructure(key, list);
                    }
                    list.add(child);
                }
            } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(node.getNodeValue());
            }
        }
        if (text.toString().trim().length() > 0) {
            hash.putString("#text", text.toString().trim());
        }
        return hash;
    }

    public HashStructureHook getHook(ElementName name) {
        return hooks.get(name);
    }

    public Extension findExtension(String id) {
        return extensions.get(id);
    }

    public ClassLoader getClassLoader(String id) {
        Extension extension = extensions.get(id);
        return extension == null ? null : extension.getClassLoader();
    }

    public Logger getLogger() {
        return logger;
    }

    public Logger getManifestLogger() {
        return manifestLogger;
    }
}
