/*
 * Builds a string key for a File: its path alone, or, when useLastModified is set, the path, a
 * colon and its last-modified time.
 */
package filekeys;

import J2.n_2;

import java.io.File;

public final class KeyWithModified implements KeyGenerator {

    public final boolean useLastModified;

    public KeyWithModified(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }


    @Override
    public final String computeKey(final Object data,
                                   final n_2 options) {
        File file = (File) data;
        if (useLastModified) {
            // For example, img.png with time 1000 gives img.png:1000, so a changed file yields a
            // new key.
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
