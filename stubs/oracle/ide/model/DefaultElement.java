/*
 * Stands in for the IDE host's DefaultElement, the base class of the elements that the host shows.
 */
package oracle.ide.model;

public class DefaultElement {
}
