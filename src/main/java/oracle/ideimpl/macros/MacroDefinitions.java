/*
 * Keeps the macro definitions of one PropertyStorage in a hash keyed by macro name, under
 * DATA_KEY. Two list-based layouts are converted into that hash when met: a list stored under the
 * same MACRO_DEFINITIONS key is converted on each add, and a list under the legacy key is drained
 * into the hash the first time getMacroDefinitions finds no hash. Instances come only from
 * getInstance, which binds the storage that addMacroDefinition and the legacy lookup read.
 */
package oracle.ideimpl.macros;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

public class MacroDefinitions extends HashStructureAdapter {

    public static final String DATA_KEY = "oracle.ideimpl.macros.MacroDefinitionList";
    
    private static final String LEGACY_DATA_KEY = "oracle.jdevimpl.runner.macros.MacroDefinitionList"; // legacy key to look for
    
    private PropertyStorage ps;
    
    private MacroDefinitions(HashStructure hash) {
        super(hash);
    }

    public static MacroDefinitions getInstance(PropertyStorage ps) {
        MacroDefinitions macros = new MacroDefinitions(findOrCreate(ps, DATA_KEY));
        macros.ps = ps; // associate our storage
        return macros;
    }
    
    public final static String MACRO_DEFINITIONS = "macro-definitions-list";
         
    public void addMacroDefinition(MacroDefinition md) {
        String name = md.getName();
        HashStructure macroDefinitionHashStructure = md.getHash();
        HashStructure activeProperties = ps.getProperties();
        HashStructure macroDefinitionsProperties = activeProperties.getOrCreateHashStructure(DATA_KEY);
        // The old list must be detached before the MACRO_DEFINITIONS key is re-created as a hash
        // on the next step, since both layouts share that key.
        Object[] oldContent = checkForDeprecatedListContent(macroDefinitionsProperties);
        HashStructure macroDefinitionsList = macroDefinitionsProperties.getOrCreateHashStructure(MACRO_DEFINITIONS);
        
        // migrate any deprecated entries into the new hash
        if (oldContent != null && oldContent.length > 0) {
            migrateDeprecatedListContent(oldContent, macroDefinitionsList);
        }

        // A definition with the same name replaces the earlier one, a migrated one included.
        macroDefinitionsList.putHashStructure(name, macroDefinitionHashStructure);
    }

    public HashStructure getMacroDefinitions() {
        HashStructure macros = getHashStructure().getHashStructure(MACRO_DEFINITIONS);
        // Null means no hash yet, which triggers the legacy migration; the method still returns
        // null when the storage has no properties or nothing was added.
        if (macros == null) {
            HashStructure hs = ps.getProperties();
            if (hs != null) {
                // first check for legacy support
                HashStructure legacyData = 
                    (HashStructure)hs.getObject(LEGACY_DATA_KEY);
                if (legacyData != null) {                    
                    // if so migrate and then remove
                    ListStructure legacyMacros = legacyData.getListStructure(MACRO_DEFINITIONS);
                    if (legacyMacros != null) {
                        // Index 0 is re-read on every pass and the loop ends only when the list is
                        // empty, so each addMacroDefinition call must take that entry out of the
                        // legacy list.
                        while (legacyMacros.size() > 0) {
                            HashStructure mdHash = (HashStructure)legacyMacros.get(0);
                            MacroDefinition md = new MacroDefinition(mdHash);
                            addMacroDefinition(md);
                        }
                        
                        // remove legacy data
                        hs.remove(LEGACY_DATA_KEY);
                    }
                }
                macros = getHashStructure().getHashStructure(MACRO_DEFINITIONS);
            }
        }
        return macros;
    }

    private Object[] checkForDeprecatedListContent(HashStructure macroDefinitionsProperties) {
        // detach a deprecated list, returning its content for migration
        Object o = macroDefinitionsProperties.getObject(MACRO_DEFINITIONS);
        Object[] oldContent = null;
        // Returns null when the entry is absent or already a hash, leaving the structure
        // untouched.
        if (o != null && o instanceof ListStructure) {
            oldContent = ((ListStructure)o).toArray();
            macroDefinitionsProperties.remove(MACRO_DEFINITIONS);
        }
        return oldContent;
    }
    
    private void migrateDeprecatedListContent(Object[] oldContent, HashStructure macroDefinitionsList) {
               // Entries are keyed by their own name, so with duplicates the last one in list
               // order wins; for example a list [a, b, a] yields keys a and b, with a holding the
               // third entry.
               for (Object old : oldContent) {
                MacroDefinition oldMD = new MacroDefinition((HashStructure)old);
                macroDefinitionsList.putHashStructure(oldMD.getName(), oldMD.getHash());
            }  
    }
}
