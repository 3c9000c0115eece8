/*
 * Subtype of g_2 that declares no members of its own.
 */
package i9;

public interface c_2 extends g_2 {
}
