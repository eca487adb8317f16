/*
 * Lets an Rx filter pass only Optional values that hold an ImageInfo, dropping Optional.None.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import com.tencent.jaltalor.kotlin.extensions.Optional
import io.reactivex.functions.Predicate

object IsSomePredicate : Predicate<Optional<ImageInfo>> {
    override fun test(it: Optional<ImageInfo>): Boolean {
        return it is Optional.Some<ImageInfo>
    }
}
