// Adapter: f0.AdConfig, a minified name of the app's premium state; hands on to config.AppState.
package f0

object AdConfig {
    val areAdsDisabled: Boolean get() = config.AppState.isPremium
}
