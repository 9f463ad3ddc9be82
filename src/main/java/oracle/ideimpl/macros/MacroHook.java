/*
 * Keeps a process-wide registry of macro handlers and macro navigable panels that extensions
 * declare through the "macro-hook" extension hook, and hands out those whose rules hold for a
 * given workspace and project. The first query runs primeHook, which creates both maps, seeds the
 * handler map with the user macro handler and attaches a listener. That listener turns each
 * declared "macro-navigable" and "macro-handler" structure into a ToolDescription whose key and
 * tool are built only when first asked for. Map changes and the snapshots readers take all happen
 * under the MacroHook class lock, while rule checks and tool creation run on the snapshot outside
 * it. Configuration problems go through logError, which reports each distinct message once.
 */
package oracle.ideimpl.macros;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;
import javax.ide.extension.spi.ExtensionLogRecord;
import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.ide.extension.rules.Rule;
import oracle.ide.extension.rules.RuleEngine;
import oracle.ide.macros.MacroHandler;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.javatools.data.HashStructure;

public final class MacroHook {

    /**
     * Qualified element name under which the extension registry holds the hook; primeHook casts
     * what the registry returns for it to HashStructureHook.
     */
    private static final ElementName HOOK_NAME = new ElementName(
      "http://xmlns.oracle.com/ide/extension/ide-macros",
      "macro-hook");

    /**
     * Set once primeHook finds the hook; while it stays null, primeHook repeats its whole setup on
     * every call.
     */
    private static HashStructureHook hashStructureHook;

    /**
     * Maps parent-panel values to Navigable descriptions.
     */
    private static Map<String, ToolDescription<Navigable>> macroNavigables;

    /**
     * Maps qualifiers to MacroHandler descriptions.
     */
    private static Map<String, ToolDescription<MacroHandler>> macroHandlers;

    /**
     * Text of every message already logged, so repeats are dropped; created on first use and never
     * cleared.
     */
    private static Set<String> _emittedErrors;

    /**
     * Returns the navigable panels whose rules hold, in no fixed order, since they pass through a
     * HashMap in getToolsAsMap.
     */
    static
    List<Navigable> getMacroNavigables(Workspace workspace, Project project) {
        // the map must exist before it is passed on
        primeHook();
        return getNavigables(workspace, project, macroNavigables);
    }

    /**
     * Snapshots the descriptions under the class lock, then checks rules and builds panels on the
     * snapshot, so class loading does not hold the lock and hook listeners can add entries
     * meanwhile.
     */
    private static
    List<Navigable> getNavigables(Workspace workspace, Project project,
                                  Map<String, ToolDescription<Navigable>> navigables) {
        List<ToolDescription<Navigable>> copy;
        synchronized (MacroHook.class) {
            primeHook();
            copy = new ArrayList<ToolDescription<Navigable>>(navigables.values());
        }
        // Panels come back without their keys, and a description whose panel could not be built is
        // left out.
        return new ArrayList<Navigable>(
          getToolsAsMap(copy, workspace, project).values());
    }

    /**
     * Maps qualifier to handler for every handler whose rules hold and whose instance could be
     * created, including the user macro handler seeded in primeHook.
     */
    static
    Map<String, MacroHandler> getMacroHandlers(Workspace workspace, Project project) {
        List<ToolDescription<MacroHandler>> copy;
        synchronized (MacroHook.class) {
            primeHook();
            copy = new ArrayList<ToolDescription<MacroHandler>>(macroHandlers.values());
        }
        return getToolsAsMap(copy, workspace, project);
    }

