/*
 * Provides the Spanish wording of the macro feature's labels, dialog titles, scope names and
 * messages as a ListResourceBundle. Its static contents table pairs every key with Spanish text,
 * and getContents passes that table to ListResourceBundle to build the lookup, so
 * getString("MACRO_SCOPE_PROJECT") yields "Proyecto". After the table, String constants repeat
 * each key under an identical name so callers can refer to keys without literals. It holds the
 * same keys as MacrosArb_de, so the two tables and their constants have to be changed together by
 * hand.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Derives straight from ListResourceBundle, not from MacrosArb, so a key is found only in this
 * table or in a parent bundle if one has been attached.
 */
public class MacrosArb_es extends ListResourceBundle
 {
    static final Object[][] contents =
     {
        { "EXTENSION_NAME", "Macros IDE" },
        { "EXTENSION_OWNER", "Oracle" },
        { "MACRO_DEFINITIONS", "Definiciones de Macro y Variable" },
        { "USER_DEFINED_MACROS", "Macros Definidas por el Usuario" },
        { "BUILT_IN_MACROS", "Macros Incorporadas" },
        { "SYSTEM_PROPS", "Propiedades del Sistema" },
        { "ENVIRONMENT_VARS", "Variables de Entorno" },
        { "MACRO_BUTTON", "&Macro..." },
        { "MACRO_BUTTON_C", "Ma&cro..." },
        { "MACRO_SELECTION_ANY", "Selecci\u00F3n de Macro" },
        { "MACRO_SELECTION_PATH", "Selecci\u00F3n de Macro de Ruta de Acceso    " },
        { "USER_MACRO_DESCRIPTION", "Macros Definidas por el Usuario " },
        { "IDE_MACRO_DESCRIPTION", "Macros IDE Incorporadas" },
        { "ENV_MACRO_DESCRIPTION", "Variables del Entorno del Sistema" },
        { "PROPERTY_MACRO_DESCRIPTION", "Propiedades de Java" },
        { "NO_DESCRIPTION_AVAILABLE", "No hay ninguna descripci\u00F3n disponible" },
        { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "La macro {0} no est\u00E1 definida o no es visible en el contexto actual" },
        { "WORKSPACE_DIR_DESCRIPTION", "Directorio ra\u00EDz de espacios de trabajo" },
        { "PROJECT_DIR_DESCRIPTION", "Directorio ra\u00EDz de proyectos" },
        { "ORACLE_HOME_DESCRIPTION", "Directorio ra\u00EDz de Oracle" },
        { "MACRO_DEFINITIONS_EDIT_BUTTON", "&Editar..." },
        { "MACRO_DEFINITIONS_NEW_BUTTON", "&Nuevo..." },
        { "MACRO_DEFINITIONS_DELETE_BUTTON", "&Suprimir" },
        { "MACRO_SCOPE_PROJECT", "Proyecto" },
        { "MACRO_SCOPE_WORKSPACE", "Espacio de Trabajo" },
        { "MACRO_SCOPE_GLOBAL", "Global" },
        { "MACRO_SCOPE_USER", "Privado de Usuario" },
        { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "Valor es una Expresi\u00F3n de &Ruta de Acceso" },
        { "EDIT_MACRO_DEF_NAME_LABEL", "&Nombre" },
        { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "&Descripci\u00F3n" },
        { "EDIT_MACRO_DEF_VALUE_LABEL", "&Valor" },
        { "EDIT_MACRO_DEF_SCOPE_LABEL", "&\u00C1mbito" },
        { "MACRO_SELECTION_FILTER_LABEL", "&Filtro" },
        { "NEW_MACRO_DIALOG_TITLE", "Crear Definici\u00F3n de Macro" },
        { "EDIT_MACRO_DIALOG_TITLE", "Editar Definici\u00F3n de Macro" },
        { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0}: Ya Est\u00E1 en Uso" },
        { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", "El nombre \"{0}\" ya est\u00E1 siendo utilizado." },
        { "EDIT_MACRO_ERROR_TITLE", "Edici\u00F3n No V\u00E1lida" },
        { "EDIT_MACRO_NAME_IS_REQUIRED", "Se necesita el nombre" },
        { "EDIT_MACRO_VALUE_IS_REQUIRED", "Se necesita el valor" },
     };

   

    /**
     * Returns the static array itself rather than a copy; everything ListResourceBundle serves
     * from this class is read from this one table.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Every constant holds its own name as its value, matching a key in contents. The compiler
     * inlines such constants into the classes that read them, so a renamed key needs the row, the
     * constant and those classes all updated and rebuilt.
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
    /**
     * Requesting a key that neither this table nor a parent bundle defines makes getString throw
     * MissingResourceException instead of returning null.
     */
    public static final String MACRO_SCOPE_PROJECT = "MACRO_SCOPE_PROJECT";
    public static final String MACRO_SCOPE_WORKSPACE = "MACRO_SCOPE_WORKSPACE";
    public static final String MACRO_SCOPE_GLOBAL = "MACRO_SCOPE_GLOBAL";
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
     * The value for this key, like those for NEW_MACRO_NAME_DUPLICATE_TITLE and
     * MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE, holds a {0} placeholder. Keeping {0} in each
     * translation lets one argument fill the same spot across languages.
     */
    public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
    public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
    public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
    /**
     * Final key. Adding another means a new row in contents and a new constant here, as nothing
     * links the two.
     */
    public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";
}
