/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method's annotations alone decide the verb, path, query string, headers
 * and JSON body. Every method is a suspend function: callers run it from a coroutine, and Retrofit
 * performs the call asynchronously instead of blocking the caller's thread. Most methods return
 * Response<T>, so an HTTP error status comes back as an unsuccessful Response rather than an
 * exception, and callers must check isSuccessful before trusting body(). The two history calls
 * that return a bare DTO throw HttpException on a non-2xx status instead. Some calls take the
 * project header as an argument on each call, while the two be-spoke calls fix it to sport.
 */
package app.network.api

import com.pelrenor.data.network.retrofit.dto.request.ActivateBonusRequest
import com.pelrenor.data.network.retrofit.dto.request.CancelBonusRequest
import com.pelrenor.data.network.retrofit.dto.request.CancelFreespinRequest
import com.pelrenor.data.network.retrofit.dto.request.CashBoxLinkRequest
import com.pelrenor.data.network.retrofit.dto.request.ChangePasswordRequest
import com.pelrenor.data.network.retrofit.dto.request.ConfirmPhoneRequest
import com.pelrenor.data.network.retrofit.dto.request.ConfirmSms2FaRequest
import com.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import com.pelrenor.data.network.retrofit.dto.request.LogoutRequest
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.request.OpenTicketRequest
import com.pelrenor.data.network.retrofit.dto.request.OperationHistoryRequest
import com.pelrenor.data.network.retrofit.dto.request.PincoinsExchangeRequest
import com.pelrenor.data.network.retrofit.dto.request.SearchHistoryGamesRequest
import com.pelrenor.data.network.retrofit.dto.request.SearchMostSearchedGamesRequest
import com.pelrenor.data.network.retrofit.dto.request.SearchRequest
import com.pelrenor.data.network.retrofit.dto.request.SendConfirmationSmsRequest
import com.pelrenor.data.network.retrofit.dto.request.SendPromoCodeRequest
import com.pelrenor.data.network.retrofit.dto.request.SetEmailRequest
import com.pelrenor.data.network.retrofit.dto.request.ToggleRequest
import com.pelrenor.data.network.retrofit.dto.request.TournamentParticipateRequest
import com.pelrenor.data.network.retrofit.dto.request.UpdatedProfileInfoRequest
import com.pelrenor.data.network.retrofit.dto.response.BannerItem
import com.pelrenor.data.network.retrofit.dto.response.BespokeUrlResponse
import com.pelrenor.data.network.retrofit.dto.response.Bonuses
import com.pelrenor.data.network.retrofit.dto.response.CancelBonusResult
import com.pelrenor.data.network.retrofit.dto.response.CancelFreespinResult
import com.pelrenor.data.network.retrofit.dto.response.CashBoxLinkResponse
import com.pelrenor.data.network.retrofit.dto.response.ChangePasswordResult
import com.pelrenor.data.network.retrofit.dto.response.ConfirmSms2FaResult
import com.pelrenor.data.network.retrofit.dto.response.Disable2FaResult
import com.pelrenor.data.network.retrofit.dto.response.Enable2FaResult
import com.pelrenor.data.network.retrofit.dto.response.Freespins
import com.pelrenor.data.network.retrofit.dto.response.Games
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.data.network.retrofit.dto.response.MarkFavoriteResult
import com.pelrenor.data.network.retrofit.dto.response.OpenGameInfo
import com.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import com.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsLevelItem
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.PromoDetailsItem
import com.pelrenor.data.network.retrofit.dto.response.PromoItem
import com.pelrenor.data.network.retrofit.dto.response.SearchResult
import com.pelrenor.data.network.retrofit.dto.response.SendConfirmationSmsResult
import com.pelrenor.data.network.retrofit.dto.response.SendPromoCodeResult
import com.pelrenor.data.network.retrofit.dto.response.SessionsResponse
import com.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse
import com.pelrenor.data.network.retrofit.dto.response.ToggleResult
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import com.pelrenor.data.network.retrofit.dto.response.TournamentDetailsResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import com.pelrenor.data.network.retrofit.dto.response.TournamentParticipateResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentResultsModel
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentsResult
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import com.pelrenor.data.network.retrofit.dto.response.VerificationUrlResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Returns Response<Any>, so the body is whatever the converter makes of untyped JSON, and
     * callers can rely only on the status code.
     */
    @POST("/api/v1/players/logout")
    suspend fun logout(
        @Body request: LogoutRequest
    ): Response<Any>

    /**
     * The page argument is appended as a query, e.g. page=2 requests /api/v1/sessions?page=2.
     */
    @GET("/api/v1/sessions")
    suspend fun getSessions(@Query("page") page: Int): Response<SessionsResponse>

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body; it returns the same
     * SessionsResponse type as getSessions.
     */
    @POST("/api/v1/sessions/close")
    suspend fun closeSessions(): Response<SessionsResponse>

    /**
     * A POST with an empty body that returns a URL result instead of submitting form data.
     */
    @POST("/api/v1/verification/form")
    suspend fun getVerificationForm(): Response<VerificationUrlResult>

    @POST("/api/v1/verification/check")
    suspend fun checkVerification(): Response<VerificationCheckResult>

    /**
     * The submitted code travels as the JSON body of ConfirmSms2FaRequest; the status switches
     * below take no body at all.
     */
    @POST("/api/v1/security/2fa/status/enter/code")
    suspend fun enterTwoFaCode(
        @Body request: ConfirmSms2FaRequest
    ): Response<ConfirmSms2FaResult>

    @POST("/api/v1/security/2fa/status/disable")
    suspend fun disableTwoFa(
    ): Response<Disable2FaResult>

    @POST("/api/v1/security/2fa/status/enable")
    suspend fun enableTwoFa(
    ): Response<Enable2FaResult>

    /**
     * The id replaces {id} and project goes out as a header, e.g. id=15 with project "casino"
     * becomes GET /api/v2/promo/detail/15 carrying "project: casino". This detail call uses v2,
     * while the promo list uses v1.
     */
    @GET("/api/v2/promo/detail/{id}")
    suspend fun getPromoDetails(
        @Path("id") id: Long,
        @Header("project") project: String
    ): Response<PromoDetailsItem>

    @GET("/api/v1/promo")
    suspend fun getPromos(@Header("project") project: String): Response<List<PromoItem>>

    @GET("/api/v1/sliders/all")
    suspend fun getBanners(@Header("project") project: String): Response<List<BannerItem>>

    /**
     * Retrofit appends the queries in parameter order, e.g. currency "EUR", skip 20, limit 10,
     * status 1 gives ?currency=EUR&skip=20&limit=10&status=1.
     */
    @GET("/api/v1/marketing/championship/lobby/list")
    suspend fun getTournaments(
        @Header("project") project: String,
        @Query("currency") currency: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("status") status: Int
    ): Response<TournamentsResult>

    /**
     * The id is part of the path, and currency is still sent as a query.
     */
    @GET("/api/v1/marketing/championship/detail-by-id/{id}")
    suspend fun getTournamentDetails(
        @Header("project") project: String,
        @Path("id") id: Long,
        @Query("currency") currency: String
    ): Response<TournamentDetailsResult>

    /**
     * The Kotlin names differ from the wire keys: tournamentId is sent as championshipID and
     * stageId as stageID.
     */
    @GET("/api/v1/marketing/championship/prize/list")
    suspend fun getTournamentPrizes(
        @Header("project") project: String,
        @Query("championshipID") tournamentId: Long,
        @Query("stageID") stageId: Long,
        @Query("currency") currency: String
    ): Response<TournamentPrizesResult>

    @GET("/api/v1/pincoins/exparams")
    suspend fun getPinCoinsExchangeParams(): Response<PinCoinsExchangeParams>

    @GET("/api/v1/pincoins/levels")
    suspend fun getPinCoinsLevels(): Response<List<PinCoinsLevelItem>>

    /**
     * Returns the same DTO type as the exchange-params GET above, not a separate exchange result.
     */
    @POST("/api/v1/pincoins/exchange")
    suspend fun exchangePinCoins(@Body request: PincoinsExchangeRequest): Response<PinCoinsExchangeParams>

    /**
     * Both ids fill path segments; this endpoint shares its path with getTournamentStage and only
     * adds the trailing /games segment.
     */
    @GET("/api/v1/marketing/championship/stage/{championship_id}/{stage_id}/games")
    suspend fun getTournamentStageGames(
        @Header("project") project: String,
        @Path("championship_id") tournamentId: Long,
        @Path("stage_id") stageId: Long
    ): Response<List<TournamentGameItem>>

    @GET("/api/v1/marketing/championship/stage/{championship_id}/{stage_id}")
    suspend fun getTournamentStage(
        @Header("project") project: String,
        @Path("championship_id") tournamentId: Long,
        @Path("stage_id") stageId: Long
    ): Response<TournamentStageResult>

    /**
     * Here the tournament id is sent as champID, not as the championshipID key used by
     * getTournamentPrizes, and limit comes before skip in the URL.
     */
    @GET("/api/v1/marketing/championship/results")
    suspend fun getTournamentResults(
        @Header("project") project: String,
        @Query("currency") currency: String,
        @Query("champID") tournamentId: Long,
        @Query("stageID") stageId: Long,
        @Query("limit") limit: Int,
        @Query("skip") skip: Int
    ): Response<TournamentResultsModel>

    @GET("/api/v1/players/bonuses/all")
    suspend fun getBonuses(@Header("project") project: String): Response<Bonuses>

    /**
     * With Response<Unit>, Retrofit discards any body, so success is judged from the status alone.
     */
    @POST("/api/v1/bonuses/sport/activate")
    suspend fun activateSportBonus(@Body request: ActivateBonusRequest): Response<Unit>

    @POST("/api/v1/players/ticket/open")
    suspend fun openTicket(@Body request: OpenTicketRequest): Response<OpenTicketResponse>

    /**
     * Returns the DTO directly, so a non-2xx status surfaces as an HttpException from the suspend
     * call instead of an unsuccessful Response.
     */
    @GET("/api/v1/players/tickets/history")
    suspend fun getTicketsHistory(@Query("page") page: Int): TicketsHistoryResponse

    @POST("/api/v1/players/cancelBonus")
    suspend fun cancelBonus(@Body request: CancelBonusRequest): Response<CancelBonusResult>

    /**
     * Fetches data over POST, with the filters carried in the JSON body; like getTicketsHistory,
     * it throws on an error status.
     */
    @POST("/api/v1/players/operations/history")
    suspend fun getOperationHistory(@Body request: OperationHistoryRequest): OperationHistoryResponse

    @POST("/api/v1/players/email/set")
    suspend fun setEmail(@Body request: SetEmailRequest): Response<Any>

    @GET("/api/v1/players/profile/tooltipData")
    suspend fun getTooltipData(): Response<TooltipData>

    @GET("/api/v1/players/profile")
    suspend fun getProfile(): Response<Profile>

    /**
     * Saving uses the v2 path and returns the resulting Profile, while getProfile reads from v1.
     */
    @POST("/api/v2/players/profile/save")
    suspend fun saveProfile(
        @Body request: UpdatedProfileInfoRequest
    ): Response<Profile>

    /**
     * Reads /players/tickets, the parent path of the tickets-history endpoint, yet parses into
     * GiftBox.
     */
    @GET("/api/v1/players/tickets")
    suspend fun getGiftBox(): Response<GiftBox>

    @GET("/api/v1/be-spoke/native/widget/url")
    @Headers("project: sport")
    suspend fun getBespokeWidgetUrl(
        @Query("widgetType") widgetType: Int
    ): Response<BespokeUrlResponse>

    /**
     * All three ids are sent as integer query values, e.g. matchId=7, tournamentId=3, sportId=1
     * gives ?matchId=7&tournamentId=3&sportId=1.
     */
    @GET("/api/v1/be-spoke/native/event/url")
    @Headers("project: sport")
    suspend fun getBespokeEventUrl(
        @Query("matchId") matchId: Int,
        @Query("tournamentId") tournamentId: Int,
        @Query("sportId") sportId: Int,
    ): Response<BespokeUrlResponse>

    @POST("/api/v1/cashbox/native/link")
    suspend fun linkCashBox(@Body request: CashBoxLinkRequest): Response<CashBoxLinkResponse>

    /**
     * First step of phone approval; enterPhoneApproveCode then submits the received code and
     * returns an untyped Response<Any>.
     */
    @POST("/api/v1/phone/mobApprove/send")
    suspend fun sendPhoneApproveSms(@Body request: SendConfirmationSmsRequest): Response<SendConfirmationSmsResult>

    @POST("/api/v1/phone/mobApprove/enter")
    suspend fun enterPhoneApproveCode(@Body request: ConfirmPhoneRequest): Response<Any>

    @POST("api/v1/players/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ChangePasswordResult>

    @POST("/api/v1/promocode")
    suspend fun sendPromoCode(@Body request: SendPromoCodeRequest): Response<SendPromoCodeResult>

    @GET("/api/v1/freespins")
    suspend fun getFreespins(): Response<Freespins>

    @POST("/api/v1/freespins/cancel")
    suspend fun cancelFreespins(@Body request: CancelFreespinRequest): Response<CancelFreespinResult>

    /**
     * Both toggle endpoints accept the same ToggleRequest body and return ToggleResult, and differ
     * only in the path.
     */
    @POST("/api/v1/players/toggle/mail/subscription")
    suspend fun toggleMailSubscription(@Body request: ToggleRequest): Response<ToggleResult>

    @POST("/api/v1/players/toggle/phone/sms")
    suspend fun togglePhoneSms(@Body request: ToggleRequest): Response<ToggleResult>

    @POST("/api/v1/marketing/championship/participants")
    suspend fun participateInTournament(@Body request: TournamentParticipateRequest): Response<TournamentParticipateResult>

    @POST("/api/v1/casino/games/open")
    suspend fun openGame(@Body request: OpenGameRequest): Response<OpenGameInfo>

    /**
     * A POST with an empty body that parses into the same OpenGameInfo type that openGame returns.
     */
    @POST("/api/v1/casino/aviator/url")
    suspend fun getAviatorUrl(): Response<OpenGameInfo>

    @POST("/api/v1/casino/games")
    suspend fun getGames(@Body request: GetGamesRequest): Response<Games>

    /**
     * The URL order comes from the template, not from the parameter order, and the Boolean is
     * written as text, e.g. markFavorite=true with gameId=42 gives
     * /api/v1/casino/games/favorite/true/42. A GET is used even though this changes the favorite
     * state.
     */
    @GET("/api/v1/casino/games/favorite/{markFavorite}/{gameID}")
    suspend fun markGameFavorite(
        @Path("gameID") gameId: Long?,
        @Path("markFavorite") markFavorite: Boolean
    ): Response<MarkFavoriteResult>

    /**
     * The history, most-searched and free-text search endpoints each take their own request body
     * but share the SearchResult response type.
     */
    @POST("/api/v1/casino/games/search/history")
    suspend fun searchHistoryGames(@Body request: SearchHistoryGamesRequest): Response<SearchResult>

    @POST("/api/v1/casino/games/search/list/most-searched")
    suspend fun searchMostSearchedGames(@Body request: SearchMostSearchedGamesRequest): Response<SearchResult>

    @POST("/api/v1/casino/search")
    suspend fun search(@Body request: SearchRequest): Response<SearchResult>

    /**
     * A GET with no parameters; no project header is sent.
     */
    @GET("/api/v1/cms/variables/list")
    suspend fun getVariables(): Response<VariablesResponse>
}