    /**
     * Collects the macro declarations for one qualifier from all applicable handlers; a
     * declaration is kept only when it names a rule that the rule engine knows and that evaluates
     * true, so declarations with no rule are dropped here.
     */
    public static
    List<MacroDeclaration> getMacros(String qualifier,
                                     Workspace workspace, Project project) {
        List<MacroDeclaration> macros = new ArrayList<MacroDeclaration>();
        List<ToolDescription<MacroHandler>> copy;
        synchronized (MacroHook.class) {
            primeHook();
            copy = new ArrayList<ToolDescription<MacroHandler>>(macroHandlers.values());
        }
        for (ToolDescription<MacroHandler> tool : copy) {
            if (tool.rulesApply(workspace, project)) {
                // For the user handler, which has no hash, this list is empty, so it never
                // contributes declarations.
                for (MacroDeclaration dec : tool.getMacroDeclarations(qualifier)) {
                    String rule = dec.getRule();
                    if (rule != null && rule.trim().length() > 0) {
                        RuleEngine engine = RuleEngine.getInstance();
                        if (engine.getRule(rule) != null) {
                            // create Context from workspace/project and evaluate rule
                            Context context = new Context(workspace, project);
                            if (engine.evaluateRule(rule, context)) {
                                macros.add(dec);
                            }
                        }
                    }
                }
            }
        }
        return macros;
    }

    /**
     * Creates the map only once; insertion order is kept, and a replaced key keeps its first
     * position.
     */
    private static
    void primeMacroNavigables() {
        if (macroNavigables == null) {
            macroNavigables = new LinkedHashMap<String, ToolDescription<Navigable>>();
        }
    }

    private static
    void primeMacroHandlers() {
        if (macroHandlers == null) {
            macroHandlers = new LinkedHashMap<String, ToolDescription<MacroHandler>>();
        }
    }

    /**
     * Keeps the descriptions that pass rulesApply and keys each built tool by getKey; callers hand
     * it a snapshot so the live maps are not read while getTool loads classes.
     */
    private static<T> Map<String, T>
    getToolsAsMap(List<ToolDescription<T>> copy, Workspace workspace, Project project) {
        Map<String, T> list = new HashMap<String, T>(copy.size());
        for (ToolDescription<T> desc : copy) {
            if (desc.rulesApply(workspace, project)) {
                T tool = desc.getTool();
                if (tool != null) {
                    // A description whose tool is null is skipped; because getTool caches only
                    // non-null results, it is tried again on the next call.
                    list.put(desc.getKey(), tool);
                }
            }
        }
        return list;
    }

    /**
     * Static synchronized, so it shares the class lock with the snapshot blocks, addToolsFromHook
     * and logError.
     */
    private static synchronized
    void primeHook() {

        if (hashStructureHook == null) {
            primeMacroHandlers();
            primeMacroNavigables();
            // The user handler is stored as a ready-made tool with no hash and its qualifier as
            // key, so a hook definition with the same qualifier later replaces it and logs a
            // duplicate.
            MacroHandler user = UserMacroHandler.getInstance();
            macroHandlers.put(user.getQualifier(), new ToolDescription<MacroHandler>(
              user, Category.MACRO_HANDLER, user.getQualifier()));

            // If no hook is registered this stays null, and the next call repeats the setup,
            // putting the user handler again under the same key.
            hashStructureHook = (HashStructureHook)
              ExtensionRegistry.getExtensionRegistry().getHook(HOOK_NAME);

            if (hashStructureHook != null) {
                // listenerAttached supplies the combined structure of all registrations so far,
                // elementVisited only each new element; both run the same two category passes.
                hashStructureHook.addHashStructureHookListener(new HashStructureHookListener(){
                    public void elementVisited(HashStructureHookEvent e) {
                        addItemsFromHook(e.getNewElementHashStructure());
                    }

                    public void listenerAttached(HashStructureHookEvent e) {
                        addItemsFromHook(e.getCombinedHashStructure());
                    }

                    private void addItemsFromHook(HashStructure hashStructure) {
                        addToolsFromHook(hashStructure, Category.MACRO_NAVIGABLE);
                        addToolsFromHook(hashStructure, Category.MACRO_HANDLER);
                    }
                });
            }
        }
    }

