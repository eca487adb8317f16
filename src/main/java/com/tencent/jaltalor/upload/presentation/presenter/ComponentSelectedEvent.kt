package com.tencent.jaltalor.upload.presentation.presenter

import android.app.Activity
import android.content.DialogInterface
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.upload.ResourceIds
import com.tencent.jaltalor.upload.databinding.ActivityVideoSelectBinding
import com.tencent.jaltalor.upload.presentation.view.UploadComponent
import io.reactivex.disposables.Disposable

/**
 * Drives the video select screen: the close button and the back key, and the component that a tab
 * has picked (the tab posts it as an Event). tabType is the tab shown first: 1 the local videos,
 * 2 the wonderful moments.
 */
class ComponentSelectedEvent(private val activity: Activity, binding: ActivityVideoSelectBinding, val tabType: Int) {

    /** A tab of the video select screen picked component. */
    class Event(val component: UploadComponent)

    /** The component picked last; the provider's one while nothing is picked. */
    var component: UploadComponent = UploadComponent.ComponentProvider.get()
        private set

    private val subscription: Disposable = RxBus.getInstance().toObservable(Event::class.java).subscribe { component = it.component }

    init {
        binding.titleClose.setOnClickListener { onBackPressed() }
    }

    /** With a pick, leaving needs confirming in a dialog; else the screen closes at once. */
    fun onBackPressed() {
        if (component === UploadComponent.ComponentProvider.get()) {
            activity.finish()
            return
        }
        DialogUtil.createCustomDialog(activity, activity.getString(ResourceIds.StringRes.give_up_upload_vod),
                activity.getString(ResourceIds.StringRes.video_upload_confirm_exit), ResourceIds.StringRes.ok,
                DialogInterface.OnClickListener { _, _ -> activity.finish() }).show()
    }

    fun destroy() {
        subscription.dispose()
    }
}
