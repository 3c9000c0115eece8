/*
 * Contract to read a module's version and to load a module, both by module id.
 */
package loader;

import android.content.Context;

public interface ModuleLoader {
    int getModuleVersion(Context context, String moduleId);

    int loadModule(Context context, String moduleId, boolean force);
}
