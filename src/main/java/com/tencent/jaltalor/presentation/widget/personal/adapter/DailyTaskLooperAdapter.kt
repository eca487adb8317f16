package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tencent.jaltalor.presentation.viewmodels.personal.DailyTaskItem
import com.tencent.jaltalor.presentation.widget.CustomLooperAdapter

/**
 * The daily tasks that the person center's looper shows one after another, by title.
 */
class DailyTaskLooperAdapter : CustomLooperAdapter() {

    private val taskList = ArrayList<DailyTaskItem>()

    override fun getCount(): Int = taskList.size

    override fun getLooperName(): String = "DailyTaskLooper"

    /**
     * Replaces the tasks; the looper shows them from its next turn.
     */
    fun updateTaskList(list: List<DailyTaskItem>) {
        taskList.clear()
        taskList.addAll(list)
    }

    override fun onCreateView(context: Context): View {
        return TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun onBindData(index: Int, view: View) {
        taskList.getOrNull(index)?.let {
            (view as? TextView)?.text = it.title
        }
    }
}
