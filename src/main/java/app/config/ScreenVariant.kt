package app.config

/** The registration screen's variants, picked by the remote config. */
enum class ScreenVariant {
    VARIANT_A,
    VARIANT_B,
}
