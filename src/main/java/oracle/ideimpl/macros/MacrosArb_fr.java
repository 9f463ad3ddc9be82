/*
 * Supplies the French text for the macro feature's labels, titles, descriptions and messages as a
 * Java ListResourceBundle. The standard ResourceBundle lookup finds this class by the _fr locale
 * suffix on its name and creates it through the no-argument constructor. It then calls getContents
 * to read the key/value table into its own lookup map. The public String constants repeat each
 * table key, so callers can look up a text by constant instead of by literal. Two values hold a
 * {0} placeholder that is filled in by message formatting.
 */
package oracle.ideimpl.macros;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; every instance returns the same static table, so creating more than
 * one costs only the object.
 */
public class MacrosArb_fr extends ListResourceBundle
{
  /**
   * The public no-argument constructor is needed, because the ResourceBundle lookup creates the
   * class reflectively; a private or argument-taking constructor would stop this locale from
   * loading.
   */
  public MacrosArb_fr()
  {
  }


  /**
   * Returns the shared static array itself, not a copy, so every call sees the same rows.
   * ListResourceBundle reads it when it builds its lookup map, which turns each row into one
   * key/value entry.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its French text. ListResourceBundle rejects a null key or value
   * with NullPointerException when it loads. Values are returned exactly as written, so the four
   * trailing spaces after MACRO_SELECTION_PATH and the single space after USER_MACRO_DESCRIPTION
   * reach the caller. If MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE is passed through MessageFormat
   * with the argument X, each doubled apostrophe becomes one and {0} becomes X: "La macro X n'est
   * pas définie...". The & in labels must stay inside the text it precedes.
   */
  static final Object[][] contents = {
    {"EXTENSION_NAME", "Macros IDE"},
    {"EXTENSION_OWNER", "Oracle"},
    {"MACRO_DEFINITIONS", "Définitions de macro et de variable"},
    {"USER_DEFINED_MACROS", "Macros définies par l'utilisateur"},
    {"BUILT_IN_MACROS", "Macros intégrées"},
    {"SYSTEM_PROPS", "Propriétés système"},
    {"ENVIRONMENT_VARS", "Variables d'environnement"},
    {"MACRO_BUTTON", "&Macro..."},
    {"MACRO_BUTTON_C", "Ma&cro..."},
    {"MACRO_SELECTION_ANY", "Sélection de macro"},
    {"MACRO_SELECTION_PATH", "Sélection de macro de chemin    "},
    {"USER_MACRO_DESCRIPTION", "Macros définies par l'utilisateur "},
    {"IDE_MACRO_DESCRIPTION", "Macros IDE intégrées"},
    {"ENV_MACRO_DESCRIPTION", "Variables d'environnement système"},
    {"PROPERTY_MACRO_DESCRIPTION", "Propriétés Java"},
    {"NO_DESCRIPTION_AVAILABLE", "Aucune description disponible"},
    {"MACRO_UNDEFINED_OR_NOT_VISIBLE_MESSAGE", "La macro {0} n''est pas définie ou n''est pas visible dans le contexte en cours"},
    {"WORKSPACE_DIR_DESCRIPTION", "Répertoire racine de l'espace de travail"},
    {"PROJECT_DIR_DESCRIPTION", "Répertoire racine du projet"},
    {"ORACLE_HOME_DESCRIPTION", "Répertoire de base Oracle"},
    {"MACRO_DEFINITIONS_EDIT_BUTTON", "Modifi&er..."},
    {"MACRO_DEFINITIONS_NEW_BUTTON", "&Nouveau..."},
    {"MACRO_DEFINITIONS_DELETE_BUTTON", "&Supprimer"},
    {"MACRO_SCOPE_PROJECT", "Projet"},
    {"MACRO_SCOPE_WORKSPACE", "Espace de travail"},
    {"MACRO_SCOPE_GLOBAL", "Global"},
    {"MACRO_SCOPE_USER", "Privé - Utilisateur"},
    {"MACRO_PATH_EXPRESSION_CHECKBOX_LABEL", "La valeur est une expression &Path"},
    {"EDIT_MACRO_DEF_NAME_LABEL", "&Nom"},
    {"EDIT_MACRO_DEF_DESCRIPTION_LABEL", "&Description"},
    {"EDIT_MACRO_DEF_VALUE_LABEL","&Valeur"},
    {"EDIT_MACRO_DEF_SCOPE_LABEL","&Portée"},
    {"MACRO_SELECTION_FILTER_LABEL", "&Filtrer"},
    {"NEW_MACRO_DIALOG_TITLE", "Créer une définition de macro"},
    {"EDIT_MACRO_DIALOG_TITLE", "Modifier la définition de macro"},
    {"NEW_MACRO_NAME_DUPLICATE_TITLE", "{0} - Déjà utilisé"},
    {"NEW_MACRO_NAME_DUPLICATE_MESSAGE", "Le nom \"{0}\" est déjà utilisé."},
    {"EDIT_MACRO_ERROR_TITLE", "Modification interdite"},
    {"EDIT_MACRO_NAME_IS_REQUIRED", "Le nom est obligatoire"},
    {"EDIT_MACRO_VALUE_IS_REQUIRED", "Valeur requise"},
  };

  /**
   * Each constant's value equals its own name and matches a key in contents, so renaming a key
   * needs a matching change in both places or lookups fail with MissingResourceException.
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
   * The title and message for this key pair both contain {0}, so a caller formatting either one
   * must supply at least one argument. With no argument, MessageFormat leaves {0} in the output as
   * literal text.
   */
  public static final String NEW_MACRO_NAME_DUPLICATE_TITLE = "NEW_MACRO_NAME_DUPLICATE_TITLE";
  public static final String NEW_MACRO_NAME_DUPLICATE_MESSAGE = "NEW_MACRO_NAME_DUPLICATE_MESSAGE";
  public static final String EDIT_MACRO_ERROR_TITLE = "EDIT_MACRO_ERROR_TITLE";
  public static final String EDIT_MACRO_NAME_IS_REQUIRED = "EDIT_MACRO_NAME_IS_REQUIRED";
  public static final String EDIT_MACRO_VALUE_IS_REQUIRED = "EDIT_MACRO_VALUE_IS_REQUIRED";
}
