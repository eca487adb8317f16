/*
 * RxJava mapping step that casts each element of an untyped list to AudienceUserInfo, throwing
 * ClassCastException on any other element.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import io.reactivex.functions.Function

object AudienceListMapper : Function<List<*>, List<AudienceUserInfo>> {
    override fun apply(array: List<*>): List<AudienceUserInfo> {
        return array.map { it as AudienceUserInfo }
    }
}
