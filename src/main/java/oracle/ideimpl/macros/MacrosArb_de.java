/*
 * Serves the German wording of the macro feature's labels, dialog titles, scope names and messages
 * through ListResourceBundle. The static contents table pairs each key with its German text, and
 * getContents gives that table to ListResourceBundle, which builds its key lookup from it. As a
 * result, getString("MACRO_SCOPE_USER") yields "Für Benutzer privat". The String constants after
 * the table repeat every key under its own name, so callers can name a key without a literal. The
 * table and the constants are kept in step only by hand.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, unlike MacrosArb_en, so lookups here see only the rows of
 * this table and whatever a parent bundle supplies when one has been set.
 */
public class MacrosArb_de extends ListResourceBundle
 {
    static final Object[][] contents =
     {
        { "EXTENSION_NAME", "IDE-Makros" },
        { "EXTENSION_OWNER", "Oracle" },
        { "MACRO_DEFINITIONS", "Makro- und Variablendefinitionen" },
        { "USER_DEFINED_MACROS", "Benutzerdefinierte Makros" },
        { "BUILT_IN_MACROS", "Integrierte Makros" },
        { "SYSTEM_PROPS", "Systemeigenschaften" },
        { "ENVIRONMENT_VARS", "Umgebungsvariablen" },
        { "MACRO_BUTTON", "&Makro..." },
        { "MACRO_BUTTON_C", "Ma&kro..." },
        { "MACRO_SELECTION_ANY", "Makroauswahl" },
        { "MACRO_SELECTION_PATH", "Pfadmakroauswahl    " },
        { "USER_MACRO_DESCRIPTION", "Benutzerdefinierte Makros " },
        { "IDE_MACRO_DESCRIPTION", "Integrierte IDE-Makros" },
        { "ENV_MACRO_DESCRIPTION", "Systemumgebungsvariablen" },
        { "PROPERTY_MACRO_DESCRIPTION", "Java-Eigenschaften" },
        { "NO_DESCRIPTION_AVAILABLE", "Keine Beschreibung verf\u00FCgbar" },
        { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "Makro {0} ist im aktuellen Kontext nicht definiert oder nicht sichtbar" },
        { "WORKSPACE_DIR_DESCRIPTION", "Das Workspace Root-Verzeichnis" },
        { "PROJECT_DIR_DESCRIPTION", "Das Projekt-Root-Verzeichnis" },
        { "ORACLE_HOME_DESCRIPTION", "Das Oracle Home-Verzeichnis" },
        { "MACRO_DEFINITIONS_EDIT_BUTTON", "B&earbeiten..." },
        { "MACRO_DEFINITIONS_NEW_BUTTON", "&Neu..." },
        { "MACRO_DEFINITIONS_DELETE_BUTTON", "&L\u00F6schen" },
        { "MACRO_SCOPE_PROJECT", "Projekt" },
        { "MACRO_SCOPE_WORKSPACE", "Workspace" },
        { "MACRO_SCOPE_GLOBAL", "Global" },
        { "MACRO_SCOPE_USER", "F\u00FCr Benutzer privat" },
        { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "Wert ist ein &Pfadausdruck" },
        { "EDIT_MACRO_DEF_NAME_LABEL", "&Name" },
        { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "&Beschreibung" },
        { "EDIT_MACRO_DEF_VALUE_LABEL", "&Wert" },
        { "EDIT_MACRO_DEF_SCOPE_LABEL", "Geltung&sbereich" },
        { "MACRO_SELECTION_FILTER_LABEL", "&Filter" },
        { "NEW_MACRO_DIALOG_TITLE", "Makrodefinition erstellen" },
        { "EDIT_MACRO_DIALOG_TITLE", "Makrodefinition bearbeiten" },
        { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - Wird bereits verwendet" },
        { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", "Der Name \"{0}\" wird bereits verwendet." },
        { "EDIT_MACRO_ERROR_TITLE", "Ung\u00FCltige Bearbeitung" },
        { "EDIT_MACRO_NAME_IS_REQUIRED", "Name ist erforderlich" },
        { "EDIT_MACRO_VALUE_IS_REQUIRED", "Wert erforderlich" },
     };

   

    /**
     * Hands back the shared static array, not a copy. ListResourceBundle reads it to fill its own
     * map, so every value this bundle serves comes from that one table.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Each constant's value equals its own name and a key in contents. As compile-time constants,
     * they are copied into the classes that use them, so renaming a key means changing the row and
     * the constant and recompiling those classes.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    
    public static final String MACRO_DEFINITIONS = "MACRO_DEFINITIONS";
    public static final String USER_DEFINED_MACROS = "USER_DEFINED_MACROS";
    public static final String BUILT_IN_MACROS = "BUILT_IN_MACROS";
    public static final String SYSTEM_PROPS = "SYSTEM_PROPS";
    public static final String ENVIRONMENT_VARS = "ENVIRONMENT_VARS";
    public static final String MACRO_BUTTON = "MACRO_BUTTON";
    public static final String MACRO_BUTTON_C = "MACRO_BUTTON_C";
    public static final String MACRO_SELECTION_ANY = "MACRO_SELECTION_ANY";
    public static final String MACRO_SELECTION_PATH = "MACRO_SELECTION_PATH";
    public static final String USER_MACRO_DESCRIPTION = "USER_MACRO_DESCRIPTION";
    public static final String IDE_MACRO_DESCRIPTION = "IDE_MACRO_DESCRIPTION";
    public static final String ENV_MACRO_DESCRIPTION = "ENV_MACRO_DESCRIPTION";
    public static final String PROPERTY_MACRO_DESCRIPTION = "PROPERTY_MACRO_DESCRIPTION";
    public static final String NO_DESCRIPTION_AVAILABLE = "NO_DESCRIPTION_AVAILABLE";
    public static final String MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE = "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE";
    public static final String WORKSPACE_DIR_DESCRIPTION = "WORKSPACE_DIR_DESCRIPTION";
    public static final String PROJECT_DIR_DESCRIPTION = "PROJECT_DIR_DESCRIPTION";
    public static final String ORACLE_HOME_DESCRIPTION = "ORACLE_HOME_DESCRIPTION";
    public static final String MACRO_DEFINITIONS_EDIT_BUTTON = "MACRO_DEFINITIONS_EDIT_BUTTON";
    public static final String MACRO_DEFINITIONS_NEW_BUTTON = "MACRO_DEFINITIONS_NEW_BUTTON";
    public static final String MACRO_DEFINITIONS_DELETE_BUTTON = "MACRO_DEFINITIONS_DELETE_BUTTON";
    public static final String MACRO_SCOPE_PROJECT = "MACRO_SCOPE_PROJECT";
    public static final String MACRO_SCOPE_WORKSPACE = "MACRO_SCOPE_WORKSPACE";
    public static final String MACRO_SCOPE_GLOBAL = "MACRO_SCOPE_GLOBAL";
    /**
     * Asking for a key that has no row here, and none in a parent bundle, makes getString throw
     * MissingResourceException rather than return null.
     */
    public static final String MACRO_SCOPE_USER = "MACRO_SCOPE_USER";
    public static final String MACRO_PATH_EXPRESSION_CHECKBOX_LABEL = "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL";
    public static final String EDIT_MACRO_DEF_NAME_LABEL = "EDIT_MACRO_DEF_NAME_LABEL";
    public static final String EDIT_MACRO_DEF_DESCRIPTION_LABEL = "EDIT_MACRO_DEF_DESCRIPTION_LABEL";
    public static final String EDIT_MACRO_DEF_VALUE_LABEL = "EDIT_MACRO_DEF_VALUE_LABEL";
    public static final String EDIT_MACRO_DEF_SCOPE_LABEL = "EDIT_MACRO_DEF_SCOPE_LABEL";
    public static final String MACRO_SELECTION_FILTER_LABEL = "MACRO_SELECTION_FILTER_LABEL";
    
    public static final String NEW_MACRO_DIALOG_TITLE = "NEW_MACRO_DIALOG_TITLE";
    public static final String EDIT_MACRO_DIALOG_TITLE = "EDIT_MACRO_DIALOG_TITLE";
    public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = "NEW_MACRO_NAME_DUPLICATE_TITLE";
    /**
     * Its value carries a {0} placeholder, like MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE and
     * NEW_MACRO_NAME_DUPLICATE_TITLE. A translation has to keep {0} so the same filled-in argument
     * appears in every language.
     */
    public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
    public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
    public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
    public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";
}
