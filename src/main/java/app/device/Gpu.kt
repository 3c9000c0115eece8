/*
 * GPU description with a single OpenGL ES string for Gson.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Gpu(@SerialKey("opengl_es") val openglEs: String)
