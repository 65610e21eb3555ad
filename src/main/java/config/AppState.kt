package config

/**
 * The premium state: true turns the ads off and hides the premium banner and button. Nothing in
 * the app sets it (the billing stand-in answers unpaid). The other "ads off" names read this one.
 */
object AppState {
    @JvmStatic
    var isPremium = false

    val adsRemoved: Boolean get() = isPremium
    val isAdFree: Boolean get() = isPremium

    /** Set when the app wants to ask for an in-app review on the next HomeActivity resume. */
    var shouldRequestReview = false
}