    private static synchronized
    void addToolsFromHook(HashStructure hashStructure, Category category) {
        // The list is read by the category's element name; a null or empty list adds nothing.
        List definitions = hashStructure.getAsList(category.toString());
        if ((definitions != null) && (definitions.size() > 0)) {
            for (Object definition : definitions) {
                HashStructure defHash = (HashStructure)definition;
                String rule = getRuleFromHash(defHash, category);
                String className = getClassNameFromHash(defHash, category);
                String extensionId = HashStructureHook.getExtensionId(defHash);
                // Example: a null or blank rule makes isMissingRule log and return true, so this
                // condition fails and the definition is still added; a present rule that fails
                // isValidRule is logged there and skipped. isValidRule runs only when a rule is
                // present.
                if (!isMissingRule(
                  rule, className, category.name(), extensionId) &&
                  !isValidRule(
                    rule, className, category.name(), extensionId)) {
                    // should be logged in above if statement
                } else {
                    switch(category) {
                        case MACRO_NAVIGABLE:
                            addTool(defHash, category, macroNavigables);
                            break;
                        case MACRO_HANDLER:
                            addTool(defHash, category, macroHandlers);
                            break;
                        default:
                            assert(false);
                    }
                }
            }
        }
    }

    /**
     * Gives a name for the definition in error messages: the panel's traversable class or the
     * handler's class, else "extension " plus the extension id, else null.
     */
    private static String getClassNameFromHash(HashStructure defHash, Category category) {
        String className = null;
        switch(category) {
            case MACRO_NAVIGABLE:
                className = defHash.getString("parent-panel/traversable-class/#text");
                break;
            case MACRO_HANDLER:
                className = defHash.getString("class");
                break;
        }
        if (className == null &&
          HashStructureHook.getExtensionId(defHash)!=null) {
            className = "extension " +
              HashStructureHook.getExtensionId(defHash);
        }
        return className;
    }

    /**
     * Logs a "Missing" rule error and returns true for a null or blank rule.
     */
    private static
    boolean isMissingRule(String rule, String className, String category,
                          String extensionId) {
        if (rule == null || rule.trim().length()==0) {
            ruleError("Missing", className, category, extensionId);
            return true;
        }
        return false;
    }

    /**
     * Accepts a rule only when the rule engine knows it and its type matches one of the three
     * names added below.
     */
    private static
    boolean isValidRule(String rule, String className, String category,
                        String extensionId) {
        RuleEngine engine = RuleEngine.getInstance();
        Rule engineRule = engine.getRule(rule);
        Set<String> acceptedRules = new HashSet<String>(2);
        acceptedRules.add("project-has-techscope");
        acceptedRules.add("always-enabled");
        acceptedRules.add("project-content-has-contents");
        if (engineRule == null ||
          !engineRule.matchesType(acceptedRules)) {
            ruleError("Invalid", className, category, extensionId);
            return false;
        }
        return true;
    }

    private static
    void ruleError(String prefix, String className, String category,
                   String extensionId) {
        logError(prefix + " rule attribute in " + className + " registration",
          category, extensionId);
    }

    /**
     * Wraps a definition in a description whose key and tool are resolved later; on a duplicate
     * key the clash is logged and the new description replaces the old one.
     */
    private static<T> void addTool(HashStructure hashStructure, Category category,
                                   Map<String, ToolDescription<T>> tools) {
        String extensionId = HashStructureHook.getExtensionId(hashStructure);
        ToolDescription<T> desc = new ToolDescription(hashStructure, extensionId, category);
        String key = desc.getKey();

        if (tools.containsKey(key)) {
            logDuplicateTool(key, category, extensionId);
        }
        tools.put(key, desc);
    }

    private static
    void logDuplicateTool(String className, Category category,
                          String extensionId) {
        logError("Duplicate Registration: " + className,
                 category.toString(), extensionId);
    }

