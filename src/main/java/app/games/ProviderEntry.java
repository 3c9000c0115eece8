/*
 * Concrete provider entry that passes the id, name, item and clearing flag unchanged to
 * ProviderEntryBase.
 */
package app.games;

import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem;

public final class ProviderEntry extends ProviderEntryBase {
    public ProviderEntry(Long l, String str, ProviderSystemsItem providerSystemsItem, int i) {
        super(l, str, providerSystemsItem, i);
    }
}
