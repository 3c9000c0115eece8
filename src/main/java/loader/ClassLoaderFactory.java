/*
 * Static helper that creates a DelegateLastClassLoader, which searches its own path before the
 * parent; warmUp has no body.
 */
package loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createLoader(String s, ClassLoader classLoader) {
        return new DelegateLastClassLoader(s, classLoader);
    }

    public static void warmUp() {
    }
}
