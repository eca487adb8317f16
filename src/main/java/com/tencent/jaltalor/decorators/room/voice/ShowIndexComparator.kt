/*
 * Orders audience entries by showIndex ascending; compareValues ranks a null entry or null index
 * before any number, so those come first.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import java.util.Comparator

class ShowIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Elements must be AudienceUserInfo or null, since T is cast to it.
        val audience1 = o1 as AudienceUserInfo?
        val audience2 = o2 as AudienceUserInfo?
        return compareValues<Int>(audience1?.showIndex, audience2?.showIndex)
    }
}
