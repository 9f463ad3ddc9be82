/*
 * Supplies Korean display text for the macros feature as a java.util.ListResourceBundle, with the
 * same keys as the Japanese bundle. ResourceBundle.getBundle chooses this class by its _ko suffix
 * for a Korean locale, calls getContents once to fill its lookup map, and then serves getString
 * from that map. The String constants restate every key so calling code can refer to rows by field
 * rather than by literal. The table is fixed at class loading and never modified here.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Must remain public and keep a public no-argument constructor, since ResourceBundle.getBundle
 * loads and instantiates it reflectively.
 */
public class MacrosArb_ko extends ListResourceBundle
{
  /**
   * Invoked by ListResourceBundle on the first key lookup only; the returned pairs are copied into
   * an internal map, so later edits to contents go unseen.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array, not a copy.
    return contents;
  }

  /**
   * Rows are {key, value}: null in either slot makes the lookup map build throw
   * NullPointerException, and a duplicated key keeps its later value. Three values carry a {0}
   * slot left for the caller to fill, and the \" escapes in NEW_MACRO_NAME_DUPLICATE_MESSAGE
   * become literal quote characters in the string. The trailing spaces in two values and the
   * &-letter sequences in button and label text are kept verbatim.
   */
  static final Object[][] contents =
  {
    { "EXTENSION_NAME", "IDE 매크로" }, 
    { "EXTENSION_OWNER", "Oracle" }, 
    { "MACRO_DEFINITIONS", "매크로 및 변수 정의" }, 
    { "USER_DEFINED_MACROS", "사용자정의 매크로" }, 
    { "BUILT_IN_MACROS", "내장된 매크로" }, 
    { "SYSTEM_PROPS", "시스템 속성" }, 
    { "ENVIRONMENT_VARS", "환경 변수" }, 
    { "MACRO_BUTTON", "매크로(&M)..." }, 
    { "MACRO_BUTTON_C", "매크로(&C)..." }, 
    { "MACRO_SELECTION_ANY", "매크로 선택" }, 
    { "MACRO_SELECTION_PATH", "경로 매크로 선택    " }, 
    { "USER_MACRO_DESCRIPTION", "사용자정의 매크로 " }, 
    { "IDE_MACRO_DESCRIPTION", "내장된 IDE 매크로" }, 
    { "ENV_MACRO_DESCRIPTION", "시스템 환경 변수" }, 
    { "PROPERTY_MACRO_DESCRIPTION", "Java 속성" }, 
    { "NO_DESCRIPTION_AVAILABLE", "사용 가능한 설명 없음" }, 
    { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "매크로 {0}이(가) 정의되지 않았거나 현재 컨텍스트에서 표시할 수 없습니다." }, 
    { "WORKSPACE_DIR_DESCRIPTION", "작업 영역 루트 디렉토리" }, 
    { "PROJECT_DIR_DESCRIPTION", "프로젝트 루트 디렉토리" }, 
    { "ORACLE_HOME_DESCRIPTION", "Oracle 홈 디렉토리입니다." }, 
    { "MACRO_DEFINITIONS_EDIT_BUTTON", "편집(&E)..." }, 
    { "MACRO_DEFINITIONS_NEW_BUTTON", "새로 만들기(&N)..." }, 
    { "MACRO_DEFINITIONS_DELETE_BUTTON", "삭제(&D)" }, 
    { "MACRO_SCOPE_PROJECT", "프로젝트" }, 
    { "MACRO_SCOPE_WORKSPACE", "작업 영역" }, 
    { "MACRO_SCOPE_GLOBAL", "전역" }, 
    { "MACRO_SCOPE_USER", "사용자 프라이빗" }, 
    { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "값이 경로 표현식입니다(&P)." }, 
    { "EDIT_MACRO_DEF_NAME_LABEL", "이름(&N)" }, 
    { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "설명(&D)" }, 
    { "EDIT_MACRO_DEF_VALUE_LABEL", "값(&V)" }, 
    { "EDIT_MACRO_DEF_SCOPE_LABEL", "범위(&S)" }, 
    { "MACRO_SELECTION_FILTER_LABEL", "필터(&F)" }, 
    { "NEW_MACRO_DIALOG_TITLE", "매크로 정의 생성" }, 
    { "EDIT_MACRO_DIALOG_TITLE", "매크로 정의 편집" }, 
    { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - 이미 사용됨" }, 
    { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", "\"{0}\" 이름이 이미 사용되고 있습니다." }, 
    { "EDIT_MACRO_ERROR_TITLE", "잘못된 편집" }, 
    { "EDIT_MACRO_NAME_IS_REQUIRED", "이름은 필수입니다." }, 
    { "EDIT_MACRO_VALUE_IS_REQUIRED", "필요한 값" } };

  /**
   * Every constant holds its own name as its value and matches one key in contents, so
   * getString(MacrosArb_ko.EXTENSION_NAME) finds the row keyed "EXTENSION_NAME" and returns its
   * second element. If a row key and its constant drift apart, lookups throw
   * MissingResourceException unless a parent bundle defines the key.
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
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = "NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
  /**
   * Final key; adding a row here calls for a matching constant and the same key in the Japanese
   * bundle so neither locale falls through.
   */
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";
}
