/*
 * Declares nothing itself; all its content is inherited from MacrosArb.
 */
package oracle.ideimpl.macros;

public class MacrosArb_en extends MacrosArb
 {
}