   /**
    * Example: ruleError("Missing", "a.B", "MACRO_HANDLER", "x.y") logs "Missing rule attribute in
    * a.B registration in MACRO_HANDLER in extension x.y".
    */
   private static synchronized
    void logError(String msg, String category, String extensionId) {
       StringBuilder buf = new StringBuilder();
       buf.append(msg);
       buf.append(" in ");
       buf.append(category);
       if (extensionId != null) {
           buf.append(" in extension ");
           buf.append(extensionId);
       }
       if (_emittedErrors == null) {
           _emittedErrors = new HashSet<String>();
       }
       // The whole text is the deduplication key, so one problem from two extensions logs twice,
       // but identical text logs only once.
       if (!_emittedErrors.contains(buf.toString())) {
           _emittedErrors.add(buf.toString());
           ExtensionRegistry.getExtensionRegistry().getLogger()
                   .log(Level.SEVERE, buf.toString());
           // With an extension id the message also goes to the manifest logger as a record tied to
           // the extension the registry finds for that id.
           if (extensionId != null) {
               Extension ext =
                   ExtensionRegistry.getExtensionRegistry().findExtension(extensionId);
               LogRecord record =
                   new ExtensionLogRecord(Level.SEVERE, buf.toString(), ext, -1);
               ExtensionRegistry.getExtensionRegistry().getManifestLogger().log(record);
           }
       }
    }

    /**
     * A panel's rule sits at parent-panel/rule/#text and a handler's or macro element's at "rule";
     * a null hash, as for the user handler, yields "always-enabled".
     */
    private static String getRuleFromHash(HashStructure hash, Category category) {
        String rule = null;
        if (hash == null) {
            rule = "always-enabled";
        } else {
            switch(category) {
                case MACRO_NAVIGABLE:
                    rule = hash.getString("parent-panel/rule/#text");
                    break;
                case MACRO_HANDLER:
                    rule = hash.getString("rule");
                    break;
                default:
                    rule = "always-enabled";
            }
        }
        return rule;
    }

    /**
     * toString gives the element names read from the hook structure and used in most messages,
     * while rule messages use name().
     */
    private enum Category {
        MACRO_NAVIGABLE{
            @Override
            public String toString() {
                return "macro-navigable";
            }},
        MACRO_HANDLER{
            @Override
            public String toString() {
                return "macro-handler";
            }},

    }

    /**
     * One registered tool, built either from a hook definition, with key and tool resolved on
     * demand, or from a ready-made tool and its key.
     */
    private static final
    class ToolDescription<T> {
        private String extensionId;
        private T tool;
        private HashStructure hash;
        private Category category;
        private String key;

        private ToolDescription(HashStructure hash, String extensionId,
                                Category category) {
            this.hash = hash;
            this.extensionId = extensionId;
            this.category = category;
        }

        /**
         * Used only for the user handler; hash and extensionId stay null, so its rule falls back
         * to "always-enabled" and its class loader to that of MacroHook.
         */
        private ToolDescription(T tool, Category category, String key) {
            this.tool = tool;
            this.category = category;
            this.key = key;
        }

        /**
         * Caches the key on first call; a missing attribute is logged and leaves the key null, so
         * the lookup runs again on later calls while the log stays deduplicated.
         */
        public String getKey() {
            if (key==null) {
                switch(category) {
                    case MACRO_NAVIGABLE:
                        key = getAttributeValue(hash, "parent-panel", category, extensionId);
                        break;
                    case MACRO_HANDLER:
                        key = getAttributeValue(hash, "qualifier", category, extensionId);
                        break;
                    default:
                        assert(false) : "Unknown category in getKey()";
                }
            }
            return key;
        }

