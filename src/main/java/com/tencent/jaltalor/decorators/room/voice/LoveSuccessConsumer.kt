/*
 * Shows a fixed success toast after a love declaration is published; the Boolean it receives is
 * not read, so false also gives the success message.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil

import io.reactivex.functions.Consumer

/**
 * 一键脱单发表心声成功之后Consumer
 */
object LoveSuccessConsumer : Consumer<Boolean> {

    override fun accept(issuccess: Boolean) {
        showSuccess(issuccess)
    }

    private fun showSuccess(issuccess: Boolean) {
        ToastUtil.showToast(R.string.voice_room_love_match_publish_love_succ)
    }
}
