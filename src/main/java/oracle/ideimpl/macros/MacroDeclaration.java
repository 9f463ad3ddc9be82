/*
 * Mutable record describing one declared macro: its qualifier, name, description, rule, path and
 * context flags, and the class that computes its value. Every field starts as null or false and is
 * filled through setters, and DeclarativeMacroHandler reads these records to answer name,
 * description, path-name and context queries and to load the value provider.
 */
package oracle.ideimpl.macros;

public class MacroDeclaration {
    private String qualifier;
    private String macroName;
    private String macroDescription;
    private String rule;
    /**
     * When true, DeclarativeMacroHandler.getPathMacroNames includes this macro's name.
     */
    private boolean isPathExpression;
    private boolean requiresContext;
    /**
     * Qualified name of the MacroValueProvider class that DeclarativeMacroHandler instantiates
     * through its class loader on the first matching value request.
     */
    private String macroHandlerClassName;

    public MacroDeclaration() { 
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setName(String name) {
        this.macroName = name;
    }

    public String getName() {
        return macroName;
    }

    public void setDescription(String description) {
        this.macroDescription = description;
    }

    public String getDescription() {
        return macroDescription;
    }

    public void setIsPathExpression(boolean isPath) {
        this.isPathExpression = isPath;
    }

    public boolean isPathExpression() {
        return isPathExpression;
    }

    public void setRequiresContext(boolean rc) {
        this.requiresContext = rc;
    }

    public boolean requiresContext() {
        return requiresContext;
    }

    public void setClassName(String className) {
        this.macroHandlerClassName = className;
    }

    public String getClassName() {
        return macroHandlerClassName;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRule() {
        return rule;
    }
    
    public String toString() {
        // Only the simple class name after the last dot is shown, or null when none has been set.
        return qualifier + ":" + macroName + " " + macroDescription + " " + isPathExpression +
            " [" + rule + "] " + (macroHandlerClassName == null ? null :
            macroHandlerClassName.substring(macroHandlerClassName.lastIndexOf('.') + 1));
    }
}
