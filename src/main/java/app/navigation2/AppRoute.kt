/*
 * Base for navigation routes that derives, once at construction, a path template with one {name}
 * placeholder per argument, plus a deep link built on that template.
 */
package app.navigation2

abstract class AppRoute(rootPath: String, pathArguments: Array<String>) {
    @JvmField
    val basePath = rootPath
    @JvmField
    val pathTemplate: String
    @JvmField
    val deepLink: String

    init {
        // For example, root "a" with arguments ["id","project"] gives "a/{id}/{project}", while no
        // arguments leave the bare root.
        pathTemplate = if (pathArguments.isEmpty()) {
            basePath
        } else {
            buildString {
                append(basePath)
                pathArguments.forEach { argumentName ->
                    append("/{$argumentName}")
                }
            }
        }
        deepLink = "local-pelrenor-app://$pathTemplate"
    }
}
