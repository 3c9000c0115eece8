package app.init

/** Which column of the two-column game grid a tile stands in (even indices left). */
enum class TileSide { LEFT, RIGHT }
