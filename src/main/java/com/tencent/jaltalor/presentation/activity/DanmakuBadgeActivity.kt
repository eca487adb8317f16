/*
 * Hosts the badge fragment declared in the layout and adds a title-bar Save button that asks the
 * fragment to save. The fragment reports the outcome through a listener: success shows a toast and
 * closes the page, while failure shows a network-error toast and keeps the page open. A report
 * event is sent each time onCreate runs.
 */
package com.tencent.jaltalor.presentation.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeFragment

/**
 * 弹幕牌管理页面
 *
 */
@ClassMetaLists(tags = ["person/badge_manage"],main = "弹幕牌管理")
class DanmakuBadgeActivity : com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity(){
    companion object {
        const val TAG = "DanmakuBadgeActivity"
    }

    private var  badgeFragment : DanmakuBadgeFragment?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.danmaku_badge_activity)
        // The as cast requires the layout to contain a DanmakuBadgeFragment with this id, or
        // onCreate throws.
        badgeFragment = supportFragmentManager.findFragmentById(R.id.danmaku_badge_fragment) as DanmakuBadgeFragment
        badgeFragment?.setDanmakuConfigListener(object : DanmakuBadgeFragment.DanmakuBadgeConfigListener{
            override fun saveBadgeConfigSuccess() {
                ToastUtil.showToast(R.string.danmaku_badge_save_success)
                // The page closes only after a successful save, so after a failure the user can
                // press Save again.
                finish()
            }

            override fun saveBadgeConfigFail(e: Throwable) {
                GLog.i(TAG,"saveBadgeConfigFail "+e)
                ToastUtil.showToast(R.string.net_work_error)
            }

        })
        setTitle(resources.getString(R.string.danmaku_badge_title))
        initRightButton()
        ReportConfig.newBuilder("150051010020")
                .setExt0("2")
                .setExt6("0")
                .report()

    }

    private fun initRightButton(){
        setRightButton(resources.getString(R.string.save), Color.BLACK)
        // The save result comes back through the listener set in onCreate, not from this call.
        setRightListener(View.OnClickListener {
            badgeFragment?.saveDanmakuBadgeConfig()
        })
    }

}
