/*
 * Two carousel alignments, each holding a private integer value.
 */
package app.carousel

enum class Alignment(private val value: Int) {
    START(0),

    CENTER(1);
}
