/*
 * Describes a visitor deserialized from JSON: an id, a nested group of name, phone and email
 * fields, and an icon.
 */
package chat.rox.android.sdk.impl.items;

import json.SerialKey;

public final class VisitorItem {
    public static final class ItemVisitorFields {
        @SerialKey(value = "name")
        private String name;

        @SerialKey(value = "phone")
        private String phone;

        @SerialKey(value = "email")
        private String email;
    }

    @SerialKey(value = "id")
    private String id;

    @SerialKey(value = "fields")
    private ItemVisitorFields fields;

    @SerialKey(value = "icon")
    private IconItem icon;

    /**
     * Delegates to Object.toString, so the result is the class name and hash code, not any field
     * values.
     */
    @Override
    public final String toString() {
        return super.toString();
    }
}
