/*
 * Declaration order sets the order of ordinal() and values(), so inserting or reordering constants
 * changes both.
 */
package oracle.ideimpl.macros;

public enum Scope {
    GLOBAL,

    WORKSPACE,

    PROJECT,

    @Deprecated
    LOCAL,

    USER
}