        /**
         * Synchronized on this description so two threads do not build its tool at once; a null
         * result is not cached, so a failed build is retried on the next call.
         */
        public synchronized
        T getTool() {
            if (tool == null) {
                ClassLoader classLoader = getClassLoader(extensionId);
                switch(category) {
                    case MACRO_NAVIGABLE:
                        // The parent panel comes from the "parent-panel" structure, and
                        // "child-panel" entries are attached to it only when it was built.
                        Navigable parentPanel = getPanel("parent-panel", classLoader);
                        if (parentPanel != null) {
                            List<Navigable> childPanels =
                                getChildPanels(classLoader);
                            for(Navigable childPanel: childPanels) {
                               parentPanel.addChildNavigable(childPanel);
                            }
                        }
                        tool = (T) parentPanel;
                        break;
                    case MACRO_HANDLER:
                        String classValue =
                            getAttributeValue(hash, "class", category, extensionId);
                        // The class named by the "class" attribute is loaded with the extension's
                        // loader and instantiated; any exception is logged and leaves the tool
                        // null.
                        MetaClass<T> metaClass = new MetaClass(classLoader, classValue);
                        try {
                            tool = metaClass.newInstance();
                            // A declarative handler is configured from the same definition: the
                            // loader, its "qualifier" and "qualifier-label" attributes, and every
                            // declaration getMacroDeclarations returns for that qualifier.
                            if (tool instanceof DeclarativeMacroHandler) {
                                DeclarativeMacroHandler mh = (DeclarativeMacroHandler) tool;
                                mh.setClassLoader(classLoader);
                                String qual =
                                  getAttributeValue(hash, "qualifier", category, extensionId);
                                mh.setQualifier(qual);
                                String qualDesc =
                                    getAttributeValue(hash, "qualifier-label", category, extensionId);
                                mh.setQualifierDescription(qualDesc);
                                List<MacroDeclaration> macros =
                                    getMacroDeclarations(qual);
                                for(MacroDeclaration macro: macros) {
                                    mh.addMacroDeclaration(macro);
                                }
                            }
                            break;
                        } catch (Exception ex) {
                            logError("Failed to create Tool from class " + classValue,
                                                        category.toString(), extensionId);
                        }
                        break;
                    default:
                        assert(false) : "Unknown category in getTool()";
                        return null;
                }
            }
            return tool;
        }

        /**
         * Builds a panel for each HashStructure in the "child-panel" list, skipping other entries
         * and any panel that could not be built.
         */
        private
        List<Navigable> getChildPanels(ClassLoader classLoader) {
            List list = hash.getAsList("child-panel");
            List<Navigable> childPanels = new ArrayList<Navigable>();
            if (list != null) {
                for(int i=0; i<list.size(); i++) {
                    Object object = list.get(i);
                    if (object instanceof HashStructure) {
                        HashStructure childHash = (HashStructure) object;
                        Navigable childPanel = getNavigable(childHash, classLoader);
                        if (childPanel != null) {
                            childPanels.add(childPanel);
                        }
                    }
                }
            }
            return childPanels;
        }

        /**
         * Returns null when the named entry is absent or is not a structure.
         */
        private Navigable getPanel(String name, ClassLoader classLoader) {
            if (hash.containsKey(name)) {
                Object object = hash.getObject(name);
                if (object instanceof HashStructure) {
                    HashStructure panelHash = (HashStructure) object;
                    return getNavigable(panelHash, classLoader);
                }
            }
            return null;
        }

        /**
         * Loads the class named at traversable-class/#text and pairs it with the label at
         * label/#text; no class name gives null, and a load failure is logged and gives null.
         */
        private Navigable getNavigable(HashStructure hash, ClassLoader classLoader) {
            String traversableClass = getAttributeValue(hash, "traversable-class/#text",
                                                        category, extensionId);
            if (traversableClass != null) {
                MetaClass<Traversable> metaClass = new MetaClass(classLoader, traversableClass);
                try {
                    Class clazz = metaClass.toClass();
                    String label = getAttributeValue(hash, "label/#text",
                                                     category, extensionId);
                    return new Navigable(label, clazz);
                } catch (Exception ex) {
                    logError("Failed to create Class for class " + traversableClass,
                                                category.toString(), extensionId);
                    return null;
                }
            }
            return null;
        }

