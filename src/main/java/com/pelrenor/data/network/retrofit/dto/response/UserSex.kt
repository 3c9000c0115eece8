/*
 * Maps user sex between an integer code and a lowercase string value.
 */
package com.pelrenor.data.network.retrofit.dto.response

enum class UserSex(val sexIntValue: Int, val sexValue: String?) {
    Undefined(0, null),
    Male(1, "male"),
    Female(2, "female"),
    Other(3, "other");

    companion object {
        /**
         * Returns the entry whose string matches exactly, so null, unknown or differently cased
         * input such as "Male" gives Undefined.
         */
        fun fromString(sexValue: String?): UserSex =
            values().find { it.sexValue == sexValue } ?: Undefined
    }
}
