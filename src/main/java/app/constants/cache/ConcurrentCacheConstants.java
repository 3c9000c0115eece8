/*
 * Holds DEFAULT_FLAGS, set to 0 in the static initializer.
 */
package app.constants.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCacheConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ConcurrentHashMap<>();
    }
}
