package oracle.ideimpl.macros.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ide.Context;
import oracle.ideimpl.macros.MacroUtils;
import oracle.javatools.ui.completion.CompletionProvider;

/**
 * Offers completions for macro expressions. The text from the last '$' before the caret is the
 * prefix being completed.
 */
public class MacroCompletionProvider implements CompletionProvider<String>
{
  public final DefaultListCellRenderer renderer = new DefaultListCellRenderer();
  private List<String> macroStrings;

  public MacroCompletionProvider(Context context)
  {
    this.macroStrings = MacroUtils.getMacroExpressions(context);
  }

  /**
   * Gets the renderer to use to display the proposals in the completion pop-up.
   * 
   * @return a renderer of copletion proposals
   */
  public ListCellRenderer getCellRenderer()
  {
    return renderer;
  }

  /**
   * @return true if this instance can provide code insight
   * for the specified area in the document
   */
  public boolean handlesInsight(Document doc, int pos)
  {
    try
    {
      String currentTextValue = doc.getText(0, pos);
      // Applies only inside an unclosed macro: there must be a '$' before pos and no '}' after it.
      // "x${a" gives true; "${a}b" at the end gives false.
      int macroStart = currentTextValue.lastIndexOf("$");
      int macroEnd = currentTextValue.indexOf('}', macroStart);
      if (macroStart == -1 || macroEnd != -1)
      {
        return false;
      }
    }
    catch (BadLocationException e)
    {
      return false;
    }
    return true;
  }

  /**
   * Get the code insight data for the given text. This method can return the
   * empty array, but it never returns null.
   */
  public String[] getInsightData(Document doc, int pos)
  {
    List<String> matches = new ArrayList<String>();
    try
    {
      String currentTextValue = doc.getText(0, pos);
      int macroStart = currentTextValue.lastIndexOf('$');
      if (macroStart == -1)
      {
        macroStart = 0;
      }
      // The prefix keeps the '$'. For example, "dir/${Pro" gives "${pro", and matching ignores
      // case. With no '$', the whole text before pos is the prefix.
      String prefix = currentTextValue.substring(macroStart, pos).toLowerCase();
      for (String s : macroStrings)
      {
        if (s.toLowerCase().startsWith(prefix))
        {
          matches.add(s);
        }
      }
    }
    catch (BadLocationException e)
    {
      return new String[0];
    }
    return matches.toArray(new String[matches.size()]);
  }

  /**
   * Fill in the code insight data. It is expected that the origin of the code
   * insight data is a text component.
   */
  public void completeInsight(Document doc, int pos, String insightObject)
  {
    try
    {
      // With no '$' before pos, getText(-1, ...) throws and the document is left unchanged.
      int macroStart = doc.getText(0, pos).lastIndexOf('$');
      String macroText = doc.getText(macroStart, doc.getLength() - macroStart);
      // The next '$' starts another macro, so the search for this one's '}' stops there.
      if (macroText.indexOf('$', 1) != -1)
      {
        macroText = macroText.substring(0, macroText.indexOf('$', 1));
      }
      int macroEnd = macroText.indexOf('}');
      if (macroEnd == -1)
      {
        macroEnd = macroStart + macroText.length();
      }
      else
      {
        // Converts the offset, which is relative to macroStart, to an absolute end just past '}'.
        // For "a${x}b" this is 1 + 3 + 1 = 5, so "${x}" is replaced. Without a '}', everything up
        // to the next macro or the end of the document is replaced.
        macroEnd = macroStart + macroEnd + 1;
      }
      
      int macroLength = macroEnd - macroStart;
      
      // remove the existing text
      doc.remove(macroStart, macroLength);
      
      // insert the new text at the same location
      doc.insertString(macroStart, insightObject, null);
    }
    catch (BadLocationException e)
    {
      // ignore completion attemp
    }
  }

  public boolean isAutoPopupChar(char c)
  {
    // Every typed character may open the pop-up.
    return true;
  }
}
