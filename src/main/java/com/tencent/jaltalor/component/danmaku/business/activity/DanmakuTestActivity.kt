/*
 * Test screen that builds a live danmaku loader from the pid and anchor_id extras of the launching
 * Intent and feeds it to four danmaku panels in one data-bound layout. onCreate registers every
 * panel as a load listener and then starts loading. It also gives three panels a click listener
 * that does nothing. onDestroy stops the loader. If either extra is missing, the screen shows a
 * toast and closes.
 */
package com.tencent.jaltalor.component.danmaku.business.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.databinding.ActivityDanmakuTestBinding
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoaderFactory
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuLoader
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener

class DanmakuTestActivity : Activity() {


    private lateinit var mViewBinding: ActivityDanmakuTestBinding

    /**
     * Overwritten from the Intent before the loader is built.
     */
    var mPid = "1702064_1558679006"

    var mAnchorId = 1702064L

    /**
     * Stays null when the extras are missing, which is why onDestroy uses a safe call.
     */
    var mLoader: IDanmakuLoader? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView then installs the root view.
        mViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_danmaku_test, null, false)

        setContentView(mViewBinding.root)

        if (intent.hasExtra("pid") && intent.hasExtra("anchor_id")) {
            mAnchorId = intent.getLongExtra("anchor_id", 0)
            mPid = intent.getStringExtra("pid")
            mLoader = DanmakuLoaderFactory.getLiveLoader(
                mAnchorId,
                mPid,
                2048L
            )
            // All four panels are registered before startLoad is called, so each one is attached
            // by the time loading begins.
            mLoader?.addDanmakuLoadListener(mViewBinding.danmakuPanel)
            mLoader?.addDanmakuLoadListener(mViewBinding.danmakuPanelBeauty)
            mLoader?.addDanmakuLoadListener(mViewBinding.danmakuPanelWidget)
            mLoader?.addDanmakuLoadListener(mViewBinding.danmakuPanelSingle)
            mLoader?.startLoad(null, null)

            // danmakuPanelSingle receives data but gets no click listener.
            mViewBinding.danmakuPanel.setDanmakuClickListener(testClick)
            mViewBinding.danmakuPanelBeauty.setDanmakuClickListener(testClick)
            mViewBinding.danmakuPanelWidget.setDanmakuClickListener(testClick)
        } else {
            // Uses DanmakuBusinessManager.application, so it must already be assigned, or this
            // line throws.
            Toast.makeText(
                DanmakuBusinessManager.application, "pid 不为空 " + intent.hasExtra("pid")
                        + " ，anchor_id 不为空 " + intent.hasExtra("anchor_id"), Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mLoader?.stopLoad()
    }


    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * Both callbacks have empty bodies, so clicks on the panels have no effect.
     */
    var testClick = object : OnDanmakuClickListener {
        override fun onDanmakuElementClick(
            view: View,
            tag: Any,
            danmakuData: DanmakuData
        ) {

        }

        override fun onDanmakuElementChildClick(
            view: View,
            tag: Any,
            danmakuData: DanmakuData,
            data: Any
        ) {

        }
    }
}
