/*
 * Weex component that plays a material animation, chosen by the "mid" attribute, inside a
 * MaterialWeexView and reports play, stop and error events back to the page. Weex sets the fields
 * from attributes. Playback starts from JS or on the first layout when autoplay is set. Play
 * registers the component as the animation listener, so the player's callbacks drive firePlay,
 * fireStop and fireError, which also hide or show the placeholder image. Activity pause always
 * stops; resume restarts only looped autoplay.
 */
package com.tencent.jaltalor.helper.webview.component

import android.content.Context
import android.view.ViewTreeObserver
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.ui.action.BasicComponentData
import com.taobao.weex.ui.component.WXComponent
import com.taobao.weex.ui.component.WXComponentProp
import com.taobao.weex.ui.component.WXVContainer
import com.tencent.jaltalor.animplayer.AnimConfig
import com.tencent.jaltalor.animplayer.inter.IAnimListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.ui

class MaterialComponent : WXComponent<MaterialWeexView>, IAnimListener {

    companion object {
        const val TAG = "MaterialComponent"

        private var EVENT_PLAY = "play"

        private var EVENT_STOP = "stop"

        private var EVENT_ERROR = "error"
    }

    /**
     * Required by play: while null, play returns at once and emits no event.
     */
    @set:WXComponentProp(name = "mid")
    var materialId: String? = null

    var autoPlay: Boolean = false
        @WXComponentProp(name = "autoplay")
        set(value) {
            field = value
        }

    @set:WXComponentProp(name = "loop")
    var loop: Boolean = false

    @set:WXComponentProp(name = "placeholder")
    var placeholder: String? = null

    @set:WXComponentProp(name = "spostop")
    var spostop: Boolean = false

    @set:WXComponentProp(name = "lastframe")
    var lastframe: Boolean = false

    constructor(instance: WXSDKInstance, parent: WXVContainer<*>, componentData: BasicComponentData<MaterialWeexView>) : super(instance,
            parent, componentData)

    constructor(instance: WXSDKInstance, parent: WXVContainer<*>, componentData: BasicComponentData<MaterialWeexView>, position: Int) : super(instance,
            parent, position, componentData)

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override fun initComponentHostView(context: Context): MaterialWeexView {
        val hostView = MaterialWeexView(context)
        hostView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the autoplay check runs on the first
                // global layout only, not on every later relayout.
                hostView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                if (autoPlay) {
                    play()
                }
            }
        })
        GLog.i(TAG, "initComponentHostView")
        return hostView
    }

    @JSMethod
    fun stop() {
        GLog.i(TAG, "stop")
        hostView.qgAnimView.stopPlay()
        // Fires regardless of whether anything was playing, so pause and destroy also send a stop
        // event to JS.
        fireStop()
    }

    @JSMethod(uiThread = true)
    fun play() {
        if (materialId == null) {
            return
        }
        GLog.i(TAG, "play materialId=$materialId")
        // Set before starting, so this component's onVideoStart, onVideoComplete and onFailed
        // receive the callbacks for this run.
        hostView.qgAnimView.setAnimListener(this)
        // Either flag selects Int.MAX_VALUE; for example loop=false with lastframe=true still
        // gives Int.MAX_VALUE, and only both false gives 0.
        hostView.qgAnimView.setLoop(if (loop || lastframe) Int.MAX_VALUE else 0)
        hostView.qgAnimView.startPlayByLuxId(materialId!!)
    }

    private fun firePlay() {
        GLog.i(TAG, "firePlay")
        // The event fires on the calling thread; only the placeholder change is posted to the UI
        // thread.
        fireEvent(EVENT_PLAY)
        ui {
            hostView.hidePlaceHolder()
        }
    }

    private fun fireError(code: Int, msg: String?) {
        GLog.e(TAG, "fireError: code=$code, msg=$msg")

        ui {
            // The error payload carries the player's error type under "code" and its message under
            // "msg".
            fireEvent(EVENT_ERROR, mapOf("code" to code, "msg" to msg))
            // Any non-null placeholder is shown here, even an empty one, unlike the stop path.
            placeholder?.apply {
                hostView.showPlaceHolder(this)
            }
        }
    }

    private fun fireStop() {
        GLog.w(TAG, "fireStop")
        ui {
            fireEvent(EVENT_STOP)
            placeholder?.let {
                // On stop the placeholder returns only when spostop is true and the URL is
                // non-empty.
                if (spostop && it.isNotEmpty()) {
                    hostView.showPlaceHolder(it)
                }
            }
        }
    }

    override fun onActivityResume() {
        super.onActivityResume()
        GLog.i(TAG, "onActivityResume")
        // A non-looping autoplay animation is not replayed after the activity comes back.
        if (autoPlay && loop) {
            play()
        }
    }

    override fun onActivityPause() {
        super.onActivityPause()
        GLog.i(TAG, "onActivityPause")
        stop()
    }

    override fun onVideoStart() {
        ui {
            firePlay()
            // The animation view is shown after the play event and the placeholder hide have been
            // issued.
            hostView.qgAnimView.show()
        }
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {
        GLog.i(TAG, "onVideoComplete")
        fireStop()
    }

    override fun onVideoDestroy() {
        GLog.w(TAG, "onVideoDestroy")
        // Goes through stop, so the player is told to stop and a stop event is fired as well.
        stop()
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        GLog.e(TAG, "onFailed: errorType=$errorType, errorMsg=$errorMsg")
        fireError(errorType, errorMsg)
    }
}
