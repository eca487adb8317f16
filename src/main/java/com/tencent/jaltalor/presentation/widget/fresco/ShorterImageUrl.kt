/*
 * Shortens image URLs by swapping one known host-and-path prefix for a single letter, A to E. URLs
 * that match no prefix pass through unchanged.
 */
package com.tencent.jaltalor.presentation.widget.fresco

object ShorterImageUrl {

    private val IMAGE_PREFIX_A = "http://static.example/club/pgg"
    private val IMAGE_PREFIX_B = "http://cache.example"
    private val IMAGE_PREFIX_C = "http://cache2.example/club/gamecenter/cms/gift_conf"
    private val IMAGE_PREFIX_D = "http://head.example/pghead"
    private val IMAGE_PREFIX_E = "http://pic.example/pggamehead"

    /**
     * Prefixes are tried in order A to E, and only the first match is used. replace swaps every
     * occurrence of that prefix, so IMAGE_PREFIX_B followed by "/x.png" becomes "B/x.png".
     */
    fun shorterUrl(imageUrl: String): String {
        var imageUrl = imageUrl
        if (imageUrl.startsWith(IMAGE_PREFIX_A)) {
            imageUrl = imageUrl.replace(IMAGE_PREFIX_A, "A")
        } else if (imageUrl.startsWith(IMAGE_PREFIX_B)) {
            imageUrl = imageUrl.replace(IMAGE_PREFIX_B, "B")
        } else if (imageUrl.startsWith(IMAGE_PREFIX_C)) {
            imageUrl = imageUrl.replace(IMAGE_PREFIX_C, "C")
        } else if (imageUrl.startsWith(IMAGE_PREFIX_D)) {
            imageUrl = imageUrl.replace(IMAGE_PREFIX_D, "D")
        } else if (imageUrl.startsWith(IMAGE_PREFIX_E)) {
            imageUrl = imageUrl.replace(IMAGE_PREFIX_E, "E")
        }
        return imageUrl
    }
}
