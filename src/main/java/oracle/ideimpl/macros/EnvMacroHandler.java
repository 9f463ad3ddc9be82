/*
 * Serves the env qualifier straight from the process environment: values are looked up by exact
 * variable name, the context is ignored, and every variable is listed both as a macro and as a
 * path macro.
 */
package oracle.ideimpl.macros;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.macros.MacroHandler;

/**
 * EnvMacroHandler registers support for ${env.<name>} macros and handles the
 * macro expansion for Environment Variables.  
 */
public class EnvMacroHandler implements MacroHandler {
    private static  Map<String, String> envvars;
    private static List<String> names;
    
    /**
     * The fields are static, so each construction replaces the snapshot shared by all instances.
     */
    public EnvMacroHandler() {
        envvars = System.getenv();
        names = new ArrayList<String>(envvars.keySet());
    }
    
    public String getQualifier() {
        return "env";
    }
    
    public String getQualifierDescription() {
        return MacrosArb.get("ENVIRONMENT_VARS");
    }
    
    /**
     * An unset variable yields null, which the handler contract treats as an unrecognized macro.
     */
    public String getValue(Context context, String name) {
        return envvars.get(name);
    }

    public String getDescription(Context context, String macroName) {
        return MacrosArb.get("NO_DESCRIPTION_AVAILABLE");
    }

    public List<String> getNames(Context context) {
        return names;
    }

    public List<String> getPathMacroNames(Context context) {
        return names;
    }

    @Override
    public boolean requiresContext(String name) {
        return false;
    }
}
