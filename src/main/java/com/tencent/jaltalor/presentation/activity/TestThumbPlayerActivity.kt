/*
 * Test screen that plays a fixed live stream url in a player view as wide as the display, with a
 * 16:9 height. onCreate builds the view and then binds a ThumbLivePlayer to it. onResume starts
 * playback the first time and resumes it afterwards, onPause pauses it and onDestroy releases the
 * player.
 */
package com.tencent.jaltalor.presentation.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.decorators.videoroom.view.TPPlayerView
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.presentation.widget.video.player.ThumbLivePlayer

class TestThumbPlayerActivity : IphoneTitleBarActivity() {

    lateinit var player: ThumbLivePlayer
    lateinit var textureView: TPPlayerView
    /**
     * Never reset, so once playback has started every later onResume takes the resume path.
     */
    var hasStartPlay = false

    val playUrl = "http://live.example/live/3954_509130659_1200.flv?bizid=3954&txSecret=YOUR_TX_SECRET&txTime=5ef558db&uid=100060&fromdj=YOUR_APP_ID&_qedj_t=YOUR_QEDJ_TOKEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceWidth = DeviceUtil.getDisplayWidth(this)
        // 按16:9计算播放区域高度
        val deviceHeight = deviceWidth.toDouble() / 16 * 9


        val container = FrameLayout(this)
        container.layoutParams = matchParentParams()
        textureView = TPPlayerView(this)
        textureView.layoutParams = ViewGroup.LayoutParams(deviceWidth, deviceHeight.toInt())
        container.addView(textureView)


        // initPlayer hands textureView to the player, so it must run after the view is created
        // above.
        initPlayer()
        setContentView(container)
    }

    private fun initPlayer() {
        player = ThumbLivePlayer(this)
        player.switchPlayerView(textureView)
    }


    override fun onResume() {
        super.onResume()
        // Resumes the existing session when hasStartPlay is true. Otherwise it calls startPlay
        // with playUrl.
        if (hasStartPlay) {
            player.resume()
        } else {
            player.startPlay(playUrl, 0)
            hasStartPlay = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause is matched by a resume on the next onResume, because hasStartPlay is already
        // true by then.
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        player.release()
    }
}
