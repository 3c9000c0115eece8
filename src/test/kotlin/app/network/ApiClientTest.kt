package app.network

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.balance.ProfileSyncManager
import app.network.api.ApiService
import app.network.api.ApiServiceDefault
import app.network.client.ClientFactory
import app.network.headers.HeaderInterceptor
import backend.StandInBackend
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.data.network.retrofit.dto.request.LogoutRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's two Retrofit services, built as ServiceModules builds them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * The Robolectric application, used as the context for the interceptors and for the store.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One store shared by every service this test builds, so a token written into it here reaches
     * the header interceptor of services built later.
     */
    private val store = ProfileSyncManager(app)

    /**
     * Builds a new client and Retrofit on each call. authRequired is handed to ClientFactory, and
     * the unreachable-host test relies on getting a service made after it changes the base URL.
     */
    private fun <T> service(type: Class<T>, authRequired: Boolean): T {
        val ixbeNia = IxbeNiaInterceptor(app, IxbeNiaSDK.with(app, "key", "1.0.9"))
        val client = ClientFactory.createHttpClient(ixbeNia, ChuckerInterceptor.Builder(app).build(), HeaderInterceptor(store), authRequired)
        return ClientFactory.createRetrofitBuilder(Gson(), client).build().create(type)
    }

    @Before
    fun pointAtStandIn() {
        // start gives the base URL the services are pointed at. reset runs before each test so
        // that one test's login or logout does not carry into the next.
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        StandInBackend.reset()
    }

    /**
     * Logs in through the unauthenticated service, blocking the test thread until the response
     * arrives.
     */
    private fun login(password: String) = runBlocking {
        service(ApiServiceDefault::class.java, false).login(AuthRequest("anna@example.com", password, "", "1080x1920", ""))
    }

    @Test
    fun loginGivesTokenOnlyForTheRightPassword() {
        assertEquals(true, login("Secret123").body()?.token?.isNotEmpty())
        // Only the case of the first letter differs from the right password, so the check is
        // case-sensitive.
        val wrong = login("secret123")
        assertEquals(400, wrong.code())
        // Read as AppViewModel.handleFailedResponse reads a 400.
        assertEquals("Wrong login or password", JsonParser.parseString(wrong.errorBody()!!.string()).asJsonObject.get("message").asString)
    }

    @Test
    fun storedTokenOpensTheProfileUntilLogout() = runBlocking {
        val token = login("Secret123").body()!!.token!!
        // Writes the token straight into the store under the key the header interceptor reads, as
        // a session after login would.
        with(store) { app.sessionStore.edit { it[ProfileSyncManager.authTokenKey] = token } }
        val api = service(ApiService::class.java, true)
        assertEquals(250.0, api.getProfile().body()!!.balance)
        assertEquals(true, api.logout(LogoutRequest("device")).isSuccessful)
        // After logout the same stored token no longer opens the profile, and the backend answers
        // 401.
        assertEquals(401, api.getProfile().code())
    }

    @Test
    fun unreachableServerGivesCode999() = runBlocking {
        System.setProperty("pelrenor.baseUrl", "http://127.0.0.1:1/")
        assertEquals(999, service(ApiServiceDefault::class.java, false).getDomainSettings().code())
    }
}
