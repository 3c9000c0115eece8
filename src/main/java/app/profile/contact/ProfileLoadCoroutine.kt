/*
 * Delegates profile loading to fetchDomainSettings and returns its result unchanged.
 */
package app.profile.contact

internal suspend fun ProfileContactViewModel.profileLoad() = fetchDomainSettings()
