/*
 * Listens to Matrix plugin lifecycle events and logs each one with the listener's hash code and
 * the plugin tag. Every non-null reported issue is forwarded to a bug-submission model. The issue
 * text from toString is wrapped in JsonStringData and sent to an address read from the global
 * switch config. The address and the model are both created lazily.
 */
package com.tencent.jaltalor.helper.util.matrix

import android.content.Context
import com.tencent.matrix.plugin.DefaultPluginListener
import com.tencent.matrix.plugin.Plugin
import com.tencent.matrix.report.Issue
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.presentation.activity.test.FeedBackBugModel
import com.tencent.jaltalor.requestcenter.param.JsonStringData

class TracePluginListener(ctx: Context) : DefaultPluginListener(ctx) {
    companion object {
        const val TAG = "TracePluginListener"

        /**
         * The address is shared by all listener instances and read once on first access, so a
         * later change to the switch value is not picked up.
         */
        val reportAddress: String by lazy { GetGlobalConfig.getInstance().getSwitchByType(101) }
    }


    /**
     * The model is created on the first reported issue, one per listener instance.
     */
    private val model by lazy { FeedBackBugModel() }


    override fun onInit(plugin: Plugin?) {
        GLog.i(TAG, "${hashCode()}, onInit# ${plugin?.tag} plugin is inited")
    }

    /**
     * 插件开始回调
     *
     * @param plugin 启动的插件
     */
    override fun onStart(plugin: Plugin?) {
        GLog.i(TAG, "${hashCode()}, onStart# ${plugin?.tag} plugin is started")
    }

    /**
     * 插件停止回调
     *
     * @param plugin 停止的插件
     */
    override fun onStop(plugin: Plugin?) {
        GLog.i(TAG, "${hashCode()}, onStop# ${plugin?.tag} plugin is stopped")
    }

    /**
     * 插件将要销毁回调
     *
     * @param plugin 销毁的插件
     */
    override fun onDestroy(plugin: Plugin?) {
        GLog.i(TAG, "${hashCode()}, onDestroy# ${plugin?.tag} plugin is destroyed")
    }

    /**
     * 得到结构化的Issue之后的回调
     *
     * @param issue 获得的结构化Issue数据
     */
    override fun onReportIssue(issue: Issue?) {
        GLog.i(TAG, "${hashCode()}, onReportIssue# \n ${issue?.toString()}")
        // A null issue has already been logged above and is dropped here, so nothing is submitted
        // for it.
        if (issue == null) return
        model.onSubmitBug(JsonStringData(issue.toString()),
                reportAddress, null)
    }
}
