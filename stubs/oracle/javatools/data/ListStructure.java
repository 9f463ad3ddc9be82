/*
 * Stands in for the IDE host's ListStructure: an ordered list of values that records itself as the
 * parent of each HashStructure added to it.
 */
package oracle.javatools.data;

import java.util.ArrayList;

public class ListStructure extends ArrayList<Object> {
    public static ListStructure newInstance() {
        return new ListStructure();
    }

    public boolean add(Object value) {
        if (value instanceof HashStructure) {
            ((HashStructure) value).parent = this;
        }
        return super.add(value);
    }
}
