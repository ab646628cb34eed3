/*
 * Two carousel styles, block and showcase, each holding a private integer value.
 */
package app.carousel

enum class CarouselStyle(private val value: Int) {
    BLOCK(0),

    SHOWCASE(1);
}
