/*
 * Stands in for the IDE host's Locatable: something that has a URL.
 */
package oracle.ide.model;

public interface Locatable {
}
