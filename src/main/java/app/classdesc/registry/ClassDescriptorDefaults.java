/*
 * Descriptor base built from the given visibilities, with a shared lazyDefaults value made by
 * LazyKt.lazy from DefaultsFactory.INSTANCE.
 */
package app.classdesc.registry;

import N7.LazyKt;
import N7.LazyValue;
import e9.Visibilities;

public final class ClassDescriptorDefaults extends ClassDescriptorBase {
    public static final LazyValue lazyDefaults = LazyKt.lazy(DefaultsFactory.INSTANCE);

    public ClassDescriptorDefaults(Visibilities visibilities) {
        super(visibilities);
    }
}
