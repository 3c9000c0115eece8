/*
 * Mutable record of a local version, a remote version and a selected source, all starting at zero.
 */
package loader;

public final class ModuleVersionInfo {
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int selectedSource = 0;
}