        /**
         * Returns the value even when it is null or blank, after logging it as missing, so callers
         * must cope with null.
         */
        private static
        String getAttributeValue(HashStructure hash, String name,
                                       Category category, String extensionId) {
            String value = hash.getString(name, null);
            if (value == null || value.trim().length() == 0) {
                logError("Missing attribute " + name, category.toString(), extensionId);
            }
            return value;
        }

        /**
         * Prefers the extension's own loader when an id is given and the registry has one for it.
         */
        private static
        ClassLoader getClassLoader(String extensionId) {
            ClassLoader loader = null;
            if (extensionId != null) {
                loader = ExtensionRegistry.getExtensionRegistry().
                                          getClassLoader(extensionId);
            }
            if (loader == null) {
                // fall back to the loader of this class
                loader = MacroHook.class.getClassLoader();
            }
            return loader;
        }

        /**
         * Example: no rule or a blank one means the tool applies; a rule the engine does not know
         * means it never applies; otherwise the engine decides with a Context built from the
         * workspace and project. For the user handler the rule is "always-enabled", so it applies
         * only if the engine knows that rule.
         */
        private boolean rulesApply(Workspace workspace, Project project) {
            String rule = getRuleFromHash(hash, category);
            if (rule != null && rule.trim().length() > 0) {
                RuleEngine engine = RuleEngine.getInstance();
                if (engine.getRule(rule) != null) {
                    // create Context from workspace/project and evaluate rule
                    Context context = new Context(workspace, project);
                    return engine.evaluateRule(rule, context);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * The check compares the handler definition's own "qualifier" with the requested one, not
         * anything on the macro element, so for a given qualifier either every macro element is
         * returned or none.
         */
        private List<MacroDeclaration> getMacroDeclarations(String qualifier) {
            // A ready-made tool has no hash, and so declares no macros.
            List list = (hash == null) ? null : hash.getAsList("macro");
            List<MacroDeclaration> macros = new ArrayList<MacroDeclaration>();
            if (list != null) {
                for(int i=0; i<list.size(); i++) {
                    Object object = list.get(i);
                    if (object instanceof HashStructure) {
                        HashStructure childHash = (HashStructure) object;
                        String qualifierFromDom =
                          getAttributeValue(hash, "qualifier",
                            category, extensionId);
                        if ((qualifierFromDom != null) &&
                          (qualifierFromDom.equals(qualifier))) {
                            MacroDeclaration macro =
                                getMacroDeclaration(qualifier, childHash);
                            if (macro != null) {
                                macros.add(macro);
                            }
                        }
                    }
                }
            }
            return macros;
        }

        // builds a declaration from a macro element, reading its rule
        // from the HashStructure directly
        private MacroDeclaration getMacroDeclaration(String qualifier,
                                                     HashStructure hash) {
            // The rule is read with MACRO_HANDLER, so it comes from the macro element's "rule"
            // key, while missing-attribute logs still name this description's category.
            MacroDeclaration md = new MacroDeclaration();
            md.setQualifier(qualifier);
            md.setRule(getRuleFromHash(hash, Category.MACRO_HANDLER));
            md.setName(getAttributeValue(hash, "name", category, extensionId));
            md.setDescription(getAttributeValue(hash, "description", category, extensionId));
            md.setClassName(getAttributeValue(hash, "class", category, extensionId));
            // Only the exact string "true" sets these flags; any other value, or a missing
            // attribute, which is also logged, leaves them false.
            md.setIsPathExpression("true".equals(getAttributeValue(hash, "isPathMacro",
                                                       category, extensionId)));
            md.setRequiresContext("true".equals(getAttributeValue(hash, "requiresContext",
                                                       category, extensionId)));
            return md;
        }
    }
}
