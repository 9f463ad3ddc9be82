package oracle.ideimpl.macros.ui;

import java.util.List;

/**
 * Options to configure the macro selection dialog.
 */
public class MacroDialogOptions
{
  private String dialogTitle;
  /**
   * Stays true until setSupportedQualifiers is called. That call clears it even for a null or
   * empty list.
   */
  private boolean allowAnyQualifier = true;
  private List<String> supportedQualifiers;
  private boolean restrictToLocationMacros;
  private boolean excludeContextDependentMacros;
  /**
   * Besides the text field, this flag also enables the per-qualifier check boxes in
   * MacroSelectionDialog.
   */
  private boolean enableFiltering;

  /**
   * Sets the dialog title
   * 
   * @param dialogTitle String title of the dialog
   */
  public void setDialogTitle(String dialogTitle)
  {
    this.dialogTitle = dialogTitle;
  }

  /**
   * Returns the dialog title
   * 
   * @return the title of the dialog
   */
  public String getDialogTitle()
  {
    return dialogTitle;
  }

  /**
   * Allows macros to be selected from any macro type/category.
   * 
   * @return boolean true if any macro can be selected, false otherwise
   * @see #setSupportedQualifiers(List<String>)
   */
  public boolean isAllowAnyQualifier()
  {
    return allowAnyQualifier;
  }

  /**
   * Sets a list of macro categories (qualifiers) that should be displayed. All
   * other macros will be filtered out. Names in the list should be the macro
   * qualifier, not the macro qualifier description.
   * 
   * @see MacroHandler#getQualifier()
   * @param supportedQualifiers List of qualifiers to display
   */
  public void setSupportedQualifiers(List<String> supportedQualifiers)
  {
    // The list is stored as passed. When it is non-empty, MacroSelectionDialog drops the handlers
    // whose qualifier is not listed.
    this.supportedQualifiers = supportedQualifiers;
    this.allowAnyQualifier = false;
  }

  public List<String> getSupportedQualifiers()
  {
    return supportedQualifiers;
  }

  /**
   * If true, limit the types of macros that can be selected from to include
   * only those that resolve to a path/URL.
   * 
   * @see MacroHandler#getPathMacroNames(Context)
   * @param restrictToLocationMacros boolean
   */
  public void setRestrictToLocationMacros(boolean restrictToLocationMacros)
  {
    // When set, MacroSelectionDialog lists names from getPathMacroNames instead of getNames.
    this.restrictToLocationMacros = restrictToLocationMacros;
  }

  /**
   * @see setRestrictToLocationMacros(boolean)
   * @return boolean
   */
  public boolean isRestrictToLocationMacros()
  {
    return restrictToLocationMacros;
  }

  /**
   * Enables a text field for filtering the list of macros displayed. As text
   * is typed the list of macros will be filtered to only those matching.
   * 
   * @param enableFiltering true if filter should be enabled
   */
  public void setEnableFiltering(boolean enableFiltering)
  {
    this.enableFiltering = enableFiltering;
  }

  /**
   * Flag indicating whether text filtering in enabled or not.
   * 
   * @see setEnableFiltering(boolean)
   * @return boolean
   */
  public boolean isEnableFiltering()
  {
    return enableFiltering;
  }

  /**
   * If set true, no context dependent macros will be displayed.
   * 
   * @param exclude If true, does not display context dependent macros
   */
  public void setExcludeContextDependentMacros(boolean exclude)
  {
    this.excludeContextDependentMacros = exclude;
  }

  /**
   * If set true, no context dependent macros will be displayed.
   * 
   * @return boolean
   */
  public boolean getExcludeContextDependentMacros()
  {
    return this.excludeContextDependentMacros;
  }
}
