// App code under a minified name: f0.AdConfig, the app's premium state as some screens read it; hands on to config.AppState.
package f0

object AdConfig {
    val areAdsDisabled: Boolean get() = config.AppState.isPremium
}
