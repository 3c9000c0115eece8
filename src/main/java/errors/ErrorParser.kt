package errors

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.Response

/** A failed answer's body: {"message", "code", ...}. */
data class ErrorBody(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
)

object ErrorParser {
    /**
     * The error body of a failed answer, or null. It is peeked, not consumed, so handleResponse can
     * still read the message.
     */
    fun parseError(response: Response<*>?): ErrorBody? = try {
        response?.errorBody()?.source()?.peek()?.readUtf8()?.let { Gson().fromJson(it, ErrorBody::class.java) }
    } catch (e: Exception) {
        null
    }
}
