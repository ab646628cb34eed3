/*
 * Tells the reward dialog actions which ad to request, if any.
 */
package ads.reward

enum class AdFormat {
    INTERSTITIAL,
    REWARDED,
    NONE
}
