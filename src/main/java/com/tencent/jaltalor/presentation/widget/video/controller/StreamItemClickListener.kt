/*
 * Callback for a tap on a stream entry, given the view, its index and nullable stream data.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.view.View

import com.tencent.jaltalor.presentation.widget.setting.StreamInfo

interface StreamItemClickListener {
  fun onItemClick(view: View, idx: Int, streamInfo: StreamInfo?): Boolean
}
