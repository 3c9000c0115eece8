package validation

import uikit.model.PhoneCodeUIKit

/**
 * A phone number is valid when its digits start with one of [phoneCodes]' country codes and the
 * digits after the code number between that code's minDigit and maxDigit.
 */
fun isValidPhone(phone: String, phoneCodes: List<PhoneCodeUIKit>): Boolean {
    val digits = phone.filter { it.isDigit() }
    return phoneCodes.any { phoneCode ->
        val prefix = phoneCode.code.orEmpty().filter { it.isDigit() }
        prefix.isNotEmpty() && digits.startsWith(prefix) &&
            digits.length - prefix.length in (phoneCode.minDigit ?: 0)..(phoneCode.maxDigit ?: Int.MAX_VALUE)
    }
}
