/*
 * Profile form values with a completeness check whose required fields grow with the account's geo.
 */
package app.profile

data class ProfileInfoInputs(
    val accountId: String,
    val surname: String,
    val name: String,
    val sex: String,
    val birthDay: String,
    val country: String,
    val countryFlag: String,
    val postalCode: String,
    val geo: String,
    val city: String,
    val address: String,
    val cpf: String,
    val documentType: String,
    val documentNumber: String,
) {
    // True when a field required for the account's geo is still blank.
    fun isValid(): Boolean {
        // These fields are required for every geo.
        val common = surname.isBlank() || name.isBlank() || sex.isBlank() ||
                birthDay.isBlank() || country.isBlank()
        // E.g. geo PE with a blank documentNumber yields true even when all common fields are
        // filled; unlisted geos check only the common fields.
        return when (geo) {
            "BR" -> common || cpf.isBlank()
            "PE" -> common || documentType.isBlank() || documentNumber.isBlank()
            else -> common
        }
    }
}
