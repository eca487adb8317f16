/*
 * Logs errors from a Zan like subscription, using the on-demand delegate's tag and the exception
 * message.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ZanErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(e:Throwable){
        GLog.e(DemandVideoRoomPreProcessClickDelegate.TAG, "Zan exception : ${e.message}")

    }
}
