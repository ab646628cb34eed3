package listeners

/** Hears from the offer wall when it sends the user to an offer. */
interface MonetizationEventListener {
    fun onOfferRedirect(isRedirect: Boolean)
}
