/*
 * Provides the Italian text for the macro feature's labels, dialog titles, descriptions and
 * messages, built on ListResourceBundle. The standard ResourceBundle lookup picks this class for
 * Italian locales because of the _it suffix on its name. It creates the class through its public
 * no-argument constructor and builds its map from the rows that getContents returns. The string
 * constants name the same keys as the table rows, so code can refer to a text without typing the
 * literal key. Placeholders such as {0} are filled by a later message-formatting step.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Keeps all text in one static table, so each instance behaves the same and holds no state of its
 * own.
 */
public class MacrosArb_it extends ListResourceBundle
{
  /**
   * The ResourceBundle lookup creates bundle classes reflectively, so this public, argument-free
   * constructor must remain; without it, Italian lookups could not load this class.
   */
  public MacrosArb_it()
  {
  }


  /**
   * Hands back the same static array on every call, without copying it. ListResourceBundle turns
   * each two-element row into one entry of the map it searches for each key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key with its Italian text, and null in either position makes ListResourceBundle
   * throw NullPointerException while loading. The text is kept verbatim, including four trailing
   * spaces on MACRO_SELECTION_PATH and one on USER_MACRO_DESCRIPTION. Formatting
   * MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE with the argument X gives "Macro X non definita o non
   * visibile nel contesto corrente". That value has no apostrophe, so MessageFormat's quote
   * handling does not alter it. The trailing comma after the last row is legal Java and adds no
   * row.
   */
  static final Object[][] contents = {
    {"EXTENSION_NAME", "Macro IDE"},
    {"EXTENSION_OWNER", "Oracle"},
    {"MACRO_DEFINITIONS", "Definizioni di macro e variabili"},
    {"USER_DEFINED_MACROS", "Macro definite dall'utente"},
    {"BUILT_IN_MACROS", "Macro built-in"},
    {"SYSTEM_PROPS", "Proprietà di sistema"},
    {"ENVIRONMENT_VARS", "Variabili di ambiente"},
    {"MACRO_BUTTON", "&Macro..."},
    {"MACRO_BUTTON_C", "Ma&cro..."},
    {"MACRO_SELECTION_ANY", "Selezione macro"},
    {"MACRO_SELECTION_PATH", "Selezione macro percorso    "},
    {"USER_MACRO_DESCRIPTION", "Macro definite dall'utente "},
    {"IDE_MACRO_DESCRIPTION", "Macro IDE built-in"},
    {"ENV_MACRO_DESCRIPTION", "Variabili di ambiente di sistema"},
    {"PROPERTY_MACRO_DESCRIPTION", "Proprietà Java"},
    {"NO_DESCRIPTION_AVAILABLE", "Nessuna descrizione disponibile"},
    {"MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "Macro {0} non definita o non visibile nel contesto corrente"},
    {"WORKSPACE_DIR_DESCRIPTION", "La directory radice dell'area di lavoro"},
    {"PROJECT_DIR_DESCRIPTION", "La directory radice del progetto"},
    {"ORACLE_HOME_DESCRIPTION", "La directory della Oracle home"},
    {"MACRO_DEFINITIONS_EDIT_BUTTON", "&Modifica..."},
    {"MACRO_DEFINITIONS_NEW_BUTTON", "&Nuova..."},
    {"MACRO_DEFINITIONS_DELETE_BUTTON", "&Elimina"},
    {"MACRO_SCOPE_PROJECT", "Progetto"},
    {"MACRO_SCOPE_WORKSPACE", "Area di lavoro"},
    {"MACRO_SCOPE_GLOBAL", "Globale"},
    {"MACRO_SCOPE_USER", "Utente privato"},
    {"MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "Il valore è un'espressione di &percorso"},
    {"EDIT_MACRO_DEF_NAME_LABEL", "&Nome"},
    {"EDIT_MACRO_DEF_DESCRIPTION_LABEL", "&Descrizione"},
    {"EDIT_MACRO_DEF_VALUE_LABEL","&Valore"},
    {"EDIT_MACRO_DEF_SCOPE_LABEL","&Ambito"},
    {"MACRO_SELECTION_FILTER_LABEL", "&Filtro"},
    {"NEW_MACRO_DIALOG_TITLE", "Crea definizione macro"},
    {"EDIT_MACRO_DIALOG_TITLE", "Modifica definizione macro"},
    {"NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - Già utilizzato."},
    {"NEW_MACRO_NAME_DUPLICATE_MESSAGE", "Il nome \"{0}\" è già utilizzato."},
    {"EDIT_MACRO_ERROR_TITLE", "Modifica non valida"},
    {"EDIT_MACRO_NAME_IS_REQUIRED", "Il nome è obbligatorio"},
    {"EDIT_MACRO_VALUE_IS_REQUIRED", "Valore richiesto"},
  };

  /**
   * Every constant holds its own name as its value, matching one key in contents; the two must
   * change together or getString throws MissingResourceException.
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
  public static final String MACRO_SCOPE_USER = "MACRO_SCOPE_USER";
  public static final String MACRO_PATH_EXPRESSION_CHECKBOX_LABEL = "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL";
  public static final String EDIT_MACRO_DEF_NAME_LABEL = "EDIT_MACRO_DEF_NAME_LABEL";
  public static final String EDIT_MACRO_DEF_DESCRIPTION_LABEL = "EDIT_MACRO_DEF_DESCRIPTION_LABEL";
  public static final String EDIT_MACRO_DEF_VALUE_LABEL = "EDIT_MACRO_DEF_VALUE_LABEL";
  public static final String EDIT_MACRO_DEF_SCOPE_LABEL = "EDIT_MACRO_DEF_SCOPE_LABEL";
  public static final String MACRO_SELECTION_FILTER_LABEL = "MACRO_SELECTION_FILTER_LABEL";
  public static final String NEW_MACRO_DIALOG_TITLE = "NEW_MACRO_DIALOG_TITLE";
  public static final String EDIT_MACRO_DIALOG_TITLE = "EDIT_MACRO_DIALOG_TITLE";
  /**
   * Like NEW_MACRO_NAME_DUPLICATE_TITLE, the value for this key contains {0}, so callers must pass
   * an argument when formatting it for the placeholder to be replaced.
   */
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = "NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";
}
