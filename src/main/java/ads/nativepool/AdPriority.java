/*
 * Priority levels for ready ads, declared from highest (MAX) to lowest; the pool tags each loaded
 * ad as MAX.
 */
package ads.nativepool;

public enum AdPriority {
    MAX {},
    HIGH {},
    MEDIUM {},
    LOW_MEDIUM {},
    LOW {}
};
