/*
 * Carousel item whose image comes from a URL or a drawable resource, with an optional caption and
 * headers; the secondary constructors leave unset fields null.
 */
package app.carousel

import androidx.annotation.DrawableRes

/**
 * Contains data for an image carousel item.
 */
data class OfferCarouselItem(
    val imageUrl: String?,
    @DrawableRes val imageDrawable: Int?,
    val caption: String?,
    val headers: Map<String, String>?,
) {
    constructor() : this(null, null, null, null)
    constructor(imageUrl: String?) : this(imageUrl, null, null, null)
}
