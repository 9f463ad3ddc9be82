/*
 * Supplies Brazilian Portuguese display text for the IDE macros extension as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class when the requested
 * locale is pt_BR. It calls getContents once to build its key-to-text lookup and answers later
 * getString calls from that lookup. The string constants after the array repeat each key, so
 * callers can name a key without writing a literal; each constant's value is identical to its own
 * name and to a key in contents.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * The class name must stay as the MacrosArb base name plus the _pt_BR suffix, because getBundle
 * finds locale variants by that naming pattern. A key absent here falls back to the parent bundle
 * of the same family, if one exists.
 */
public class MacrosArb_pt_BR extends ListResourceBundle {
    /**
     * Kept public and argument-free because getBundle creates the bundle reflectively through a
     * no-argument constructor.
     */
    public MacrosArb_pt_BR() {
    }
    
    /**
     * ListResourceBundle calls this lazily on the first lookup and loads the pairs into an
     * internal map, so each lookup afterwards is answered from that map.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call; no copy is made.
        return contents;
    }

    /**
     * Each row is a {key, value} pair. Keys must be unique, and neither element may be null, since
     * ListResourceBundle throws NullPointerException on a null key or value while loading. Values
     * containing {0}, such as the undefined-macro and duplicate-name messages, use
     * java.text.MessageFormat placeholder syntax and need formatting before display; for example,
     * "{0} - Já utilizado" formatted with "HOME" gives "HOME - Já utilizado".
     */
    static final Object[][] contents = {
	{ "EXTENSION_NAME"         , "Macros de IDE" },
	{ "EXTENSION_OWNER"        , "Oracle" },
        { "MACRO_DEFINITIONS",      "Definições de Macro e Variável"},
        { "USER_DEFINED_MACROS",    "Macros Definidas pelo Usuário"},
        { "BUILT_IN_MACROS",        "Macros Incorporadas"},
        { "SYSTEM_PROPS",           "Propriedades do Sistema"},
        { "ENVIRONMENT_VARS",       "Variáveis de Ambiente"},
        { "MACRO_BUTTON",           "&Macro..."},
        { "MACRO_BUTTON_C",         "Ma&cro..."},
        { "MACRO_SELECTION_ANY",    "Seleção de Macro"},
        { "MACRO_SELECTION_PATH",   "Seleção de Macro do Caminho    "},
        { "USER_MACRO_DESCRIPTION", "Macros Definidas pelo Usuário "},
        { "IDE_MACRO_DESCRIPTION",  "Macros de IDE Incorporadas"},
        { "ENV_MACRO_DESCRIPTION",  "Variáveis de Ambiente do Sistema"},
        { "PROPERTY_MACRO_DESCRIPTION",  "Propriedades de Java"},
        { "NO_DESCRIPTION_AVAILABLE", "Nenhuma descrição disponível"},
        { "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", 
          "A Macro {0} não foi definida ou não é visível no contexto atual"},
        { "WORKSPACE_DIR_DESCRIPTION", "O diretório-raiz do espaço de trabalho"},
        { "PROJECT_DIR_DESCRIPTION", "O diretório-raiz do projeto"},
        { "ORACLE_HOME_DESCRIPTION", "O diretório do Oracle home"},
        { "MACRO_DEFINITIONS_EDIT_BUTTON", "&Editar..."},
        { "MACRO_DEFINITIONS_NEW_BUTTON", "&Novo..."},
        { "MACRO_DEFINITIONS_DELETE_BUTTON", "&Excluir"},
        { "MACRO_SCOPE_PROJECT", "Projeto"},
        { "MACRO_SCOPE_WORKSPACE", "Espaço de Trabalho"},
        { "MACRO_SCOPE_GLOBAL", "Global"},
        { "MACRO_SCOPE_USER", "Privado do Usuário"},        
        { "MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "O valor é uma Expressão de &Caminho"},
        { "EDIT_MACRO_DEF_NAME_LABEL", "&Nome"},
        { "EDIT_MACRO_DEF_DESCRIPTION_LABEL", "&Descrição"},
        { "EDIT_MACRO_DEF_VALUE_LABEL", "&Valor"},
        { "EDIT_MACRO_DEF_SCOPE_LABEL", "&Escopo"},
        { "MACRO_SELECTION_FILTER_LABEL", "&Filtro"},
        { "NEW_MACRO_DIALOG_TITLE", "Criar Definição de Macro"},
        { "EDIT_MACRO_DIALOG_TITLE", "Editar Definição de Macro"},
        { "NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - Já utilizado"},
        { "NEW_MACRO_NAME_DUPLICATE_MESSAGE", "O nome \"{0}\" já está sendo usado."},
        { "EDIT_MACRO_ERROR_TITLE", "Edição Ilegal"},
        { "EDIT_MACRO_NAME_IS_REQUIRED", "O nome é obrigatório"},
        { "EDIT_MACRO_VALUE_IS_REQUIRED", "O valor é necessário"}
    };
  
  /**
   * Key constants are compile-time constants, so their values are inlined into calling classes;
   * renaming a key means changing its row in contents and this constant, then recompiling callers.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  public static final String MACRO_DEFINITIONS = "MACRO_DEFINITIONS";
  public static final String USER_DEFINED_MACROS = "USER_DEFINED_MACROS";
  public static final String BUILT_IN_MACROS = "BUILT_IN_MACROS";
  public static final String SYSTEM_PROPS = "SYSTEM_PROPS";
  public static final String ENVIRONMENT_VARS = "ENVIRONMENT_VARS";

  /**
   * These two button keys differ in their values only by which letter follows the ampersand.
   */
  public static final String MACRO_BUTTON = "MACRO_BUTTON";
  public static final String MACRO_BUTTON_C = "MACRO_BUTTON_C";
  public static final String MACRO_SELECTION_ANY    = "MACRO_SELECTION_ANY";
  public static final String MACRO_SELECTION_PATH    = "MACRO_SELECTION_PATH";

  public static final String USER_MACRO_DESCRIPTION    = "USER_MACRO_DESCRIPTION";
  public static final String IDE_MACRO_DESCRIPTION    = "IDE_MACRO_DESCRIPTION";
  public static final String ENV_MACRO_DESCRIPTION    = "ENV_MACRO_DESCRIPTION";
  public static final String PROPERTY_MACRO_DESCRIPTION    = "PROPERTY_MACRO_DESCRIPTION";
  public static final String NO_DESCRIPTION_AVAILABLE = "NO_DESCRIPTION_AVAILABLE";
  /**
   * Its value holds a single {0} slot, unlike the plain description texts above it.
   */
  public static final String MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE = "MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE";
  public static final String WORKSPACE_DIR_DESCRIPTION = "WORKSPACE_DIR_DESCRIPTION";
  public static final String PROJECT_DIR_DESCRIPTION = "PROJECT_DIR_DESCRIPTION";
  public static final String ORACLE_HOME_DESCRIPTION = "ORACLE_HOME_DESCRIPTION";

  public static final String MACRO_DEFINITIONS_EDIT_BUTTON = "MACRO_DEFINITIONS_EDIT_BUTTON";
  public static final String MACRO_DEFINITIONS_NEW_BUTTON = "MACRO_DEFINITIONS_NEW_BUTTON";
  public static final String MACRO_DEFINITIONS_DELETE_BUTTON = "MACRO_DEFINITIONS_DELETE_BUTTON";

  /**
   * Lookup is by key, so the order of these four scope keys, here and in contents, has no effect
   * on the text returned.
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
  
  /**
   * The duplicate-name title and message each carry one {0} slot, while the two dialog titles
   * carry none.
   */
  public static final String NEW_MACRO_DIALOG_TITLE = "NEW_MACRO_DIALOG_TITLE";
  public static final String EDIT_MACRO_DIALOG_TITLE = "EDIT_MACRO_DIALOG_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = "NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  
  /**
   * These three values have no placeholders, so getString output can be shown as is.
   */
  public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";



}
