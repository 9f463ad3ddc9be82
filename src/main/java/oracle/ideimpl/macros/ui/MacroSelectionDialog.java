/*
 * Shows a list of qualified macro names of the form "qualifier:name" and keeps the one the user
 * picks for a later getSelection call. showDialog loads the handlers for the context and drops
 * those whose qualifier is not in the options' list. It then fills the list through
 * refreshMacroList. When filtering is enabled, the filter field and one check box per handler call
 * refreshMacroList again on every change, which reads the static filter string and handler set.
 * All state is kept in static fields, so the dialog works as one shared instance and the filter
 * text carries over to the next launch.
 */
package oracle.ideimpl.macros.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.ide.macros.MacroHandler;
import oracle.ide.util.MnemonicSolver;
import oracle.ide.util.ResourceUtils;
import oracle.ideimpl.macros.MacroUtils;
import oracle.ideimpl.macros.MacrosArb;

public class MacroSelectionDialog
{
  /**
   * Holds the chosen qualified name after OK. showDialog resets it to null first, so a cancelled
   * launch leaves it null.
   */
  private static String selection = null;
  private static JEWTDialog dlg; 
  private static List<MacroHandler> initialMacroHandlerSet;
  private static List<MacroHandler> selectedMacroHandlerSet;
  private static DefaultListModel<String> macrosToSelectFrom;
  private static JList<String> macroList;
  /**
   * Kept across launches: a new dialog's filter field starts with the text last typed, and
   * refreshMacroList applies it only when filtering is enabled.
   */
  private static String filterString;
  private static boolean showOnlyLocationMacros = false;
  private static boolean excludeContextDependentMacros = false;
  private static boolean filteringEnabled = false;

  /**
   * Every field and method is static, so an instance holds nothing that showDialog or getSelection
   * reads.
   */
  public MacroSelectionDialog()
  {
    super();
  }
  
  /**
   * Gets the currently selected macro
   * 
   * @return String
   */
  public static String getSelection()
  {
    // If a selection has been made, the global variable should be set to the name of the macro
    // for lookup against the handler classes.  The macro text should have the format ${macro},
    // so we embed it within the braces before returning.
    return "${" + selection + "}";
  }
  
