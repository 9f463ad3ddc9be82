/*
 * Shows the user-defined macros in a four-column table and keeps three index-aligned collections
 * in step: the table model rows, the editable TransientMacroDefinition copies in profilesMacros
 * and the names in macroNames. When the panel is entered, onProjectPanelEntry loads macros for the
 * scopes that match the kind of settings being edited. The user changes them through inline cell
 * edits (MacroTableCellEditor) or through the new, edit and delete buttons, which open
 * MacroDefinitionDialog. All changes stay on the transient copies until onExit. onExit commits
 * each copy onto a MacroDefinition and hands the whole list to UserMacroHandler.
 */
package oracle.ideimpl.macros.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.EventObject;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.ideimpl.macros.MacroDefinition;
import oracle.ideimpl.macros.MacrosArb;
import oracle.ideimpl.macros.Scope;
import oracle.ideimpl.macros.UserMacroHandler;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.completion.CompletionPopupHandler;
import oracle.javatools.ui.completion.CompletionProvider;
import oracle.javatools.ui.completion.CompletionTextField;

/**
 * Shows and manages the list of user defined macros.
 */
public class UserDefinedMacrosPanel
    extends ProjectSettingsTraversablePanel
    implements ActionListener {

  /**
   * Column indexes in the table model; each row is built in this order in loadFrom, newMacro and
   * editMacroDefinition.
   */
  private final static int NAME_COLUMN = 0,
      DESCRIPTION_COLUMN = 1,
      VALUE_COLUMN = 2,
      SCOPE_COLUMN = 3;

  /**
   * Holds the rows shown in the table. Row i always describes profilesMacros.get(i) and
   * macroNames.get(i), so every insert and remove must touch all three at the same index.
   */
  private DefaultTableModel macrosModel;
  /**
   * Working copies of the macros. Only these are changed while the panel is open, and commitTo
   * writes them out.
   */
  private transient List<TransientMacroDefinition> profilesMacros;
  /**
   * Names of the rows in table order. Used for duplicate-name checks and to find the sorted insert
   * position of a new macro.
   */
  private List<String> macroNames;
  private JTable macrosTable;

  private JButton editButton;
  private JButton newButton;
  private JButton deleteButton;
  /**
   * Saved on panel entry so the button handlers can decide which scopes are allowed without being
   * passed the context.
   */
  private transient TraversableContext traversableContext;

  private static final String[] PROPERTY_KEYS = {
      "macro-definitions-list"
  };

  /**
   * One shared editor for the name, description and value columns; it is also cancelled before
   * button actions and on exit.
   */
  private MacroTableCellEditor cellEditor;

  /**
   * Creates a new UserDefinedMacrosPanel
   */
  public UserDefinedMacrosPanel() {
    // Registers the help topic shown for this panel.
    setHelpID("f1_editrun_user_var_html"); // NOI18N
    JLabel macrosLabel = new JLabel();
    // Cells in the scope column are read-only; every other column can be edited inline.
    this.macrosModel = new DefaultTableModel() {
      public boolean isCellEditable(int row, int column) {
        return column != SCOPE_COLUMN;
      }
    };

    // name, description, value and scope columns
    macrosModel.setColumnCount(4);
    this.profilesMacros = new ArrayList<>();
    this.macroNames = new ArrayList<>();
    this.macrosTable = new JTable(macrosModel);
    // The table has no header, so the columns are unlabeled in the UI.
    this.macrosTable.setTableHeader(null);
    this.macrosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    this.macrosTable.setShowGrid(false);

    cellEditor = new MacroTableCellEditor();
    this.macrosTable.getColumnModel().getColumn(NAME_COLUMN).setCellEditor(cellEditor);
    this.macrosTable.getColumnModel().getColumn(DESCRIPTION_COLUMN).
        setCellEditor(cellEditor);
    this.macrosTable.getColumnModel().getColumn(VALUE_COLUMN).setCellEditor(cellEditor);
    // The scope column has no editor and its cells are not editable; scope can only be changed
    // through the edit dialog.
    this.macrosTable.getColumnModel().getColumn(SCOPE_COLUMN).setCellEditor(null);

    JScrollPane macrosScrollPane = new JScrollPane(macrosTable);
    Border border;
    JViewport viewport = macrosScrollPane.getViewport();

    macrosScrollPane.setOpaque(true);
    viewport.setOpaque(true);
    // Giving the scroll pane and viewport the table's background makes the empty area below the
    // last row look like part of the table.
    macrosScrollPane.setBackground(macrosTable.getBackground());
    viewport.setBackground(macrosTable.getBackground());

    border = macrosScrollPane.getBorder();
    // The table-style border replaces only a missing or look-and-feel border, so a border set
    // elsewhere is kept.
    if (border == null || border instanceof UIResource) {
      macrosScrollPane.setBorder(UIManager.getBorder("Table.scrollPaneBorder"));
    }

    // Fills the lower-right corner where the two scrollbars meet.
    macrosScrollPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new JPanel());

    this.editButton = new JButton(OracleIcons.getIcon("edit.png"));
    // The resource text carries ampersand markers, which are stripped so they do not show in the
    // tooltip.
    this.editButton.setToolTipText(MacrosArb.get("MACRO_DEFINITIONS_EDIT_BUTTON").
        replace("&", "")); // NOI18N
    this.newButton = new JButton(OracleIcons.getIcon("add.png"));
    this.newButton.setToolTipText(MacrosArb.get("MACRO_DEFINITIONS_NEW_BUTTON").
        replace("&", "")); // NOI18N
    this.deleteButton = new JButton(OracleIcons.getIcon("delete.png"));
    this.deleteButton.setToolTipText(MacrosArb.get("MACRO_DEFINITIONS_DELETE_BUTTON").
        replace("&", "")); // NOI18N

    ResourceUtils.resLabel(macrosLabel, this.macrosTable, MacrosArb.get("USER_DEFINED_MACROS"));
    // Edit and delete depend on a selected row, so the buttons are refreshed whenever the
    // selection changes.
    this.macrosTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        UserDefinedMacrosPanel.this.updateButtons();
      }
    });

    this.editButton.addActionListener(this);
    this.newButton.addActionListener(this);
    this.deleteButton.addActionListener(this);

    ControlBar toolbar = new ControlBar();
    toolbar.add(this.newButton);
    toolbar.add(this.editButton);
    toolbar.add(this.deleteButton);
    ComponentWithTitlebar titled = new ComponentWithTitlebar(macrosScrollPane, macrosLabel,
                                                             toolbar);

    this.setLayout(new GridBagLayout());
    // The titled table is the only child and takes all extra space in both directions.
    this.add(titled, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Loads the macros visible in the current settings context and resets the table. Shared
   * (workspace/global) settings show only workspace and global macros. User settings add user and
   * project scope. Any other context shows project, workspace and global. The same three-way
   * choice is repeated in editMacro and newMacro, so the scopes offered in the dialogs match the
   * scopes listed.
   */
  public void onProjectPanelEntry(TraversableContext tc) {
    this.traversableContext = tc;

    EnumSet<Scope> scopesToShow;

    if (isEditingSharedProperties(tc)) {
      // Only editing workspace/global properties
      scopesToShow = EnumSet.of(Scope.WORKSPACE, Scope.GLOBAL);
    } else if (editingUserProperties(tc)) {
      scopesToShow = EnumSet.of(Scope.USER, Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL);
    } else {
      scopesToShow = EnumSet.of(Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL);
    }

    final UserMacroHandler umh = UserMacroHandler.getInstance();
    final Context ideContext = Context.newIdeContext();
    final List<MacroDefinition> visibleMacros =
      umh.getUserDefinedMacrosForScopes(ideContext, scopesToShow);


    // A null list from the handler leaves the table unchanged.
    if (visibleMacros != null) {
      // clear is true, so the rows left from an earlier entry are dropped before reloading.
      loadFrom(visibleMacros, true);
    }

    // After a reload the old selection index may be out of range, so the buttons are recomputed.
    updateButtons();
  }

  /**
   * Cancels any inline edit before committing, so text still in a cell editor is discarded rather
   * than half-applied, and then writes every working copy out.
   */
  public void onExit(TraversableContext tc) {
    cellEditor.cancelCellEditing();
    commitTo(tc);
  }

  //interface ActionListener
  public void actionPerformed(ActionEvent e) {
    // An open inline edit is cancelled first, so a dialog or a row removal does not run while a
    // cell editor still holds the row.
    cellEditor.cancelCellEditing();
    Object source = e.getSource();
    if (source == this.editButton) {
      editMacro();
    } else if (source == this.newButton) {
      newMacro();
    } else if (source == this.deleteButton) {
      deleteMacro();
    }
  }

  //
  // Transfers the macros from the provided list to the UI
  private void loadFrom(List<MacroDefinition> macros, boolean clear) {
    // Clear out the models and re-populate them
    if (clear) {
      this.profilesMacros.clear();
      this.macroNames.clear();
      // Rows are removed from the end so the remaining indexes do not shift during the loop.
      for (int i = macrosModel.getRowCount() - 1; i >= 0; --i) {
        this.macrosModel.removeRow(i);
      }
    }


    for (MacroDefinition def : macros) {
      String name = def.getName();
      this.macrosModel.addRow(new Object[] { def.getName(), def.getDescription(), def.getValue(),
                                             def.getScope().name() });
      // We need a copy of the macroDefinition object since we will modify it without
      //   knowing if the definition will eventually be committed to be true.
      TransientMacroDefinition tdef = new TransientMacroDefinition(def);
      this.profilesMacros.add(tdef);
      this.macroNames.add(name);
    }
  }

  //
  // Persists the UI onto the applicable profiles and profile streams
  private void commitTo(TraversableContext tc) {
    List<MacroDefinition> allMacros = new ArrayList<>();
    for (TransientMacroDefinition macro : this.profilesMacros) {
      // commit must run before getHash, because for a newly created macro the hash exists only
      // after commit builds its MacroDefinition.
      macro.commit();
      allMacros.add(new MacroDefinition(macro.getHash()));
    }

    final Context ideContext = Context.newIdeContext();
    ideContext.setBoolean("isEditingSharedProperties", isEditingSharedProperties(tc));
    ideContext.setBoolean("isEditingUserProperties", editingUserProperties(tc));

    final UserMacroHandler umh = UserMacroHandler.getInstance();
    umh.setUserDefinedMacros(ideContext, allMacros);
  }

  /**
   * Returns the working copy for the selected row, or null when nothing is selected. With single
   * selection, the minimum selection index is the selected row, and -1 means none.
   */
  private TransientMacroDefinition getSelectedMacro() {
    final int index = this.macrosTable.getSelectionModel().getMinSelectionIndex();

    // The bounds check also guards against a selection index that the model and the list no longer
    // share.
    if (index >= 0 && index < this.profilesMacros.size()) {
      return this.profilesMacros.get(index);
    } else {
      return null;
    }
  }

  /**
   * Edit and delete are enabled only while a row is selected; new is always enabled.
   */
  private void updateButtons() {
    TransientMacroDefinition macroDefinition = getSelectedMacro();
    final boolean macroSelected = (macroDefinition != null);

    this.editButton.setEnabled(macroSelected);
    this.deleteButton.setEnabled(macroSelected);
  }

  //
  // For editing the selected macro.
  private void editMacro() {
    TransientMacroDefinition selected = getSelectedMacro();
    if (selected != null) {
      final boolean allowEditing = true;
      EnumSet<Scope> allowedScopes = null;

      if (isEditingSharedProperties(this.traversableContext)) {
        // Only editing workspace/global properties
        allowedScopes = EnumSet.of(Scope.WORKSPACE, Scope.GLOBAL);
      } else if (editingUserProperties(this.traversableContext)) {
        allowedScopes = EnumSet.of(Scope.USER, Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL);
      } else {
        allowedScopes = EnumSet.of(Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL);
      }

      editMacroDefinition(selected, allowedScopes, allowEditing);
      updateButtons();
    }
  }

  //
  // invokes the macro definition dialog for an existing macroDefinition
  private void editMacroDefinition(TransientMacroDefinition macroDefinition,
                                   EnumSet<Scope> allowedScopes, boolean allowEdit) {
    Set<String> usedNames = new TreeSet<>();
    usedNames.addAll(this.macroNames);
    MacroDefinitionDialog editMacroDialog =
      new MacroDefinitionDialog(macroDefinition.getName(), usedNames, allowedScopes, allowEdit);
    editMacroDialog.showEditDialog(macroDefinition);

    //update the UI
    int row = this.macrosTable.getSelectionModel().getMinSelectionIndex();
    this.macroNames.set(row, macroDefinition.getName());
    this.macrosModel.setValueAt(macroDefinition.getName(), row, NAME_COLUMN);
    this.macrosModel.setValueAt(macroDefinition.getDescription(), row, DESCRIPTION_COLUMN);
    this.macrosModel.setValueAt(macroDefinition.getValue(), row, VALUE_COLUMN);
    this.macrosModel.setValueAt(macroDefinition.getScope().name(), row, SCOPE_COLUMN);
  }

  //
  // Creates and adds a new macroDefinition to the UI
  private void newMacro() {
    Set<String> usedNames = new TreeSet<>();

    // Every current name goes into the set, so the dialog's veto rejects any of them.
    for (int i = this.macroNames.size() - 1; i >= 0; --i) {
      usedNames.add(this.macroNames.get(i));
    }

    EnumSet<Scope> allowedScopes = null;
    boolean allowEditing = true;

    if (isEditingSharedProperties(this.traversableContext)) {
      // Only editing workspace/global properties
      allowedScopes = EnumSet.of(Scope.WORKSPACE, Scope.GLOBAL);
    } else if (editingUserProperties(this.traversableContext)) {
      // Only editing user/project/workspace/global properties
      allowedScopes = EnumSet.of(Scope.USER, Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL);
    } else {
      // Only project/workspace/global properties shown in table, so
      //   that's all they can add
      allowedScopes = EnumSet.of(Scope.PROJECT, Scope.WORKSPACE, Scope.GLOBAL);
    }

    // A null name means no name is exempt from the duplicate check.
    MacroDefinitionDialog newDialog =
      new MacroDefinitionDialog(null, usedNames, allowedScopes, allowEditing);
    String name = newDialog.showNewDialog();

    if (name != null) {
      TransientMacroDefinition newMacroDefinition = new TransientMacroDefinition(name);
      // Default qualifier is always "user"
      newMacroDefinition.setQualifier("user");
      newMacroDefinition.setDescription(newDialog.getDescription());
      newMacroDefinition.setValue(newDialog.getValue());
      newMacroDefinition.setScope(newDialog.getScope());
      newMacroDefinition.setIsLocation(newDialog.getIsLocation());
      // The custom flag is set only when user settings are being edited.
      newMacroDefinition.setCustom(editingUserProperties(this.traversableContext));

      name = newMacroDefinition.getName();
      // Linear search with String.compareTo, so ordering is case-sensitive. Example: with names
      // [alpha, gamma], the new name beta stops at insertRow 1 and lands between them. The name
      // zeta runs off the end, so it is appended.
      int insertRow = 0;
      // Find the place to insert the new macroDefinition so that the macroDefinition
      //   name list is sorted
      for (; insertRow < this.macroNames.size(); insertRow++) {
        String profileName = this.macroNames.get(insertRow);
        if (profileName.compareTo(name) > 0) {
          break;
        }
      }

      // Insert and append both add at the same index to the model, profilesMacros and macroNames,
      // keeping the three aligned.
      if (insertRow < this.macroNames.size()) {
        // inserts the new macroDefinition in the sorted list
        this.macrosModel.insertRow(insertRow,
                                   new Object[] {
                                     newMacroDefinition.getName(),
                                     newMacroDefinition.getDescription(),
                                     newMacroDefinition.getValue(),
                                     newMacroDefinition.getScope().name() });
        this.profilesMacros.add(insertRow, newMacroDefinition);
        this.macroNames.add(insertRow, newMacroDefinition.getName());
      } else {
        // Append it at the end of the list
        this.macrosModel.addRow(new Object[] {
            newMacroDefinition.getName(), newMacroDefinition.getDescription(),
            newMacroDefinition.getValue(), newMacroDefinition.getScope().name() });
        this.profilesMacros.add(newMacroDefinition);
        this.macroNames.add(newMacroDefinition.getName());
      }

      // insertRow equals the new row's index in both branches, because after an append it equals
      // the old size.
      this.macrosTable.getSelectionModel().setSelectionInterval(insertRow, insertRow);
      updateButtons();
    }
  }

  /**
   * <code>deleteMacro</code> delete the currently selected macro definition from the
   * UI.
   */
  private void deleteMacro() {
    // With no selection the index is -1 and nothing is removed.
    int index = this.macrosTable.getSelectionModel().getMinSelectionIndex();

    if (index != -1) {
      this.macrosModel.removeRow(index);
      this.profilesMacros.remove(index);
      this.macroNames.remove(index);

      // make sure after deletion next selected row is valid
      if (index >= this.macrosModel.getRowCount()) {
        index--;
      }

      this.macrosTable.getSelectionModel().setSelectionInterval(index, index);
      // The buttons are recomputed from the selection that remains; with no row selected they are
      // disabled.
      updateButtons();
    }
  }

  /**
   * Data key string this panel returns to its framework.
   */
  public String getDataKey() {
    return "oracle.ideimpl.macros.MacroDefinition";
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  public String[] getPropertyKeys() {
    return PROPERTY_KEYS;
  }

  /**
   * Form for a macro's name, description, value, scope and location flag, shown in a one-page
   * wizard dialog. The dialog's closing is vetoed while the name is already in usedNames. OK stays
   * enabled only while both name and value are non-empty; it is rechecked on every text change in
   * the three text fields.
   */
  class MacroDefinitionDialog extends JPanel implements DocumentListener {
    private JTextField nameTextField;
    private JTextField descriptionTextField;
    private CompletionTextField valueTextField;
    private JComboBox<String> scopeCombo;
    private JCheckBox isLocation;
    private EnumSet<Scope> allowedScopes;
    private JEWTDialog dlg;
    /**
     * Names the entered name must not match; the name being edited is removed in the constructor.
     */
    private Set usedNames;
    private boolean allowEdit;

    /**
     *
     * @param name name of the macro being edited, or null for a new macro
     * @param usedNames names that are already taken
     * @param allowedScopes scopes offered in the scope combo
     * @param allowEdit whether the fields can be edited
     */
    MacroDefinitionDialog(String name, Set usedNames, EnumSet<Scope> allowedScopes,
                          boolean allowEdit) {
      // The passed set is changed in place here; both callers pass a fresh TreeSet built for this
      // dialog.
      super(new GridBagLayout());
      this.usedNames = usedNames;
      this.allowedScopes = allowedScopes;
      this.allowEdit = allowEdit;

      if (name != null && this.usedNames.contains(name)) {
        // Remove from duplicate names since we are editing it
        this.usedNames.remove(name);
      }

      JLabel nameLabel = new JLabel();
      this.nameTextField = new JTextField();
      JLabel descriptionLabel = new JLabel();
      this.descriptionTextField = new JTextField();
      JLabel valueLabel = new JLabel();
      this.valueTextField = new CompletionTextField();
      final CompletionPopupHandler popupHandler = this.valueTextField.getPopupHandler();
      final Context context = Context.newIdeContext();
      // Value field offers macro completions from a provider bound to a new IDE context.
      final CompletionProvider macroCompletionProvider = new MacroCompletionProvider(context);
      popupHandler.registerInsightProvider(macroCompletionProvider);
      JLabel scopeLabel = new JLabel();
      this.scopeCombo = new JComboBox<>();
      this.isLocation = new JCheckBox();

      // Scope items are added in the fixed order user, project, workspace, global, and only for
      // allowed scopes. The first item added becomes the default through setSelectedIndex(0).
      // Example: for shared settings, workspace is the default.
      if (allowedScopes.contains(Scope.USER)) {
        // Must put first to be default scope selection
        this.scopeCombo.addItem(MacrosArb.get("MACRO_SCOPE_USER"));
      }

      if (allowedScopes.contains(Scope.PROJECT)) {
        this.scopeCombo.addItem(MacrosArb.get("MACRO_SCOPE_PROJECT")); //NOI18N
      }
      if (allowedScopes.contains(Scope.WORKSPACE)) {
        this.scopeCombo.addItem(MacrosArb.get("MACRO_SCOPE_WORKSPACE")); // NOI18N
      }
      if (allowedScopes.contains(Scope.GLOBAL)) {
        this.scopeCombo.addItem(MacrosArb.get("MACRO_SCOPE_GLOBAL")); // NOI18N
      }

      // Assumes at least one scope was allowed; every caller passes a non-empty set.
      this.scopeCombo.setSelectedIndex(0);

      ResourceUtils.resLabel(nameLabel, nameTextField, MacrosArb.get("EDIT_MACRO_DEF_NAME_LABEL"));
      ResourceUtils.resLabel(descriptionLabel, descriptionTextField,
                             MacrosArb.get("EDIT_MACRO_DEF_DESCRIPTION_LABEL"));
      ResourceUtils.resLabel(valueLabel, valueTextField,
                             MacrosArb.get("EDIT_MACRO_DEF_VALUE_LABEL"));
      ResourceUtils.resLabel(scopeLabel, scopeCombo, MacrosArb.get("EDIT_MACRO_DEF_SCOPE_LABEL"));
      ResourceUtils.resButton(isLocation, MacrosArb.get("MACRO_PATH_EXPRESSION_CHECKBOX_LABEL"));

      // Only the three text fields are watched; toggling the location box or the scope does not
      // affect canOk.
      nameTextField.getDocument().addDocumentListener(this);
      descriptionTextField.getDocument().addDocumentListener(this);
      valueTextField.getDocument().addDocumentListener(this);

      // The scope combo stays enabled even when editing is disabled.
      this.nameTextField.setEnabled(allowEdit);
      this.descriptionTextField.setEnabled(allowEdit);
      this.valueTextField.setEnabled(allowEdit);
      this.isLocation.setEnabled(allowEdit);

      int y = 0;
      // gridwidth 0 is GridBagConstraints.REMAINDER, so each label and field takes a full row. The
      // labels have no horizontal weight and the fields stretch.
      add(nameLabel,
          new GridBagConstraints(0, y++, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      add(nameTextField,
          new GridBagConstraints(0, y++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
      add(descriptionLabel,
          new GridBagConstraints(0, y++, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      add(descriptionTextField,
          new GridBagConstraints(0, y++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
      add(valueLabel,
          new GridBagConstraints(0, y++, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      add(valueTextField,
          new GridBagConstraints(0, y++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
      add(scopeLabel,
          new GridBagConstraints(0, y++, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      add(scopeCombo,
          new GridBagConstraints(0, y++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
      add(this.isLocation,
          new GridBagConstraints(0, y++, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      // Empty filler with vertical weight pushes all rows to the top of the dialog.
      add(new JLabel(),
          new GridBagConstraints(0, y, 0, 1, 0.0, 1.0, GridBagConstraints.WEST,
                                 GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Shows the dialog for a new macro.
     *
     * @return the entered name, or null if the dialog was canceled
     */
    String showNewDialog() {
      // Builds the dialog, attaches the duplicate-name veto and sets the first OK state, then runs
      // it modally. The entered name is returned only if the dialog ends with OK; the other fields
      // are read afterwards through the getters.
      final String title = MacrosArb.get("NEW_MACRO_DIALOG_TITLE");

      JEWTDialog dlg =
        OnePageWizardDialogFactory.createJEWTDialog(this, this.nameTextField, title);
      // setJEWTDialog must run before any text change, since processChange uses dlg.
      setJEWTDialog(dlg);
      dlg.setOKButtonEnabled(canOk());

      // Registers the help topic for the new-macro dialog.
      HelpSystem.getHelpSystem().registerTopic(this, "f1_editrun_new_userdef_macro_html"); // NOI18N
      if (WizardLauncher.runDialog(dlg)) {
        return getNewName();
      }
      return null;
    }

    /**
     * Shows the dialog for an existing macro and copies the entered values back on OK.
     *
     * @param macroDef the macro being edited
     */
    void showEditDialog(TransientMacroDefinition macroDef) {
      // Fills the form from macroDef and selects the combo entry whose label matches its scope. It
      // runs the dialog and, on OK, copies every field back into macroDef. If the macro's scope is
      // not among the combo's items, setSelectedItem leaves the default selection.
      final String title = MacrosArb.get("EDIT_MACRO_DIALOG_TITLE");

      JEWTDialog dlg =
        OnePageWizardDialogFactory.createJEWTDialog(this, this.nameTextField, title);
      setJEWTDialog(dlg);
      HelpSystem.getHelpSystem().registerTopic(this, "f1_editrun_edit_userdef_macro_html"); // NOI18N
      // Setting the text fires document events, which already call processChange; the explicit
      // canOk check below covers the case where nothing changed.
      this.nameTextField.setText(macroDef.getName());
      this.descriptionTextField.setText(macroDef.getDescription());
      this.valueTextField.setText(macroDef.getValue());
      this.isLocation.setSelected(macroDef.isLocation());
      switch (macroDef.getScope()) {
        case PROJECT:
          this.scopeCombo.setSelectedItem(MacrosArb.get("MACRO_SCOPE_PROJECT"));
          break;
        case WORKSPACE:
          this.scopeCombo.setSelectedItem(MacrosArb.get("MACRO_SCOPE_WORKSPACE"));
          break;
        case GLOBAL:
          this.scopeCombo.setSelectedItem(MacrosArb.get("MACRO_SCOPE_GLOBAL"));
          break;
        case USER:
          this.scopeCombo.setSelectedItem(MacrosArb.get("MACRO_SCOPE_USER"));
          break;
      }
      // Sets OK from the values just loaded.
      dlg.setOKButtonEnabled(canOk());

      if (WizardLauncher.runDialog(dlg)) {
        // Name and value are stored as typed, without the trimming the inline cell editor applies.
        macroDef.setName(this.nameTextField.getText());
        macroDef.setDescription(this.descriptionTextField.getText());
        macroDef.setValue(this.valueTextField.getText());
        macroDef.setScope(getScope());
        macroDef.setIsLocation(this.isLocation.isSelected());
      }
    }

    /**
     * Gets the description entered in the dialog
     *
     * @return The description value
     */
    String getDescription() {
      return this.descriptionTextField.getText();
    }

    /**
     * Gets the value entered in the dialog
     *
     * @return The value value
     */
    String getValue() {
      return this.valueTextField.getText();
    }

    /**
     * Gets whether this attribute should be considered a file location or not.
     *
     * @return whether the macro is a location or not
     */
    boolean getIsLocation() {
      return this.isLocation.isSelected();
    }

    /**
     * Gets the scope selected in the dialog
     *
     * @return The Scope value
     */
    Scope getScope() {
      // Maps the selected display label back to a Scope by comparing it with the resource strings.
      // If no label matches, the result falls back to PROJECT.
      if (this.scopeCombo.getSelectedItem().equals(MacrosArb.get("MACRO_SCOPE_PROJECT"))) {
        return Scope.PROJECT;
      }

      if (this.scopeCombo.getSelectedItem().equals(MacrosArb.get("MACRO_SCOPE_WORKSPACE"))) {
        return Scope.WORKSPACE;
      }

      if (this.scopeCombo.getSelectedItem().equals(MacrosArb.get("MACRO_SCOPE_GLOBAL"))) {
        return Scope.GLOBAL;
      }

      if (this.scopeCombo.getSelectedItem().equals(MacrosArb.get("MACRO_SCOPE_USER"))) {
        return Scope.USER;
      }

      return Scope.PROJECT;
    }

    /**
     * Keeps the dialog for processChange and vetoes a closing event while veto() reports a
     * duplicate name, so the dialog stays open after the error message.
     */
    private void setJEWTDialog(JEWTDialog dlg) {
      this.dlg = dlg;
      dlg.addVetoableChangeListener(new VetoableChangeListener() {
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
          if (JEWTDialog.isDialogClosingEvent(evt) && veto()) {
            throw new PropertyVetoException("no", evt);
          }
        }
      });
    }

    /**
     * Gives notification that an attribute or set of attributes changed.
     */
    public void changedUpdate(DocumentEvent e) {
      processChange();
    }

    /**
     * Gives notification that there was an insert into the document. The range given
     * by the DocumentEvent is bounded to the size of the document.
     */
    public void insertUpdate(DocumentEvent e) {
      processChange();
    }

    /**
     * Gives notification that a portion of the document has been removed. The range
     * is given in terms of what the view last saw (that is, before updating sticky
     * positions).
     */
    public void removeUpdate(DocumentEvent e) {
      processChange();
    }

    /**
     * Re-evaluates the OK button after any edit of the name, description or value.
     */
    private void processChange() {
      dlg.setOKButtonEnabled(canOk());
    }

    /**
     * Both the name and the value must be non-empty; whitespace counts as content here, and the
     * description may be empty.
     */
    private boolean canOk() {
      return this.nameTextField.getText().length() > 0 &&
             this.valueTextField.getText().length() > 0;
    }

    /**
     * Shows an error and returns true when the entered name is in usedNames; the check is exact
     * and case-sensitive.
     */
    private boolean veto() {
      final String name = this.nameTextField.getText();

      if (usedNames.contains(name)) {
        MessageDialog.error(this,
                            MacrosArb.format("NEW_MACRO_NAME_DUPLICATE_MESSAGE", name),
                            MacrosArb.format("NEW_MACRO_NAME_DUPLICATE_TITLE",
                                             dlg.getTitle()), null);

        return true;
      }

      return false;
    }

    /*
     * Returns the name entered in the dialog.
     */
    private String getNewName() {
      return this.nameTextField.getText();
    }
  }

  /**
   * Text editor for the name, description and value cells. It applies a changed, trimmed value to
   * the selected macro and to macroNames, and rejects an empty name, a duplicate name or an empty
   * value. The editing flag records that an edit is open, so stop and cancel act only once per
   * edit.
   */
  private class MacroTableCellEditor extends DefaultCellEditor {
    /**
     * Cell value when editing began; used to detect no change and to restore the text after a
     * rejected edit.
     */
    private transient Object currentValue;
    private boolean editing;
    /**
     * Column of the cell being edited; chooses which macro field stopCellEditing updates.
     */
    private int column;

    MacroTableCellEditor() {
      super(new JTextField());
    }

    /**
     * Records the starting value and column before the normal text editor component is prepared.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column) {
      this.currentValue = value;
      this.editing = true;
      this.column = column;
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    // Override to select cell regardless of current mode
    public boolean shouldSelectCell(EventObject anEvent) {
      return true;
    }

    /**
     * Ends an inline edit. Unchanged text is cancelled. An invalid name or value shows an error,
     * puts the original text back in the editor and returns without calling super, so the model is
     * not updated and the edit stays marked as open. A valid change is written to the selected
     * macro and, for a name, to macroNames. Then the trimmed text goes to the model through the
     * superclass.
     */
    public boolean stopCellEditing() {
      if (this.editing) {
        String newValue = getCellEditorValue().toString().trim();

        // An unchanged value ends the edit without touching the model or the macro; currentValue
        // is the cell's value when editing began.
        if (newValue.equals(this.currentValue.toString())) {
          // A change was not made to name, value, or description!
          // Must check for equality here since DefaultCellEditor's stopCellEditing()
          //    fires an editing stopped even when the editing component's value
          //    was not changed
          cancelCellEditing();
          return true;
        }

        // The row being edited is assumed to be the selected row; with single selection, clicking
        // a cell selects it first.
        TransientMacroDefinition currentMacro = getSelectedMacro();

        switch (this.column) {
          case NAME_COLUMN:
            if (newValue.length() <= 0) {
              MessageDialog.error(UserDefinedMacrosPanel.this,
                                  MacrosArb.get("EDIT_MACRO_NAME_IS_REQUIRED"),
                                  MacrosArb.get("EDIT_MACRO_ERROR_TITLE"), null);
              this.delegate.setValue(this.currentValue);
              this.editing = true;
              return true;
            } else if (macroNames.contains(newValue)) {
              MessageDialog.error(UserDefinedMacrosPanel.this,
                                  MacrosArb.format("NEW_MACRO_NAME_DUPLICATE_MESSAGE", newValue),
                                  MacrosArb.format("NEW_MACRO_NAME_DUPLICATE_TITLE", newValue), null);
              this.delegate.setValue(this.currentValue);
              this.editing = true;
              return true;
            }

            // keep the name at the same index as its row
            int nameIndex = UserDefinedMacrosPanel.this.macroNames.indexOf(this.currentValue);
            if (nameIndex >= 0) {
              UserDefinedMacrosPanel.this.macroNames.set(nameIndex, newValue);
            } else {
              UserDefinedMacrosPanel.this.macroNames.add(newValue);
            }
            currentMacro.setName(newValue);
            break;
          case DESCRIPTION_COLUMN:
            currentMacro.setDescription(newValue);
            break;
          case VALUE_COLUMN:
            if (newValue.length() <= 0) {
              MessageDialog.error(UserDefinedMacrosPanel.this,
                                  MacrosArb.get("EDIT_MACRO_VALUE_IS_REQUIRED"),
                                  MacrosArb.get("EDIT_MACRO_ERROR_TITLE"), null);
              this.delegate.setValue(this.currentValue);
              this.editing = true;
              return true;
            }

            currentMacro.setValue(newValue);
            break;
        }

        // The cell takes the trimmed text, so it keeps matching the macro and macroNames.
        this.delegate.setValue(newValue);
        this.editing = false;
        return super.stopCellEditing();
      }

      return true;
    }

    /**
     * Cancels only an open edit, so the repeated calls from actionPerformed and onExit do not fire
     * extra cancel events when nothing is being edited.
     */
    public void cancelCellEditing() {
      if (this.editing) {
        this.editing = false;
        super.cancelCellEditing();
      }
    }

  }

  /**
   * Editable copy of one macro's attributes. It changes nothing persistent until commit. An
   * existing macro keeps its MacroDefinition and hash structure. A new macro has neither until
   * commit builds them.
   */
  class TransientMacroDefinition {
    private MacroDefinition persistentVersion;
    private String qualifier;
    private String name;
    private String description;
    private String value;
    private Scope scope;
    private boolean isLocation;
    private boolean isCustom;
    private HashStructure _hash;


    /**
     * Constructs the transient definition for an existing macro
     *
     * @param md the persistent macro definition
     */
    TransientMacroDefinition(MacroDefinition md) {
      // All attributes are copied so the panel can change them freely; md is kept as the target
      // for commit.
      this.qualifier = md.getQualifier();
      this.name = md.getName();
      this.description = md.getDescription();
      this.value = md.getValue();
      this.scope = md.getScope();
      this.isLocation = md.isLocation();
      this.isCustom = md.isCustom();
      this.persistentVersion = md;
      this._hash = md.getHash();
    }

    /**
     * Constructs a new macro definition
     *
     * @param name macro name
     */
    TransientMacroDefinition(String name) {
      // Only the name is set here; newMacro sets qualifier, description, value, scope, location
      // and custom right after.
      this.name = name;
      this._hash = null;
    }

    /**
     * Commits the attributes of this transient macro definition onto the persistent
     * macro definition.
     */
    public void commit() {
      // A null hash marks a macro created in the panel. Its MacroDefinition is created once, so
      // later commits reuse it.
      if (this._hash == null) {
        this.persistentVersion = new MacroDefinition(this.name);
        this._hash = this.persistentVersion.getHash();
      }
      // Every attribute is written back on each commit, changed or not.
      this.persistentVersion.setQualifier(this.qualifier);
      this.persistentVersion.setName(this.name);
      this.persistentVersion.setDescription(this.description);
      this.persistentVersion.setValue(this.value);
      this.persistentVersion.setScope(this.scope);
      this.persistentVersion.setIsLocation(this.isLocation);
      this.persistentVersion.setCustom(this.isCustom);
    }


    /**
     * Getter for name attribute
     *
     * @return name
     */
    private String getName() {
      return this.name;
    }

    /**
     * Getter for description attribute
     *
     * @return description
     */
    private String getDescription() {
      return this.description;
    }

    /**
     * Getter for value attribute
     *
     * @return value
     */
    private String getValue() {
      return this.value;
    }

    /**
     * Getter for scope attribute
     *
     * @return scope
     */
    private Scope getScope() {
      return this.scope;
    }

    private boolean isLocation() {
      return this.isLocation;
    }

    private boolean isCustom() {
      return this.isCustom;
    }

    /**
     * Getter for hash attribute
     *
     * @return hash
     */
    private HashStructure getHash() {
      return this._hash;
    }

    //Setters
    private void setQualifier(String qualifier) {
      this.qualifier = qualifier;
    }

    private void setName(String name) {
      this.name = name;
    }

    private void setDescription(String description) {
      this.description = description;
    }

    private void setValue(String value) {
      this.value = value;
    }

    private void setScope(Scope scope) {
      this.scope = scope;
    }

    private void setIsLocation(boolean isLocation) {
      this.isLocation = isLocation;
    }

    private void setCustom(boolean isCustom) {
      this.isCustom = isCustom;
    }

  }
}
