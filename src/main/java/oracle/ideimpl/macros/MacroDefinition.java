/*
 * Typed view over a HashStructure that holds one macro definition as string and boolean entries
 * keyed by the constants below. Every setter writes straight into the wrapped structure, and
 * getHash returns that same structure, which MacroDefinitions stores under the macro's name.
 */
package oracle.ideimpl.macros;

import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

public class MacroDefinition extends HashStructureAdapter {
    public static final String DATA_KEY = "oracle.ideimpl.macros.MacroDefinition";

    public static final String NAME = "MACRO_NAME";
    public static final String DESCRIPTION = "MACRO_DESCRIPTION";
    public static final String VALUE = "MACRO_VALUE";
    public static final String QUALIFIER = "MACRO_QUALIFIER";
    public static final String SCOPE = "MACRO_SCOPE";
    public static final String IS_LOCATION = "MACRO_IS_LOCATION";
    public static final String IS_CUSTOM = "MACRO_IS_CUSTOM";
    
    public MacroDefinition(HashStructure hashStructure) {
        super(hashStructure);
    }
    
    public MacroDefinition() {
        super(HashStructure.newInstance());
    }
    
    public MacroDefinition(String name) {
        super(HashStructure.newInstance());
        setName(name);
    }
    
    public static MacroDefinition getInstance(PropertyStorage ps) {
        return new MacroDefinition(findOrCreate(ps, DATA_KEY));
    }
    
    public HashStructure getHash() {
        return _hash;
    }
    
    /**
     * The cast throws ClassCastException if the namespace holds some other type under the list
     * key.
     */
    public static MacroDefinitions getMacroDefinitionsList(Namespace namespace) {
        return (MacroDefinitions) namespace.find(MacroDefinitions.DATA_KEY);
    }
        
    public String getName() {
        return _hash.getString(NAME);
    }

    /**
     * A null name is rejected because MacroDefinitions uses the name as the key for the stored
     * definition.
     */
    public void setName(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Macro name is required");
        }
        _hash.putString(NAME,name);
    }
    
    public String getDescription() {
        return _hash.getString(DESCRIPTION);
    }

    public void setDescription(String description) {
        _hash.putString(DESCRIPTION, description);
    }

    public String getValue() {
        return _hash.getString(VALUE);
    }

    public void setValue(String value) {
        _hash.putString(VALUE, value);
    }

    public String getQualifier() {
        return _hash.getString(QUALIFIER);
    }

    public void setQualifier(String qualifier) {
        _hash.putString(QUALIFIER, qualifier);
    }

    public Scope getScope() {
        String s = _hash.getString(SCOPE);
        // A missing scope is reported on standard output and treated as PROJECT instead of
        // failing.
        if (s == null) {
                System.out.println("ERROR - no scope stored!");
                return Scope.PROJECT;
        }
        // Stored text that matches no constant name makes valueOf throw IllegalArgumentException.
        return Scope.valueOf(_hash.getString(SCOPE));
    }

    public void setScope(Scope value) {
        // A null scope throws NullPointerException here, before anything is stored.
        _hash.putString(SCOPE, value.toString());
    }

    public boolean isLocation() {
        // An unset entry counts as a location, while isCustom treats an unset entry as false.
        return _hash.getBoolean(IS_LOCATION, true);
    }

    public void setIsLocation(boolean isLocation) {
        _hash.putBoolean(IS_LOCATION, isLocation);
    }

    public boolean isCustom() {
        return _hash.getBoolean(IS_CUSTOM, false);
    }

    public void setCustom(boolean isCustom) {
        _hash.putBoolean(IS_CUSTOM, isCustom);
    }
}
