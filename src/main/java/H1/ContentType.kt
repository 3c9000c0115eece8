/*
 * Abstract base that holds a content type as a plain string.
 */
package H1

abstract class ContentType(val type: String)
