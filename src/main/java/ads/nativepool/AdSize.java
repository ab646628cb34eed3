/*
 * Native ad sizes, each tied to the ad types it serves; a request picks its ad unit and its layout
 * by switching on the size.
 */
package ads.nativepool;

public enum AdSize {
    LARGE(AdType.Native),
    MEDIUM(AdType.Native),
    SMALL(AdType.Native),
    EXTRA_SMALL(AdType.Native);

    private AdType[] adTypes;

    AdSize(AdType... types) {
        adTypes = types;
    }
}
