/*
 * Single callback that returns a named macro's value for an optional context.
 */
package oracle.ide.macros;

import oracle.ide.Context;

public interface MacroValueProvider {
    public String getValue(Context context, String name);
}
