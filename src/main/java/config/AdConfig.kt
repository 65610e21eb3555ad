package config

/** The premium state under the name some screens read; see [AppState]. */
object AdConfig {
    val isPremium: Boolean get() = AppState.isPremium
}
