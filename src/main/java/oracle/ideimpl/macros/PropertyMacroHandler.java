/*
 * Offers JVM system properties as macros under the "prop" qualifier. The constructor stores
 * System.getProperties() and a list of its keys in static fields that all instances share. Values
 * are read from the live properties, while the name list keeps the keys present when the last
 * instance was built.
 */
package oracle.ideimpl.macros;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.ide.Context;
import oracle.ide.macros.MacroHandler;

public class PropertyMacroHandler implements MacroHandler
{
  public PropertyMacroHandler()
  {
    properties = System.getProperties();
    names = new ArrayList(properties.keySet());
  }

  /**
   * The internal qualifier which identifies a property reference.
   */
  public String getQualifier()
  {
    return "prop";
  }

  public String getQualifierDescription()
  {
    return MacrosArb.get("SYSTEM_PROPS");
  }

  public String getValue (Context context, String macroName)
  {
    // Returns null when no property has this name.
    return (String) properties.get(macroName);
  }

  public String getDescription (Context context, String macroName)
  {
    return MacrosArb.get("NO_DESCRIPTION_AVAILABLE");
  }

  public List<String> getNames (Context context)
  {
    return names;
  }

  public List<String> getPathMacroNames (Context context)
  {
    // Returns the same list as getNames, so every property is also offered as a path macro.
    return names;
  }

  public boolean requiresContext (String qualifier)
  {
    return false;
  }

  private static Properties properties;
  private static List<String> names;
}
