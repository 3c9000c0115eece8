/*
 * Singleton holding lazyConfig, made lazily by ModuleFactory.INSTANCE under the PUBLICATION
 * thread-safety mode.
 */
package app.classdesc.registry;

import N7.LazyKt;
import N7.LazyThreadSafetyMode;
import N7.LazyValue;

public final class ModuleHolder {
    public static final ModuleHolder INSTANCE = new ModuleHolder();
    public static final LazyValue lazyConfig = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ModuleFactory.INSTANCE);
}
