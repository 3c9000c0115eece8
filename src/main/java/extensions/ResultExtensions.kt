package extensions

import com.google.gson.Gson

/** A sheet's result as the screen under it reads it back (SelectedProviderScreen parses it with Gson). */
fun serializeResult(result: Any): String = Gson().toJson(result)
