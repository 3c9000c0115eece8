/*
 * As built by MappingBuilder, it holds a forward map from each MappingEntry to its second
 * descriptor and a backward map from second descriptor to first.
 */
package app.classdesc.registry;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class MappingTable {
    public final Map forward;
    public final Map backward;

    public MappingTable(EnumMap enumMap, HashMap map, HashMap map2) {
        this.forward = enumMap;
        this.backward = map2;
    }
}
