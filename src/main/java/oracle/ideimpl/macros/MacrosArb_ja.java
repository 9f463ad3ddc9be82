/*
 * Supplies Japanese display text for the macros feature as a java.util.ListResourceBundle. The
 * contents table pairs each key with its translated string, getContents hands that table to the
 * ResourceBundle machinery, and the String constants below repeat every key so callers can name a
 * row without typing a literal. ResourceBundle.getBundle picks this class by its _ja suffix for a
 * Japanese locale, reads the table once into its lookup map, and answers getString calls from it.
 * Nothing here changes after class loading.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Stays public with the implicit public no-argument constructor, because ResourceBundle.getBundle
 * creates the class reflectively by its name.
 */
public class MacrosArb_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
   * map, so changes to contents after that first lookup are not seen by the bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy.
    return contents;
  }

  /**
   * Each row is {key, value}; a null key or value makes building the lookup map throw
   * NullPointerException, and a repeated key keeps only the later value. The
   * MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE and both NEW_MACRO_NAME_DUPLICATE values hold a {0}
   * slot that getString returns unfilled for the caller to supply. Trailing spaces in two values
   * and the &-letter sequences in button and label text are stored exactly as written.
   */
  static final Object[][] contents =
  {
    { "EXTENSION_NAME", "IDEマクロ" }, 
    { "EXTENSION_OWNER", "Oracle" }, 
    { "MACRO_DEFINITIONS", "マクロと変数の定義" }, 
    { "USER_DEFINED_MACROS", "ユーザー定義マクロ" }, 
    { "BUILT_IN_MACROS", "ビルトイン・マクロ" }, 
    { "SYSTEM_PROPS", "システム・プロパティ" }, 
    { "ENVIRONMENT_VARS", "環境変数" }, 
    { "MACRO_BUTTON", "マクロ(&M)..." }, 
    { "MACRO_BUTTON_C", "マクロ(&C)..." }, 
    { "MACRO_SELECTION_ANY", "マクロの選択" }, 
    { "MACRO_SELECTION_PATH", "パス・マクロの選択    " }, 
    { "USER_MACRO_DESCRIPTION", "ユーザー定義マクロ " }, 
    { "IDE_MACRO_DESCRIPTION", "ビルトインIDEマクロ" }, 
    { "ENV_MACRO_DESCRIPTION", "システム環境変数" }, 
    { "PROPERTY_MACRO_DESCRIPTION", "Javaプロパティ" }, 
    { "NO_DESCRIPTION_AVAILABLE", "説明はありません" }, 
    { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "マクロ{0}が未定義であるか、現在のコンテキストに表示されません" }, 
    { "WORKSPACE_DIR_DESCRIPTION", "ワークスペース・ルート・ディレクトリ" }, 
    { "PROJECT_DIR_DESCRIPTION", "プロジェクト・ルート・ディレクトリ" }, 
    { "ORACLE_HOME_DESCRIPTION", "Oracleホーム・ディレクトリ" }, 
    { "MACRO_DEFINITIONS_EDIT_BUTTON", "編集(&E)..." }, 
    { "MACRO_DEFINITIONS_NEW_BUTTON", "新規(&N)..." }, 
    { "MACRO_DEFINITIONS_DELETE_BUTTON", "削除(&D)" }, 
    { "MACRO_SCOPE_PROJECT", "プロジェクト" }, 
    { "MACRO_SCOPE_WORKSPACE", "ワークスペース" }, 
    { "MACRO_SCOPE_GLOBAL", "グローバル" }, 
    { "MACRO_SCOPE_USER", "ユーザー・プライベート" }, 
    { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "値がパス式(&P)" }, 
    { "EDIT_MACRO_DEF_NAME_LABEL", "名前(&N)" }, 
    { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "説明(&D)" }, 
    { "EDIT_MACRO_DEF_VALUE_LABEL", "値(&V)" }, 
    { "EDIT_MACRO_DEF_SCOPE_LABEL", "スコープ(&S)" }, 
    { "MACRO_SELECTION_FILTER_LABEL", "フィルタ(&F)" }, 
    { "NEW_MACRO_DIALOG_TITLE", "マクロ定義の作成" }, 
    { "EDIT_MACRO_DIALOG_TITLE", "マクロ定義の編集" }, 
    { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0}-すでに使用されています" }, 
    { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", "名前\"{0}\"はすでに使用されています。" }, 
    { "EDIT_MACRO_ERROR_TITLE", "不正な編集" }, 
    { "EDIT_MACRO_NAME_IS_REQUIRED", "名前は必須です" }, 
    { "EDIT_MACRO_VALUE_IS_REQUIRED", "値は必須です" } };

  /**
   * Each constant's value equals its own name and one key in contents, so
   * getString(MacrosArb_ja.MACRO_SCOPE_GLOBAL) reaches the row keyed "MACRO_SCOPE_GLOBAL".
   * Renaming a key means changing both the row and the constant, or lookups throw
   * MissingResourceException unless a parent bundle has the key.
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
   * Last key; a new row needs a matching constant here and the same key in the Korean bundle so
   * both locales can answer it.
   */
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";
}
