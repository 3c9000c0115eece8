package app.auth

import android.content.Context
import app.dispatch.MultiCaseLambda
import app.ui.ContextSupplier

class SessionHelper(context: Context) {

	val serviceLazy = lazy(ContextSupplier(3, context))

	/**
	 * Only the three caught exception types are passed to wa.a_2.c; any other exception reaches
	 * the caller.
	 */
	suspend fun callAndHandle(context: Context, callback: MultiCaseLambda<Any?>) {
		try {
			val request = F1.x_2(listOf(F1.A_2()))
			val service = serviceLazy.value as F1.k_2
			val credentialResponse = service.b(context, request) as F1.y_2
			// Only password credentials are passed on
			val credential = credentialResponse.a as? F1.C_2
			if (credential != null) {
				callback(credential)
			}
		} catch (e: G1.g_2) {
			wa.a_2.c(e)
		} catch (e: G1.l_2) {
			wa.a_2.c(e)
		} catch (e: G1.i_2) {
			wa.a_2.c(e)
		}
	}

	/**
	 * G1.c_2 ends like success; only G1.e_2 passes its exception to wa.a_2.b.
	 */
	suspend fun sendRequest(context: Context, userId: String, password: String) {
		try {
			val service = serviceLazy.value as F1.k_2
			service.a(context, F1.f_2(userId, password))
			wa.a_2.b()
		} catch (e: G1.c_2) {
			wa.a_2.b()
		} catch (e: G1.e_2) {
			wa.a_2.b(e)
		}
	}
}
