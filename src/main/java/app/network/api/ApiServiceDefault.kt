/*
 * Declares the Retrofit endpoints that need no session: sign-in and its two-factor check,
 * registration, password recovery, reference lists, and a few casino, sport, chat, cashbox and
 * freebet calls. Every path starts with a slash, so Retrofit resolves it from the base URL's host
 * and drops any path the base URL has. A suspend call still throws on a network or conversion
 * failure; only HTTP statuses come back inside the Response.
 */
package app.network.api

import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.data.network.retrofit.dto.request.CancelMoneyOutRequest
import com.pelrenor.data.network.retrofit.dto.request.Countries
import com.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import com.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import com.pelrenor.data.network.retrofit.dto.request.RestoreByEmailRequest
import com.pelrenor.data.network.retrofit.dto.request.RestoreByPhoneRequest
import com.pelrenor.data.network.retrofit.dto.request.RestoreEnterCodeRequest
import com.pelrenor.data.network.retrofit.dto.request.SetNewPasswordRequest
import com.pelrenor.data.network.retrofit.dto.request.ToggleFreebetRequest
import com.pelrenor.data.network.retrofit.dto.response.Auth2FaResult
import com.pelrenor.data.network.retrofit.dto.response.AuthResult
import com.pelrenor.data.network.retrofit.dto.response.BespokeUrlResponse
import com.pelrenor.data.network.retrofit.dto.response.CancelMoneyOut
import com.pelrenor.data.network.retrofit.dto.response.ChatInfoResponse
import com.pelrenor.data.network.retrofit.dto.response.CurrencyItem
import com.pelrenor.data.network.retrofit.dto.response.DomainSettings
import com.pelrenor.data.network.retrofit.dto.response.GeoRestrictedResponse
import com.pelrenor.data.network.retrofit.dto.response.InfoPagesResponse
import com.pelrenor.data.network.retrofit.dto.response.Language
import com.pelrenor.data.network.retrofit.dto.response.PhoneCode
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.data.network.retrofit.dto.response.RegistrationFormTypeResult
import com.pelrenor.data.network.retrofit.dto.response.RestoreByEmailResult
import com.pelrenor.data.network.retrofit.dto.response.RestoreByPhoneResult
import com.pelrenor.data.network.retrofit.dto.response.RestoreEnterCodeResult
import com.pelrenor.data.network.retrofit.dto.response.SectionTypes
import com.pelrenor.data.network.retrofit.dto.response.ToggleFreebetReponse
import com.pelrenor.data.network.retrofit.dto.response.TopMatchesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls made without a session (ServiceModules builds it on a client that sends no token):
 * sign-in, registration, password recovery and the site's reference data. Like ApiService, each
 * returns a Response, so an HTTP error status is read from it, not thrown.
 */
interface ApiServiceDefault {

    /** The token comes back in AuthResult; a wrong login or password is an error status. */
    @POST("/api/v1/players/login")
    suspend fun login(@Body request: AuthRequest): Response<AuthResult>

    /** Whether this login has two-factor authentication on, checked with the same credentials. */
    @POST("/api/v1/players/login/2fa")
    suspend fun login2Fa(@Body request: AuthRequest): Response<Auth2FaResult>

    /**
     * The project header is given per call, so the caller picks the project the account is made
     * under. The answer is an AuthResult, like login's.
     */
    @POST("/api/v1/players/registration/phone")
    suspend fun registerByPhone(
        @Body request: PhoneRegistrationRequest,
        @Header("project") project: String
    ): Response<AuthResult>

    /**
     * Same as the phone form, with the email request as the body.
     */
    @POST("/api/v1/players/registration/email")
    suspend fun registerByEmail(
        @Body request: EmailRegistrationRequest,
        @Header("project") project: String
    ): Response<AuthResult>

    /**
     * Takes no parameters. On an error status body() is null and the error text is in errorBody().
     */
    @GET("/api/v1/players/registration/form-type")
    suspend fun getRegistrationFormType(): Response<RegistrationFormTypeResult>

    /** Keyed by currency code. */
    @GET("/api/v1/currencies")
    suspend fun getCurrencies(): Response<Map<String, CurrencyItem>>

    @GET("/api/v1/countries")
    suspend fun getCountries(): Response<Countries>

    @GET("/api/v1/domain/settings")
    suspend fun getDomainSettings(): Response<DomainSettings>

    /**
     * The answer is a bare list, not an object that wraps one.
     */
    @GET("/api/v1/domain/phone-codes")
    suspend fun getPhoneCodes(): Response<List<PhoneCode>>

    @GET("/api/v1/languages")
    suspend fun getLanguages(): Response<List<Language>>

    /**
     * The request object is sent as the body, written by the converter this Retrofit instance was
     * built with.
     */
    @POST("/api/v1/players/password/restore/email")
    suspend fun restoreByEmail(@Body request: RestoreByEmailRequest): Response<RestoreByEmailResult>

    @POST("/api/v1/players/password/restore/phone")
    suspend fun restoreByPhone(@Body request: RestoreByPhoneRequest): Response<RestoreByPhoneResult>

    /** The hash in the answer authorises setNewPassword. */
    @POST("/api/v1/players/password/restore/code")
    suspend fun restoreEnterCode(@Body request: RestoreEnterCodeRequest): Response<RestoreEnterCodeResult>

    /** Signs the player in: the answer carries a new token. */
    @POST("/api/v1/players/password/restore/new")
    suspend fun setNewPassword(@Body request: SetNewPasswordRequest): Response<AuthResult>

    @GET("/api/v1/geo/restricted")
    suspend fun getGeoRestriction(): Response<GeoRestrictedResponse>

    @GET("/api/v1/cms/info-pages")
    suspend fun getInfoPages(): Response<InfoPagesResponse>

    /**
     * Retrofit appends sectionName as an encoded query parameter; its type is a non-null String,
     * so it is always sent.
     */
    @GET("/api/v1/casino/sections/types")
    suspend fun getSectionTypes(@Query("sectionName") sectionName: String): Response<SectionTypes>

    /**
     * The annotation fixes the project header here, unlike the registration calls, where the
     * caller passes it.
     */
    @GET("/api/v1/sport/top-matches")
    @Headers("project: sport")
    suspend fun getTopMatches(): Response<TopMatchesResponse>

    /**
     * Uses the same sectionName query as getSectionTypes; the answer is a list of
     * ProviderSystemsItem.
     */
    @GET("/api/v1/casino/systems")
    suspend fun getProviderSystems(@Query("sectionName") sectionName: String): Response<List<ProviderSystemsItem>>

    @GET("/api/v1/chat/info")
    suspend fun getChatInfo(): Response<ChatInfoResponse>

    /**
     * The answer is typed as CancelMoneyOut. An error status leaves body() null, so callers must
     * check isSuccessful before reading it.
     */
    @POST("/api/v1/cashbox/money-out/cancel")
    suspend fun cancelMoneyOut(@Body request: CancelMoneyOutRequest): Response<CancelMoneyOut>

    /**
     * The toggle request goes as the body, and the answer is read as ToggleFreebetReponse.
     */
    @POST("/api/v1/players/freebet/toggle")
    suspend fun toggleFreebet(@Body request: ToggleFreebetRequest): Response<ToggleFreebetReponse>

    /** As ApiService's, for a guest. */
    @GET("/api/v1/be-spoke/native/widget/url")
    @Headers("project: sport")
    suspend fun getBespokeWidgetUrl(@Query("widgetType") widgetType: Int): Response<BespokeUrlResponse>
}
