package config

/** The premium state under the name some screens read; see [AppState]. */
object AppConfig {
    val isAdFree: Boolean get() = AppState.isPremium
}
