/*
 * Defines three fixed ad format constants, with ordinals zero to two in declaration order.
 */
package ads.format

enum class AdType {
    Interstitial,
    Video,
    None
}
