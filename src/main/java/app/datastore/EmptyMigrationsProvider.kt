/*
 * Migrations producer that ignores its context and always yields an empty list.
 */
package app.datastore

import android.content.Context

internal object EmptyMigrationsProvider : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context) = emptyList<DataMigration<Preferences>>()
}
