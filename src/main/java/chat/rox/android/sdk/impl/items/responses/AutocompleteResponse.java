/*
 * Autocomplete reply: a list of suggestions, plus the error and argumentName fields inherited from
 * ErrorResponse.
 */
package chat.rox.android.sdk.impl.items.responses;

import chat.rox.android.sdk.impl.items.SuggestionItem;

import java.util.List;

import json.SerialKey;

public class AutocompleteResponse extends ErrorResponse {
    @SerialKey(value = "suggestions")
    private List<SuggestionItem> suggestions;

    /**
     * Raw List return; elements are SuggestionItem and need a cast.
     */
    public final List getSuggestions() {
        return suggestions;
    }
}
