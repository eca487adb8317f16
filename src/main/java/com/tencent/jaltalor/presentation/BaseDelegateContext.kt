/*
 * Carries an activity and a disposable container for delegates. The room view model and current
 * tab are null unless a subclass overrides them.
 */
package com.tencent.jaltalor.presentation

import android.app.Activity
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseDelegateContext(var activity: Activity?, var subscriptions: CompositeDisposable?) {

    open fun getRoomViewModel(): VideoRoomViewModel? {
        return null
    }

    open fun getCurTab(): ILiveIndexTab? {
        return null
    }
}
