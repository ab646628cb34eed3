/*
 * Maps integer codes to ad flow features, and fromCode looks them up by code.
 */
package ads.reward

import java.util.NoSuchElementException

enum class AdFlowFeature(val code: kotlin.Int) {
    NEXT_AD_FEATURE(0),
    DOWNLOAD_APPS_FEATURE(1),
    CYCLE_ADS_DOWNLOAD_APPS_FEATURE(2),
    NONE(3);

    companion object {
        /**
         * Searches values() for the code. An unknown code, such as 4, throws
         * NoSuchElementException instead of returning NONE.
         */
        fun fromCode(code: kotlin.Int): AdFlowFeature {
            for (feature in values()) {
                if (feature.code == code) return feature
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
