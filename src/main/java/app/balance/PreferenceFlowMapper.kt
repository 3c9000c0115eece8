/*
 * Turns each PreferenceStore that arrives on an upstream flow into one typed value and passes it
 * on to a downstream collector. The flowType given at construction is fixed and picks one of eight
 * stored keys and target types. Values 0 to 6 each have their own key, and any other value falls
 * through to the SMS timestamp key. For every emitted store, emit calls commonize to read the
 * key's string and hand it to Gson's c call. It then narrows the result with a safe cast and
 * forwards exactly one value.
 */
package app.balance

import com.google.gson.Gson
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.data.local.preferences.values.TimeLeft
import com.pelrenor.data.network.retrofit.dto.response.CurrencyItem
import com.pelrenor.data.network.retrofit.dto.response.Language
import com.pelrenor.data.network.retrofit.dto.response.PhoneCode
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import datastore.PreferenceStore
import flow.Collector
import java.util.Locale
import util.ArrayUtils
import util.EmptyLists

/**
 * Acts as both collector and adapter: upstream emits stores into it, and downstream receives only
 * the converted value, never the store itself.
 */
class PreferenceFlowMapper(
    @JvmField val downstream: Collector<Any?>,
    profileSyncManager: ProfileSyncManager,
    @JvmField val flowType: Int
) : Collector<Any?> {

    // Reads the JSON stored under the key selected by flowType and parses it;
    // a missing value or a parse failure yields null (or an empty list).
    private fun commonize(
        file: PreferenceStore?
    ): Any? {
        // Each branch follows the same pattern: read the string, attempt the Gson call, and fall
        // back if either step yields nothing.
        when (flowType) {
            0 -> {
                // The !! throws if the store is null. A null read skips the Gson call, so the
                // result stays null.
                val jsonStr = file!!.read(ProfileSyncManager.recoveryInfoKey)
                var result: RecoveryByPhoneInfo? = null
                if (jsonStr != null) {
                    // Any Exception from the Gson call is swallowed and leaves result null, so
                    // unreadable stored text is handled the same way as an absent key.
                    try {
                        result = Gson().c(RecoveryByPhoneInfo::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                }
                return result
            }
            1 -> {
                val jsonStr = file!!.read(ProfileSyncManager.currencyListKey)
                var result: List<CurrencyItem>? = null
                if (jsonStr != null) {
                    var parsed: Array<CurrencyItem>? = null
                    try {
                        parsed = Gson().c(Array<CurrencyItem>::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                    // The list is built only when the Gson call returned an array. If it did not,
                    // result stays null and the fallback below applies.
                    if (parsed != null) {
                        result = ArrayUtils.toList(parsed)
                    }
                }
                // For the currency list, a missing or failed value returns EmptyLists.empty
                // instead of null.
                return result ?: EmptyLists.empty
            }
            2 -> {
                val jsonStr = file!!.read(ProfileSyncManager.languagesListKey)
                var result: List<Language>? = null
                if (jsonStr != null) {
                    var parsed: Array<Language>? = null
                    try {
                        parsed = Gson().c(Array<Language>::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                    if (parsed != null) {
                        result = ArrayUtils.toList(parsed)
                    }
                }
                return result ?: EmptyLists.empty
            }
            3 -> {
                val jsonStr = file!!.read(ProfileSyncManager.phoneListKey)
                // Phone codes use a mutable ArrayList, unlike the other list branches.
                var result: ArrayList<PhoneCode>? = null
                if (jsonStr != null) {
                    var parsed: Array<PhoneCode>? = null
                    try {
                        parsed = Gson().c(Array<PhoneCode>::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                    if (parsed != null) {
                        result = ArrayUtils.toArrayList(parsed)
                    }
                }
                // A missing or failed value gives a fresh, empty ArrayList, so this branch never
                // returns null.
                if (result == null) {
                    result = ArrayList()
                }
                return result
            }
            4 -> {
                val jsonStr = file!!.read(ProfileSyncManager.variablesKey)
                var result: VariablesResponse? = null
                if (jsonStr != null) {
                    try {
                        result = Gson().c(VariablesResponse::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                }
                return result
            }
            5 -> {
                val jsonStr = file!!.read(ProfileSyncManager.appLocaleKey)
                var result: Locale? = null
                if (jsonStr != null) {
                    try {
                        result = Gson().c(Locale::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                }
                return result
            }
            6 -> {
                val jsonStr = file!!.read(ProfileSyncManager.profileKey)
                var result: Profile? = null
                if (jsonStr != null) {
                    try {
                        result = Gson().c(Profile::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                }
                return result
            }
            else -> {
                val jsonStr = file!!.read(ProfileSyncManager.smsSentTimestampKey)
                var result: TimeLeft? = null
                if (jsonStr != null) {
                    try {
                        result = Gson().c(TimeLeft::class.java, jsonStr)
                    } catch (_: Exception) {
                    }
                }
                return result
            }
        }
    }

    /**
     * The unsafe cast to PreferenceStore throws for a null or non-store value, so upstream must
     * emit only stores. The safe casts that follow turn any type mismatch into a null emission
     * instead of an exception.
     */
    override suspend fun emit(value: Any?) {
        when (flowType) {
            0 -> downstream.emit(
                commonize(value as PreferenceStore) as? RecoveryByPhoneInfo
            )
            // Because of type erasure, as? List<*> checks only that the value is a List. The
            // element type in the second cast is not verified at runtime.
            1 -> downstream.emit(
                commonize(value as PreferenceStore) as? List<*> as? List<CurrencyItem>
            )
            2 -> downstream.emit(
                commonize(value as PreferenceStore) as? List<*> as? List<Language>
            )
            // The ArrayList from branch 3 passes this check because it is a List.
            3 -> downstream.emit(
                commonize(value as PreferenceStore) as? List<*> as? List<PhoneCode>
            )
            4 -> downstream.emit(
                commonize(value as PreferenceStore) as? VariablesResponse
            )
            5 -> downstream.emit(
                commonize(value as PreferenceStore) as? Locale
            )
            6 -> downstream.emit(
                commonize(value as PreferenceStore) as? Profile
            )
            else -> downstream.emit(
                commonize(value as PreferenceStore) as? TimeLeft
            )
        }
    }
}
