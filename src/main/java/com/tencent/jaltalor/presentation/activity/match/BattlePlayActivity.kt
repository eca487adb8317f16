/*
 * Hosts a title-bar screen that prepares its window, inflates activity_battle_play and sets its
 * title in onCreate, then logs onStart and onDestroy under TAG. start opens this screen with an
 * explicit intent that carries no extras.
 */
package com.tencent.jaltalor.presentation.activity.match

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.helper.util.WindowUtil
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity

@SuppressLint("HardcodedStringDetector")
@ActivityRouter(path = "league/battle_play", desc = "打比赛", name = "-")
open class BattlePlayActivity : IphoneTitleBarActivity() {

    companion object {
        /**
         * Tag for the lifecycle log lines written in onStart and onDestroy.
         */
        const val TAG = "BattlePlayActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup runs before setContentView, so it applies before the layout is inflated.
        WindowUtil.initWindow(null, true)
        setContentView(R.layout.activity_battle_play)
        setTitle(getString(R.string.battle_play_activity_title))
    }

    override fun onStart() {
        super.onStart()
        Logger.i(TAG, "onStart")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy")
    }

    fun start(context : Context) {
        context.startActivity(Intent(context, BattlePlayActivity::class.java))
    }

}
