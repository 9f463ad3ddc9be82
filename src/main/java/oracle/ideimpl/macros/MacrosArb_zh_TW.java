/*
 * Provides the Traditional Chinese (Taiwan) text for the macro feature as a ListResourceBundle.
 * ResourceBundle lookup calls getContents and turns its key/value rows into its own map, so
 * callers fetch a string by key and get this text when the zh_TW locale is chosen. Each public
 * String constant holds the same characters as its name and mirrors a key in the table, so code
 * can name keys without typing literals. A key missing from the table makes the lookup fall back
 * to a parent bundle, or fail with MissingResourceException if no bundle has it.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

public class MacrosArb_zh_TW extends ListResourceBundle
{
   /**
    * Returns the shared static table itself. ListResourceBundle loads it once into its lookup map,
    * and a null key or value in any row would make that load throw.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is {key, translated text}. Values containing {0} are MessageFormat patterns that
    * expect one argument: formatting the duplicate-name message with "foo" puts foo between the
    * quotes.
    */
   static final Object[][] contents =
    {
      {"EXTENSION_NAME", "IDE 巨集"},
      {"EXTENSION_OWNER", "Oracle"},

      {"MACRO_DEFINITIONS", "巨集和變數定義"},

      {"USER_DEFINED_MACROS", "使用者定義巨集"},
      {"BUILT_IN_MACROS", "內建巨集"},
      {"SYSTEM_PROPS", "系統特性"},
      {"ENVIRONMENT_VARS", "環境變數"},

      {"MACRO_BUTTON", "巨集(&M)..."},
      {"MACRO_BUTTON_C", "巨集(&C)..."},

      {"MACRO_SELECTION_ANY", "選擇巨集"},
      {"MACRO_SELECTION_PATH", "選擇路徑巨集    "},

      {"USER_MACRO_DESCRIPTION", "使用者定義巨集 "},
      {"IDE_MACRO_DESCRIPTION", "內建 IDE 巨集"},
      {"ENV_MACRO_DESCRIPTION", "系統環境變數"},
      {"PROPERTY_MACRO_DESCRIPTION", "Java 特性"},

      {"NO_DESCRIPTION_AVAILABLE", "沒有描述"},

      {"MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "目前的相關資訊環境中未定義或見不到巨集 {0}"},

      {"WORKSPACE_DIR_DESCRIPTION", "工作區根目錄"},
      {"PROJECT_DIR_DESCRIPTION", "專案根目錄"},
      {"ORACLE_HOME_DESCRIPTION", "Oracle 本位目錄"},

      {"MACRO_DEFINITIONS_EDIT_BUTTON", "編輯(&E)..."},
      {"MACRO_DEFINITIONS_NEW_BUTTON", "新建(&N)..."},
      {"MACRO_DEFINITIONS_DELETE_BUTTON", "刪除(&D)"},
      {"MACRO_SCOPE_PROJECT", "專案"},
      {"MACRO_SCOPE_WORKSPACE", "工作區"},
      {"MACRO_SCOPE_GLOBAL", "全域"},
      {"MACRO_SCOPE_USER", "使用者專用"},
      {"MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "值是路徑表示式(&P)"},
      {"EDIT_MACRO_DEF_NAME_LABEL", "名稱(&N)"},
      {"EDIT_MACRO_DEF_DESCRIPTION_LABEL", "描述(&D)"},
      {"EDIT_MACRO_DEF_VALUE_LABEL", "值(&V)"},
      {"EDIT_MACRO_DEF_SCOPE_LABEL", "範圍(&S)"},
      {"MACRO_SELECTION_FILTER_LABEL", "篩選(&F)"},
      {"NEW_MACRO_DIALOG_TITLE", "建立巨集定義"},
      {"EDIT_MACRO_DIALOG_TITLE", "編輯巨集定義"},
      {"NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - 已在使用中"},
      {"NEW_MACRO_NAME_DUPLICATE_MESSAGE", "名稱 \"{0}\" 已經被使用."},
      {"EDIT_MACRO_ERROR_TITLE", "無效的編輯"},
      {"EDIT_MACRO_NAME_IS_REQUIRED", "必須輸入名稱"},
      {"EDIT_MACRO_VALUE_IS_REQUIRED", "必須輸入值"}
    };

  /**
   * Each constant's value must match a key in contents exactly, since lookups compare strings and
   * a mismatch only shows up at run time.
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
  public static final String PROPERTY_MACRO_DESCRIPTION =
    "PROPERTY_MACRO_DESCRIPTION";
  public static final String NO_DESCRIPTION_AVAILABLE =
    "NO_DESCRIPTION_AVAILABLE";
  /**
   * The text holds one {0} slot, so callers must format it with an argument rather than show it as
   * stored.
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
  public static final String MACRO_SCOPE_PROJECT = "MACRO_SCOPE_PROJECT";
  public static final String MACRO_SCOPE_WORKSPACE = "MACRO_SCOPE_WORKSPACE";
  public static final String MACRO_SCOPE_GLOBAL = "MACRO_SCOPE_GLOBAL";
  public static final String MACRO_SCOPE_USER = "MACRO_SCOPE_USER";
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
  public static final String NEW_MACRO_DIALOG_TITLE = "NEW_MACRO_DIALOG_TITLE";
  public static final String EDIT_MACRO_DIALOG_TITLE =
    "EDIT_MACRO_DIALOG_TITLE";
  /**
   * This title and the message below each carry one {0} slot for a single argument.
   */
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE =
    "NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE =
    "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  /**
   * This title and the two REQUIRED keys below have no placeholders, so their text is shown as
   * stored.
   */
  public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED =
    "EDIT_MACRO_NAME_IS_REQUIRED";
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED =
    "EDIT_MACRO_VALUE_IS_REQUIRED";
}
