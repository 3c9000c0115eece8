/*
 * Supplies values computed for a ClassDescriptorBase owner, and variant chooses which value to
 * build. Variant 0 returns a list of four options resolved through the owner's mappings for the
 * built-ins, collections, ranges and annotation packages. Any other variant walks every
 * MappingEntry, looks up both of its classes by name through owner.findClass, and packs the
 * results into a MappingTable.
 */
package app.classdesc.registry;

import f9.ClassDescriptor;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import q8.Option;

public final class MappingBuilder implements Function0 {
    /**
     * 0 selects the package option list; any other value selects the mapping table.
     */
    public final int variant;
    public final ClassDescriptorBase owner;

    public MappingBuilder(ClassDescriptorBase owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Arrays.asList(new Option[]{this.owner.getMappings().resolve(NavigationAction.BUILT_INS_PACKAGE), this.owner.getMappings().resolve(NavigationAction.COLLECTIONS_PACKAGE), this.owner.getMappings().resolve(NavigationAction.RANGES_PACKAGE), this.owner.getMappings().resolve(NavigationAction.ANNOTATION_PACKAGE)});
            default:
                // Maps every entry to its second descriptor, and both descriptors to each other.
                MappingEntry[] mappingEntryArrValues = MappingEntry.values();
                ClassDescriptorBase owner = this.owner;
                EnumMap enumMap = new EnumMap(MappingEntry.class);
                HashMap map = new HashMap();
                HashMap map2 = new HashMap();
                int length = mappingEntryArrValues.length;
                int i = 0;
                while (i < length) {
                    MappingEntry mappingEntry = mappingEntryArrValues[i];
                    String name = mappingEntry.first.name();
                    // A null class name reports code 47. A class without a descriptor reports 48.
                    // If fail returns, a NullPointerException follows in either case.
                    if (name == null) {
                        ClassDescriptorBase.fail(47);
                        throw null;
                    }
                    ClassDescriptor classDescriptor = owner.findClass(name).getClassDescriptor();
                    if (classDescriptor == null) {
                        ClassDescriptorBase.fail(48);
                        throw null;
                    }
                    String name2 = mappingEntry.second.name();
                    if (name2 == null) {
                        ClassDescriptorBase.fail(47);
                        throw null;
                    }
                    ClassDescriptor classDescriptor2 = owner.findClass(name2).getClassDescriptor();
                    if (classDescriptor2 == null) {
                        ClassDescriptorBase.fail(48);
                        throw null;
                    }
                    // HashMap.put replaces earlier values. So if entries A→X and then B→Y resolve
                    // A and B to the same descriptor, that descriptor maps only to Y. The EnumMap
                    // keeps one value per entry.
                    enumMap.put(mappingEntry, classDescriptor2);
                    map.put(classDescriptor, classDescriptor2);
                    map2.put(classDescriptor2, classDescriptor);
                    i++;
                }
                // The table is given the EnumMap and both descriptor maps.
                return new MappingTable(enumMap, map, map2);
        }
    }
}
