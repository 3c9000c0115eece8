/*
 * DEFAULT passes flag 7, which sets bits 1, 2 and 4 in ProviderEntryBase, so its id, name and item
 * are all null.
 */
package app.games;

import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem;

public final class DefaultProviderEntry extends ProviderEntryBase {
    public static final DefaultProviderEntry DEFAULT = new DefaultProviderEntry(null, null, null, 7);

    public DefaultProviderEntry(Long l, String str, ProviderSystemsItem providerSystemsItem, int i) {
        super(l, str, providerSystemsItem, i);
    }
}
