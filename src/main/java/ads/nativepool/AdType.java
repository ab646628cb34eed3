/*
 * Ad formats that an AdSize can be tied to; every declared size uses Native.
 */
package ads.nativepool;

public enum AdType {
    Native,
    Rewarded,
    Interstitial
}
