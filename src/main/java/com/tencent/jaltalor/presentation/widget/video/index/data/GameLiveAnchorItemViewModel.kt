/*
 * Wraps one GameLiveAnchorItem in observable fields for data binding.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

class GameLiveAnchorItemViewModel constructor(val data: GameLiveAnchorItem, val ctx: Context) {
    /**
     * Values are copied at construction; later set() calls leave data unchanged.
     */
    val name = ObservableField("${data.name}")
    val url = ObservableField("${data.url}")
    val appId = ObservableField<String>("${data.appId}")
    val desc = ObservableField<String>("${data.desc}")
    /**
     * Starts as the no-op listener until a real handler is set.
     */
    val click = ObservableField<View.OnClickListener>(EmptyClickListener)
}
