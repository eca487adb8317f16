/*
 * Hosts a red packet widget view inside a Weex FrameLayout, and shows, moves or hides it when a
 * RedPacketVisibleEvent arrives. Construction reads the anchor id and orientation from the
 * component attrs and subscribes to the bus straight away. initComponentHostView then builds the
 * root and applies the activity's initial event. Each event is matched first on anchor id, then on
 * orientation, so components for different orientations can hand one widget between them. destroy
 * and onActivityDestroy dispose the subscription.
 */
package com.tencent.jaltalor.weeximpl.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.taobao.weex.WXSDKInstance
import com.taobao.weex.ui.action.BasicComponentData
import com.taobao.weex.ui.component.WXComponent
import com.taobao.weex.ui.component.WXVContainer
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.MODE_SHOW
import com.tencent.jaltalor.helper.rxevent.MODE_SWITCH
import com.tencent.jaltalor.helper.rxevent.RedPacketVisibleEvent
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity

import io.reactivex.disposables.CompositeDisposable

@Suppress("DEPRECATION")
class RedPacketComponent(instance: WXSDKInstance,
                         parent: WXVContainer<*>,
                         val data : BasicComponentData<FrameLayout>) :
        WXComponent<FrameLayout>(instance, parent, data) {

    companion object {
        private const val TAG = "RedPacketComponent"
    }

    private var iRootView : FrameLayout? = null

    private var innerView : View? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Adds the instance hash so that log lines from several components on screen can be told
     * apart.
     */
    private val tagStr = "$TAG${hashCode()}"

    /**
     * Compared with each event's anchorId. Stays 0 when the "aid" attr is missing or fails to
     * parse.
     */
    private var anchorId : Long = 0

    /**
     * Compared with each event's orient to decide whether this component shows the widget or gives
     * it up.
     */
    private var orient : Int = 0

    private var needRedDebugLayer = false

    init {
        val attrs : Map<String, Any> = data.attrs
        try {
            // A missing key gives 0. A non-integer string throws, and the exception is logged.
            // Because orient is parsed second, aid "7" with orien "x" gives anchorId 7 and orient
            // 0, while aid "x" leaves both at 0.
            anchorId = attrs["aid"]?.toString()?.toLong() ?: 0
            orient = attrs["orien"]?.toString()?.toInt() ?: 0
        } catch (e: Exception) {
            GLog.e(tagStr, "parse params error: $e")
        }

        // Runs before the host view exists. Until initComponentHostView sets iRootView, the ?.
        // calls on the root do nothing.
        registerEvent()
    }

    override fun initComponentHostView(context: Context): FrameLayout {
        val rootView = FrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
        }
        // Must be assigned before initVisible, which adds the widget to iRootView.
        this.iRootView = rootView

        addInnerView()

        // init visible
        initVisible()

        return rootView
    }

    private fun registerEvent() {
        compositeDisposable.add(
                fetchRxBus().toObservable(RedPacketVisibleEvent::class.java)
                        .subscribe(
                                { event : RedPacketVisibleEvent ->
                                    updateRedPacketVisible(event)
                                },
                                { throwable ->
                                    GLog.e(tagStr, "handle red packet visible event error:$throwable")
                                }
                        )
        )
    }

    private fun initVisible() {
        // Only a VideoRoomActivity context supplies an initial event. Any other context just logs.
        val event = (context as? VideoRoomActivity)?.fetchInitialRedPacketVisibleEvent()
        if (event != null) {
            updateRedPacketVisible(event)
        } else {
            GLog.i(tagStr, "init visible failed, event is null")
        }
    }

    private fun updateRedPacketVisible(event: RedPacketVisibleEvent) {
        GLog.i(tagStr, "update red packet visible, aid:${event.anchorId}, mode:${event.mode}, orient:${event.orient} on {$anchorId, $orient}, widget null? ${event.widget == null}")
        // Events for another anchor are ignored. For example, a component with aid 5 skips an
        // event with anchorId 6 whatever its mode.
        if (anchorId == event.anchorId) {
            if (event.mode == MODE_SHOW) {
                // 显示
                if (event.orient == orient) {
                    event.widget?.let {
                        // 移除原有 parent
                        (it.parent as? ViewGroup)?.removeView(it)

                        addInnerView()

                        // 加入 container
                        iRootView?.addView(it)
                        GLog.i(tagStr, "add red packet success")
                    }
                } else {
                    event.widget?.let {
                        // Gives the widget up only if this root holds it. For example, a component
                        // with orient 1 that holds the widget drops it on a show event with orient
                        // 0, and the orient 0 component adds it.
                        if (it.parent == iRootView) {
                            iRootView?.removeView(it)
                            GLog.i(tagStr, "remove red packet success")
                        } else {
                            GLog.i(tagStr, "remove red packet failed, no need to process")
                        }
                    }
                }
            } else if (event.mode == MODE_SWITCH){
                // 移动
                if (event.orient == orient) {
                    event.widget?.let {
                        // Switch only moves a widget that is already shown somewhere else. A
                        // widget with no parent, or one already in this root, is left where it is.
                        if (it.parent == null || it.parent == iRootView) {
                            GLog.i(tagStr, "switch red packet failed, widget no show or no the process component")
                        } else {
                            // 移除原有 parent
                            (it.parent as? ViewGroup)?.removeView(it)

                            addInnerView()

                            // 加入 container
                            iRootView?.addView(it)
                            GLog.i(tagStr, "switch red packet success")
                        }
                    }
                } else {
                    GLog.i(tagStr, "switch red packet failed, current component no need to process")
                }
            } else {
                // 隐藏
                iRootView?.removeAllViews()
                addInnerView()
                GLog.i(tagStr, "hide red packet success")
            }
        } else {
            GLog.i(tagStr, "update red packet visible failed, anchor id is not equal")
        }
    }

    private fun fetchRxBus() : RxBus {
        // Uses the bus from a context that implements IRxBusFetcher. Falls back to the shared
        // RxBus if the context doesn't implement it or returns null.
        return (context as? IRxBusFetcher)?.fetchRxBus() ?: RxBus.getInstance()
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        // Clearing disposes the bus subscription, so later events no longer touch this component's
        // views.
        compositeDisposable.clear()
        // Detaches the widget and any other children from this root.
        iRootView?.removeAllViews()
    }

    override fun destroy() {
        // Bus events no longer reach a destroyed component.
        compositeDisposable.clear()
        super.destroy()
    }

    private fun addInnerView() {
    }
}
