package loader

import uikit.model.PhoneCodeUIKit

// Phone numbers as the server sends them, read against the site's phone codes (RestoreByPhoneCoroutine).

/** The phone code whose digits begin the number, the longest one when several do; null when none does. */
fun findPhoneCode(phone: String, phoneCodes: List<PhoneCodeUIKit>): PhoneCodeUIKit? = phoneCodes
    .filter { val code = it.code.orEmpty().digitsOf(); code.isNotEmpty() && phone.digitsOf().startsWith(code) }
    .maxByOrNull { it.code.orEmpty().digitsOf().length }

/** The number with only its digits, spaces and brackets. */
fun String.cleanPhone(): String = filter { it.isDigit() || it in " ()" }

fun String.digitsOf(): String = filter { it.isDigit() }

/** The number's digits after the phone code's: the body a PhoneValue holds. */
fun String.formatPhone(phoneCode: PhoneCodeUIKit): String = digitsOf().removePrefix(phoneCode.code.orEmpty().digitsOf())