  /**
   * Shows the macro selection dialog.
   * 
   * @return boolean true if the selection has been made, false if dialog was canceled
   */
  public static boolean showDialog(final MacroDialogOptions options, final Context context)
  {
    // Current selection should always be reset when the dialog is re-launched, regardless of whether
    // the new selection succeeds.
    selection = null;
    JPanel panel = new JPanel();
    BorderLayout borderLayout = new BorderLayout();
    borderLayout.setVgap(5);
    panel.setLayout(borderLayout);

    // Only location macros should be displayed
    showOnlyLocationMacros = options.isRestrictToLocationMacros();
    excludeContextDependentMacros = options.getExcludeContextDependentMacros();
    filteringEnabled = options.isEnableFiltering();

    // The returned list is changed in place, first by the iterator below and later by the check
    // boxes.
    initialMacroHandlerSet = MacroUtils.getMacroHandlers(context);
      
    // filter out handlers that are not in the list of supported qualifiers
    if (options.getSupportedQualifiers() != null && options.getSupportedQualifiers().size() > 0)
    {
      // Removing through the iterator lets the list shrink while it is walked. When the qualifier
      // list is null or empty, this block is skipped and every handler stays.
      Iterator<MacroHandler> iter = initialMacroHandlerSet.iterator(); 
      while (iter.hasNext())
      {
        MacroHandler h = iter.next();
        if (!options.getSupportedQualifiers().contains(h.getQualifier()))
        {
          iter.remove();
        }
        
      }
    }
      
    // Both fields refer to the same list. Unchecking a box therefore also removes the handler from
    // initialMacroHandlerSet, and checking it again appends the handler at the end, which moves
    // its macros to the bottom.
    selectedMacroHandlerSet = initialMacroHandlerSet;

    if (options.isEnableFiltering())
    {
      // The top panel contains a macro name filter and check boxes for the macro qualifiers.

      JPanel filterPanel = new JPanel(new BorderLayout());
      JLabel filterLabel = new JLabel();
      filterPanel.add(filterLabel, BorderLayout.WEST);

      final JTextField filterField = new JTextField();
      // The text is set before the listener is attached, so restoring the previous filter fires no
      // refresh before this launch's list model exists.
      if (null != filterString)
        filterField.setText(filterString);
      ResourceUtils.resLabel(filterLabel, filterField, MacrosArb.get("MACRO_SELECTION_FILTER_LABEL"));
      filterField.getDocument().addDocumentListener(new DocumentListener()
        {
          // All three callbacks copy the whole field text into filterString and rebuild the list,
          // so typing, deleting and attribute changes refresh the same way.
          public void insertUpdate(DocumentEvent e)
          {
            filterString = filterField.getText();
            refreshMacroList(context);
          }

          public void removeUpdate(DocumentEvent e)
          {
            filterString = filterField.getText();
            refreshMacroList(context);
          }

          public void changedUpdate(DocumentEvent e)
          {
            filterString = filterField.getText();
            refreshMacroList(context);
          }
        });
      filterPanel.add(filterField, BorderLayout.CENTER);
      panel.add(filterPanel, BorderLayout.NORTH);
      JPanel qualifierSelectionPanel = new JPanel();
      qualifierSelectionPanel.setLayout(new BoxLayout(qualifierSelectionPanel, BoxLayout.PAGE_AXIS));
      
      List<JCheckBox> selectionCBs = new ArrayList<JCheckBox>();
      
      for (MacroHandler handler: initialMacroHandlerSet)
      {
        JCheckBox cb = new JCheckBox(handler.getQualifierDescription());
        selectionCBs.add(cb);
        // Stores the handler on the box so the listener can tell, from the event source alone,
        // which handler to add or remove.
        cb.putClientProperty("handler", handler);
        // Boxes start checked because every handler left after the qualifier filter is in the
        // shown set.
        cb.setSelected(true);
        
        cb.addActionListener(new ActionListener(){

          @Override
          public void actionPerformed(ActionEvent e)
          {
            JCheckBox cb = (JCheckBox)e.getSource();
            MacroHandler handler = (MacroHandler)cb.getClientProperty("handler");
            
            if (cb.isSelected())
            {
              selectedMacroHandlerSet.add(handler);
              refreshMacroList(context);
            }
            else
            {
              selectedMacroHandlerSet.remove(handler);
              refreshMacroList(context);
            }
            
            
          }});
        qualifierSelectionPanel.add(cb);
      }
      // Runs after all the boxes exist, so the solver sees every label at once and can keep the
      // mnemonics apart from each other and from the filter label's key.
      fixMnemonics(selectionCBs.toArray(new JCheckBox[selectionCBs.size()]));
      
      filterPanel.add(qualifierSelectionPanel, BorderLayout.SOUTH);
    }


    JPanel macrosPanel = new JPanel(new BorderLayout());
    panel.add(macrosPanel, BorderLayout.CENTER);
    macrosToSelectFrom = new DefaultListModel<String>();
    macroList = new JList<String>(macrosToSelectFrom) {
      @Override
      public String getToolTipText(MouseEvent event) {
        // locationToIndex returns -1 for an empty list and otherwise the nearest row. The bounds
        // check keeps the lookup on real entries, whose tooltip is the description of that
        // qualified name.
        int index = locationToIndex(event.getPoint());
        if (0 <= index && index < macrosToSelectFrom.size()) {
          String item = macrosToSelectFrom.getElementAt(index);
          return MacroUtils.getDescription(context, item);
        }
        return super.getToolTipText(event);
      }
    };
    macroList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    macroList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          // OK is enabled only while a macro is selected.
          dlg.setOKButtonEnabled(macroList.getSelectedValue() != null);
        }
      });
    
    // Fills the model before the dialog is built, so the first view already shows the macros,
    // narrowed by any filter text left from an earlier launch.
    refreshMacroList(context);
    
    JScrollPane scroller = new JScrollPane(macroList);
    scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    macrosPanel.add(scroller, BorderLayout.CENTER);

    String title = options.getDialogTitle();
    // dlg must be assigned before the user can select anything, because the selection listener
    // enables OK through it.
    dlg = OnePageWizardDialogFactory.createJEWTDialog(panel, macroList, title);
    dlg.setResizable(true);
    dlg.setOKButtonEnabled(false); // needs a selection first
    HelpSystem.getHelpSystem().registerTopic(panel, "f1_macroselectiondialog_html");
    
    // runDialog blocks until the dialog closes and returns true for OK. The row selected at that
    // moment becomes the stored selection.
    if (WizardLauncher.runDialog(dlg))
    {
      selection = macroList.getSelectedValue();
      return true;
    }
    return false;
  }
  
  /**
   * Rebuilds the model from the handlers now in selectedMacroHandlerSet, in list order. For each
   * handler it takes only the path macro names when location macros are requested, and all names
   * otherwise. A name is skipped if it requires context while such macros are excluded. It is also
   * skipped if filtering is on, the filter is non-empty and the qualified name does not contain
   * the filter, matched case-sensitively. For filter "q:" and names "q:a" and "r:b", only "q:a"
   * stays.
   */
  private static void refreshMacroList(Context context)
  {
    macrosToSelectFrom.clear();
    for (MacroHandler handler: selectedMacroHandlerSet) {
      List<String> macrosForHandler;
      if (showOnlyLocationMacros)
      {
        macrosForHandler = handler.getPathMacroNames(context);
      }
      else
      {
        macrosForHandler = handler.getNames(context);
      }
    
      for (String macroName: macrosForHandler)
      {
        String qualifiedName = handler.getQualifier() + ":" + macroName;
        
        if (excludeContextDependentMacros && handler.requiresContext(macroName))
        {
           // if we're excluding context-dependent macros, don't add these...
        }
        else if (filteringEnabled && null != filterString && filterString.length() > 0 &&
            ! qualifiedName.contains(filterString))
        {
          // no match for filter, do not add
        }
        else
        {
          macrosToSelectFrom.addElement(qualifiedName);
        }
      }
    }
    
    macroList.setModel(macrosToSelectFrom);
  }
  /**
   * Collects the text and current mnemonic of each non-null box that has text, then adds two fixed
   * entries for the solver: the filter label and the letter 'H'. The solved mnemonics are mapped
   * back to the boxes by label text.
   */
  private static void fixMnemonics(JCheckBox[] items)
  {
    List<String> names = new ArrayList<String>();
    List<Integer> mnemonics = new ArrayList<Integer>();
    for (JCheckBox item : items)
    {
      if (item != null)
      {
        String name = item.getText();
        Integer mkey = item.getMnemonic();
        if (name != null)
        {
          names.add(name);
          mnemonics.add(mkey);
        }
      }
    }

    // Adds two slots after the box labels: index size - 2 for the filter label and size - 1 for
    // the reserved 'H'. With 3 boxes, size is 5 and the extra slots are indexes 3 and 4.
    int size = names.size() + 2;
    String[] nameArray = names.toArray( new String[size]);
    int mArray[] = new int[size];
    boolean[] fixedArray = new boolean[size];
    for (int i = 0; i < names.size(); i++)
    {
      Integer ival = mnemonics.get(i);
      if (ival == null)
        mArray[i] = 0; // not set
      else
        mArray[i] = ival;
    }

    // Now add the filter
    
    String filterLabel = MacrosArb.get("MACRO_SELECTION_FILTER_LABEL");
    nameArray[size - 2] = filterLabel;
    // Uses the character after '&' as the filter label's mnemonic. If the label has no '&',
    // indexOf gives -1 and the first character is used.
    mArray[size - 2] = filterLabel.charAt(filterLabel.indexOf('&') + 1);
    // Fixed entries keep their keys, so the solver gives the check boxes other letters.
    fixedArray[size - 2] = true;
    // reserve 'H' so the check boxes don't take it
    mArray[size - 1] = 'H';
    fixedArray[size - 1] = true;

    MnemonicSolver solver = new MnemonicSolver(nameArray, mArray, fixedArray);
    Collection<MnemonicSolver.MenuLabel> solution = solver.solve();
    // Keyed by label text, so two boxes with the same description end up with the same mnemonic.
    Map<String, Integer> mmap = new HashMap<String, Integer>();
    for (MnemonicSolver.MenuLabel label : solution)
    {
      mmap.put(label.getText(), label.getMnemonic());
    }
    for (int i = 0; i < items.length; i++)
    {
      if (items[i] != null)
      {
        String nameKey = items[i].getText();
        if (nameKey != null)
        {
          try
          {
            // When the map holds no mnemonic for this text, get returns null and unboxing it to
            // int throws the NullPointerException caught below. The box's mnemonic is then left
            // unchanged.
            items[i].setMnemonic(mmap.get(nameKey));
          }
          catch (NullPointerException npe)
          {
            // no mnemonic assigned for this label
          }
        }
      }
    }
  }
}
