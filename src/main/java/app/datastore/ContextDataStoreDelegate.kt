/*
 * Property delegate that builds one PreferenceDataStore on first read and returns that same
 * instance on every later read, whichever Context it is read through.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import app.dispatch3.DataStoreInitializer
import app.producer.DataProducer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import preferences.PreferenceDataStore

class ContextDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: DataProducer<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, PreferenceDataStore> {
    /**
     * Volatile so the unlocked fast-path read sees a fully published store from another thread.
     */
    @Volatile
    private var cached: PreferenceDataStore? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): PreferenceDataStore {
        return cached ?: synchronized(lock) {
            // Double-checked: another thread may have created the store meanwhile
            if (cached == null) {
                // Only the application context reaches the migrations producer and the file
                // lambda; thisRef itself is never passed on.
                val applicationContext = thisRef.applicationContext
                cached = DataStoreInitializer.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                ) { applicationContext.preferencesDataStoreFile(name) }
            }
            cached!!
        }
    }
}
