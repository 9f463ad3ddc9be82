/*
 * Supplies the English user-interface text for the macro feature as a ListResourceBundle, with a
 * static accessor that caches the loaded bundle. Callers pass one of the string constants, each
 * equal to its own key, to get, res or format. format fills {0}-style placeholders through
 * MessageFormat. The contents table holds key and text pairs, which ResourceBundle reads through
 * getContents.
 */
package oracle.ideimpl.macros;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class MacrosArb extends ListResourceBundle
{
  /**
   * Loaded on first use by getBundle and then kept for every later lookup.
   */
  private static ResourceBundle instance;

  /**
   * Loads the bundle under this class's own fully qualified name, so ResourceBundle finds this
   * class, or a locale-specific subclass, for the default locale.
   */
  public static final ResourceBundle getBundle()
  {
    if (instance == null)
      instance = ResourceBundle.getBundle(
        "oracle.ideimpl.macros.MacrosArb");
  
    return instance;
  }

  /**
   * For an unknown key, ResourceBundle.getString throws MissingResourceException rather than
   * returning null.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Does the same lookup as get under a second name.
   */
  public static String res(String key)
  {
    return get(key);
  }

  /**
   * The text is used as a MessageFormat pattern, so format(MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE,
   * "x") gives "Macro x is undefined or not visible in current context". A single quote in any
   * text passed through here is read as MessageFormat quoting, not as a literal character.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format(get(key), arguments);
  }
  
  /**
   * ResourceBundle calls this to read the key and text pairs; it returns the shared array itself.
   */
  @Override
  public Object[][] getContents()
  {
      return contents;
  }

  /**
   * Each row is a key followed by its text. The keys must match the constant values below, because
   * get looks the text up by that string. Rows that contain {0} are meant to be used through
   * format.
   */
  static final Object[][] contents =
  {
      { "EXTENSION_NAME", "IDE macros" },
      { "EXTENSION_OWNER", "Oracle" },
      { "MACRO_DEFINITIONS", "Macro and Variable Definitions" },
      { "USER_DEFINED_MACROS", "User-Defined Macros" },
      { "BUILT_IN_MACROS", "Built-in Macros" },
      { "SYSTEM_PROPS", "System Properties" },
      { "ENVIRONMENT_VARS", "Environment Variables" },
      { "MACRO_BUTTON", "&Macro..." },
      { "MACRO_BUTTON_C", "Ma&cro..." },
      { "MACRO_SELECTION_ANY", "Macro Selection" },
      { "MACRO_SELECTION_PATH", "Path Macro Selection    " },
      { "USER_MACRO_DESCRIPTION", "User-Defined Macros " },
      { "IDE_MACRO_DESCRIPTION", "Built-in IDE Macros" },
      { "ENV_MACRO_DESCRIPTION", "System Environment Variables" },
      { "PROPERTY_MACRO_DESCRIPTION", "Java Properties" },
      { "NO_DESCRIPTION_AVAILABLE", "No description available" },
      { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", 
        "Macro {0} is undefined or not visible in current context" },
      { "WORKSPACE_DIR_DESCRIPTION", "The workspace root directory" },
      { "PROJECT_DIR_DESCRIPTION", "The project root directory" },
      { "ORACLE_HOME_DESCRIPTION", "The Oracle home directory" },
      { "MACRO_DEFINITIONS_EDIT_BUTTON", "&Edit..." },
      { "MACRO_DEFINITIONS_NEW_BUTTON", "&New..." },
      { "MACRO_DEFINITIONS_DELETE_BUTTON", "&Delete" },
      { "MACRO_SCOPE_PROJECT", "Project" },
      { "MACRO_SCOPE_WORKSPACE", "Workspace" },
      { "MACRO_SCOPE_GLOBAL", "Global" },
      { "MACRO_SCOPE_USER", "User Private" },
      { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", 
        "Value is a &Path Expression" },
      { "EDIT_MACRO_DEF_NAME_LABEL", "&Name" },
      { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "&Description" },
      { "EDIT_MACRO_DEF_VALUE_LABEL", "&Value" },
      { "EDIT_MACRO_DEF_SCOPE_LABEL", "&Scope" },
      { "MACRO_SELECTION_FILTER_LABEL", "&Filter" },
      { "NEW_MACRO_DIALOG_TITLE", "Create Macro Definition" },
      { "EDIT_MACRO_DIALOG_TITLE", "Edit Macro Definition" },
      { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - Already Used" },
      { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", 
        "The name \"{0}\" is already being used." },
      { "EDIT_MACRO_ERROR_TITLE", "Illegal Edit" },
      { "EDIT_MACRO_NAME_IS_REQUIRED", "Name is required" },
      { "EDIT_MACRO_VALUE_IS_REQUIRED", "Value is required" },
  };

  /**
   * Each constant holds its own name as the key into contents, so callers refer to keys through
   * names the compiler checks, not through loose string literals.
   */
  public static final String EXTENSION_NAME = 
"EXTENSION_NAME";
  public static final String EXTENSION_OWNER = 
"EXTENSION_OWNER";
  public static final String MACRO_DEFINITIONS = 
"MACRO_DEFINITIONS";
  public static final String USER_DEFINED_MACROS = 
"USER_DEFINED_MACROS";
  public static final String BUILT_IN_MACROS = 
"BUILT_IN_MACROS";
  public static final String SYSTEM_PROPS = 
"SYSTEM_PROPS";
  public static final String ENVIRONMENT_VARS = 
"ENVIRONMENT_VARS";
  public static final String MACRO_BUTTON = 
"MACRO_BUTTON";
  public static final String MACRO_BUTTON_C = 
"MACRO_BUTTON_C";
  public static final String MACRO_SELECTION_ANY = 
"MACRO_SELECTION_ANY";
  public static final String MACRO_SELECTION_PATH = 
"MACRO_SELECTION_PATH";
  public static final String USER_MACRO_DESCRIPTION = 
"USER_MACRO_DESCRIPTION";
  public static final String IDE_MACRO_DESCRIPTION = 
"IDE_MACRO_DESCRIPTION";
  public static final String ENV_MACRO_DESCRIPTION = 
"ENV_MACRO_DESCRIPTION";
  public static final String PROPERTY_MACRO_DESCRIPTION = 
"PROPERTY_MACRO_DESCRIPTION";
  /**
   * This text is what MacroUtils.getDescription returns when a macro has no qualifier or no
   * handler claims it.
   */
  public static final String NO_DESCRIPTION_AVAILABLE = 
"NO_DESCRIPTION_AVAILABLE";
  /**
   * A pattern with one placeholder, {0}, to be filled through format.
   */
  public static final String MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE = 
"MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE";
  public static final String WORKSPACE_DIR_DESCRIPTION = 
"WORKSPACE_DIR_DESCRIPTION";
  public static final String PROJECT_DIR_DESCRIPTION = 
"PROJECT_DIR_DESCRIPTION";
  public static final String ORACLE_HOME_DESCRIPTION = 
"ORACLE_HOME_DESCRIPTION";
  public static final String MACRO_DEFINITIONS_EDIT_BUTTON = 
"MACRO_DEFINITIONS_EDIT_BUTTON";
  public static final String MACRO_DEFINITIONS_NEW_BUTTON = 
"MACRO_DEFINITIONS_NEW_BUTTON";
  public static final String MACRO_DEFINITIONS_DELETE_BUTTON = 
"MACRO_DEFINITIONS_DELETE_BUTTON";
  public static final String MACRO_SCOPE_PROJECT = 
"MACRO_SCOPE_PROJECT";
  public static final String MACRO_SCOPE_WORKSPACE = 
"MACRO_SCOPE_WORKSPACE";
  public static final String MACRO_SCOPE_GLOBAL = 
"MACRO_SCOPE_GLOBAL";
  public static final String MACRO_SCOPE_USER = 
"MACRO_SCOPE_USER";
  public static final String MACRO_PATH_EXPRESSION_CHECKBOX_LABEL = 
"MACRO_PATH_EXPRESSION_CHECKBOX_LABEL";
  public static final String EDIT_MACRO_DEF_NAME_LABEL = 
"EDIT_MACRO_DEF_NAME_LABEL";
  public static final String EDIT_MACRO_DEF_DESCRIPTION_LABEL = 
"EDIT_MACRO_DEF_DESCRIPTION_LABEL";
  public static final String EDIT_MACRO_DEF_VALUE_LABEL = 
"EDIT_MACRO_DEF_VALUE_LABEL";
  public static final String EDIT_MACRO_DEF_SCOPE_LABEL = 
"EDIT_MACRO_DEF_SCOPE_LABEL";
  public static final String MACRO_SELECTION_FILTER_LABEL = 
"MACRO_SELECTION_FILTER_LABEL";
  public static final String NEW_MACRO_DIALOG_TITLE = 
"NEW_MACRO_DIALOG_TITLE";
  public static final String EDIT_MACRO_DIALOG_TITLE = 
"EDIT_MACRO_DIALOG_TITLE";
  /**
   * Both this title and the message after it take the duplicate name as {0}.
   */
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = 
"NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = 
"NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  public static final String EDIT_MACRO_ERROR_TITLE = 
"EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED = 
"EDIT_MACRO_NAME_IS_REQUIRED";
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = 
"EDIT_MACRO_VALUE_IS_REQUIRED";
}
