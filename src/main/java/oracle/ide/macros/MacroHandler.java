package oracle.ide.macros;

import java.util.List;

import oracle.ide.Context;

/**
 * MacroHandler provides the interface for plugins to provide values for a known macro
 * within a macro qualifier. Example qualifiers can defined by the JDK profile, properties and 
 * project macros providers. Example qualifiers are "jdk" and "property" and "project".
 *
 * A MacroHandler is supplied with the name of a macro and is used to determine and/or
 * compute the value for expansion in line with the macro. For example, the following shows two JDK
 * macros being used to generate a boot classpath definition:
 * 
 *  <property name="jdk.home" value="${jdk.installLocation}" />
 *  <property name="jdk.bootclasspath" value="${jdk.classes.zip};${jdk.ts.jar}" />
 *
 * where the expansion of the macros begin with ${jdk.name}, where  "jdk" is the macro qualifier and "name"
 * is the macro name. When the value is requested, for "jdk.home" or "jdk.installLocation", the MacroHook, part
 * of the macro service, will loop through all plugins providing JDK macros and ask each for the requested value. If
 * the plugin recognizes the macro, i.e., the plugin has a macro to compute "installLocation" macro, it should respond
 * by returning a string value. If the plugin does not recognize the macro name then null should be returned. If the
 * plugin responds with a string value for the macro expansion then that value is used. 
 * 
 */
public interface MacroHandler {
	
    /**
     * Returns the recognized macro qualifier this plugin provides macro values for.  Example macro 
     * qualifiers provided by the JDK profile macros are "jdk" or the "property" and "project" macro 
     * qualifiers.  The values for these qualifiers can be"jdk", "project" and "property".
     * 
     * @return the qualifier name. 
     */
    public String getQualifier();    
    
    /**
     * Returns the localized description of macro qualifier.
     * 
     * @return the a localized qualifier description. 
     */
    public String getQualifierDescription();    
    
    /**
     * Answers the value for the macroName macro, or null if the macroName macro is not recognized.
     * 
     * @param context - the context to use in order to resolve this macro. The context might be null.
     * @param name - the name of the macro. 
     * @return a value for the macro, or null if this macro is not recognized 
     */
    public String getValue(Context context, String name);
    
    /**
     * Returns the localized description of the the macro named macroName.
     * 
     * @param context - the context to use in order to resolve this macro. The context might be null.  
     * @param name - the name of the macro.
     * @return the a localized description of macro macroName. 
     */
    public String getDescription(Context context, String name);
    
    /**
     * Returns the list of valid macro names for this qualifer and context.
     * @param context the current context 
     * @return the list of macro names. 
     */
    public List<String> getNames(Context context);
    
    /**
     * Returns the list of valid path macro names for this qualifer and context.
     * @param context the current context 
     * @return the list of macro names. 
     */
    public List<String> getPathMacroNames(Context context);
    
    /**
     * @param name
     * @return true if a context is required to resolve the value for the macro name.
     */
    public boolean requiresContext(String name);
}
