package filters

import app.operations.history.FiltersData

/** What the filters modal calls with the filters chosen (applied or reset). */
typealias UpdateFiltersHandler = (FiltersData) -> Unit
