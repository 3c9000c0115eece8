/*
 * Holds an optional id, name and provider systems item. The int flag clears arguments: bit 1 nulls
 * id, bit 2 nulls name, bit 4 nulls item, so flag 5 keeps only the name.
 */
package app.games;

import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem;

public abstract class ProviderEntryBase {
    public final Long id;
    public final String name;
    public final ProviderSystemsItem item;

    public ProviderEntryBase(Long l, String str, ProviderSystemsItem providerSystemsItem, int i) {
        Long l2 = (i & 1) != 0 ? null : l;
        str = (i & 2) != 0 ? null : str;
        providerSystemsItem = (i & 4) != 0 ? null : providerSystemsItem;
        this.id = l2;
        this.name = str;
        this.item = providerSystemsItem;
    }
}
