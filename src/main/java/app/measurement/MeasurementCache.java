/*
 * A cache that hands out one CacheEntry per Integer key, creating each entry lazily with the
 * current entryName and reporting that it needs no initialization.
 */
package app.measurement;

import collection.LookupMap;

import java.util.HashSet;

public final class MeasurementCache extends BaseCache {
    public String entryName;
    public Long primaryValue;
    public Long secondaryValue;
    public LookupMap entries;
    public HashSet idSet;

    public MeasurementCache(CacheParams cacheParams) {
        super(cacheParams);
    }

    // Returns the entry for the key, creating and storing it on first use.
    public final CacheEntry getEntry(Integer num) {
        // entries must be assigned before the first call; a key keeps the same entry on every
        // later call.
        if (entries.containsKey(num)) {
            return (CacheEntry) entries.get(num);
        }
        CacheEntry cacheEntry = new CacheEntry(this, this.entryName);
        entries.put(num, cacheEntry);
        return cacheEntry;
    }

    @Override // app.measurement.BaseCache
    public final boolean needsInitialization() {
        return false;
    }
}
