/*
 * Provides Simplified Chinese text for the same key set as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for the zh_CN locale. The bundle reads the static contents
 * array through getContents on first use and then serves getString lookups by key. The constants
 * after the array name every key once, each holding its own name as value, so code can refer to
 * entries without string literals.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Found only through its _zh_CN name suffix; a lookup for a key not listed here continues in any
 * parent bundle of the MacrosArb family.
 */
public class MacrosArb_zh_CN extends ListResourceBundle {
    /**
     * getBundle instantiates this class reflectively, which requires this public no-argument
     * constructor.
     */
    public MacrosArb_zh_CN() {
    }
    
    /**
     * Called when the lookup table is first built, not on every getString.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The rows use the same keys as the pt_BR bundle; a key missing from one locale is found only
     * through the fallback chain. Labels here put the ampersand and a Latin letter in parentheses
     * after the Chinese text, as in "编辑(&E)...". Values with {0} follow MessageFormat syntax, so
     * "名称 \"{0}\" 已被使用。" formatted with "X" yields 名称 "X" 已被使用。. Keys must be unique and non-null,
     * and so must values, or loading throws NullPointerException.
     */
    static final Object[][] contents = {
	{ "EXTENSION_NAME"         , "IDE 宏" },
	{ "EXTENSION_OWNER"        , "Oracle" },
        { "MACRO_DEFINITIONS",      "宏和变量定义"},
        { "USER_DEFINED_MACROS",    "用户定义的宏"},
        { "BUILT_IN_MACROS",        "内置宏"},
        { "SYSTEM_PROPS",           "系统属性"},
        { "ENVIRONMENT_VARS",       "环境变量"},
        { "MACRO_BUTTON",           "宏(&M)..."},
        { "MACRO_BUTTON_C",         "宏(&C)..."},
        { "MACRO_SELECTION_ANY",    "宏选择"},
        { "MACRO_SELECTION_PATH",   "路径宏选择    "},
        { "USER_MACRO_DESCRIPTION", "用户定义的宏"},
        { "IDE_MACRO_DESCRIPTION",  "内置 IDE 宏"},
        { "ENV_MACRO_DESCRIPTION",  "系统环境变量"},
        { "PROPERTY_MACRO_DESCRIPTION",  "Java 属性"},
        { "NO_DESCRIPTION_AVAILABLE", "无可用说明"},
        { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", 
          "宏{0}未定义或无法在当前上下文中显示"},
        { "WORKSPACE_DIR_DESCRIPTION", "工作区根目录"},
        { "PROJECT_DIR_DESCRIPTION", "项目根目录"},
        { "ORACLE_HOME_DESCRIPTION", "Oracle 主目录"},
        { "MACRO_DEFINITIONS_EDIT_BUTTON", "编辑(&E)..."},
        { "MACRO_DEFINITIONS_NEW_BUTTON", "新建(&N)..."},
        { "MACRO_DEFINITIONS_DELETE_BUTTON", "删除(&D)"},
        { "MACRO_SCOPE_PROJECT", "项目"},
        { "MACRO_SCOPE_WORKSPACE", "工作区"},
        { "MACRO_SCOPE_GLOBAL", "全局"},
        { "MACRO_SCOPE_USER", "用户专用"},
        { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "值为路径表达式(&P)"},
        { "EDIT_MACRO_DEF_NAME_LABEL", "名称(&N)"},
        { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "说明(&D)"},
        { "EDIT_MACRO_DEF_VALUE_LABEL", "值(&V)"},
        { "EDIT_MACRO_DEF_SCOPE_LABEL", "作用域(&S)"},
        { "MACRO_SELECTION_FILTER_LABEL", "过滤器(&F)"},
        { "NEW_MACRO_DIALOG_TITLE", "创建宏定义"},
        { "EDIT_MACRO_DIALOG_TITLE", "编辑宏定义"},
        { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - 已使用"},
        { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", "名称 \"{0}\" 已被使用。"},
        { "EDIT_MACRO_ERROR_TITLE", "非法编辑"},
        { "EDIT_MACRO_NAME_IS_REQUIRED", "名称是必需的"},
        { "EDIT_MACRO_VALUE_IS_REQUIRED", "值是必需的"}
    };
  
  /**
   * These are compile-time constants inlined into callers, so changing a key needs the matching
   * contents row, this constant, and a rebuild of callers to agree.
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
  public static final String MACRO_SELECTION_ANY    = "MACRO_SELECTION_ANY";
  public static final String MACRO_SELECTION_PATH    = "MACRO_SELECTION_PATH";

  /**
   * Only the MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE value in this group has a {0} slot; the rest
   * are returned as plain text.
   */
  public static final String USER_MACRO_DESCRIPTION    = "USER_MACRO_DESCRIPTION";
  public static final String IDE_MACRO_DESCRIPTION    = "IDE_MACRO_DESCRIPTION";
  public static final String ENV_MACRO_DESCRIPTION    = "ENV_MACRO_DESCRIPTION";
  public static final String PROPERTY_MACRO_DESCRIPTION    = "PROPERTY_MACRO_DESCRIPTION";
  public static final String NO_DESCRIPTION_AVAILABLE = "NO_DESCRIPTION_AVAILABLE";
  public static final String MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE = "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE";
  public static final String WORKSPACE_DIR_DESCRIPTION = "WORKSPACE_DIR_DESCRIPTION";
  public static final String PROJECT_DIR_DESCRIPTION = "PROJECT_DIR_DESCRIPTION";
  public static final String ORACLE_HOME_DESCRIPTION = "ORACLE_HOME_DESCRIPTION";

  public static final String MACRO_DEFINITIONS_EDIT_BUTTON = "MACRO_DEFINITIONS_EDIT_BUTTON";
  public static final String MACRO_DEFINITIONS_NEW_BUTTON = "MACRO_DEFINITIONS_NEW_BUTTON";
  public static final String MACRO_DEFINITIONS_DELETE_BUTTON = "MACRO_DEFINITIONS_DELETE_BUTTON";

  /**
   * The four scope keys are independent entries; bundle lookup is by key, so their listing order
   * has no effect.
   */
  public static final String MACRO_SCOPE_PROJECT = "MACRO_SCOPE_PROJECT";
  public static final String MACRO_SCOPE_WORKSPACE = "MACRO_SCOPE_WORKSPACE";
  public static final String MACRO_SCOPE_GLOBAL = "MACRO_SCOPE_GLOBAL";
  public static final String MACRO_SCOPE_USER = "MACRO_SCOPE_USER";
  
  /**
   * Each of these label values in contents carries a parenthesized ampersand letter.
   */
  public static final String MACRO_PATH_EXPRESSION_CHECKBOX_LABEL = "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL";
  public static final String EDIT_MACRO_DEF_NAME_LABEL = "EDIT_MACRO_DEF_NAME_LABEL";
  public static final String EDIT_MACRO_DEF_DESCRIPTION_LABEL = "EDIT_MACRO_DEF_DESCRIPTION_LABEL";
  public static final String EDIT_MACRO_DEF_VALUE_LABEL = "EDIT_MACRO_DEF_VALUE_LABEL";
  public static final String EDIT_MACRO_DEF_SCOPE_LABEL = "EDIT_MACRO_DEF_SCOPE_LABEL";
  public static final String MACRO_SELECTION_FILTER_LABEL = "MACRO_SELECTION_FILTER_LABEL";
  
  /**
   * Of these four, only the duplicate-name title and message contain {0}.
   */
  public static final String NEW_MACRO_DIALOG_TITLE = "NEW_MACRO_DIALOG_TITLE";
  public static final String EDIT_MACRO_DIALOG_TITLE = "EDIT_MACRO_DIALOG_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = "NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  
  /**
   * The error title and both required-field messages contain no placeholders and can be displayed
   * straight from getString.
   */
  public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";



}
