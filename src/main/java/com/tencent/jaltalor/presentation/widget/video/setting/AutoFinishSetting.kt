/*
 * Frame layout that, whichever constructor runs, builds an AutoFinishSettingUI and adds its root
 * view at full width and wrapped height.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import org.jetbrains.anko.AnkoContext

class AutoFinishSetting : FrameLayout {
  constructor(context: Context) : super(context) {
    initAutoFinishSetting()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAutoFinishSetting()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initAutoFinishSetting()
  }

  /**
   * Every constructor calls this, so the lateinit field is set once construction ends. createView
   * runs before rootView is read.
   */
  private fun initAutoFinishSetting() {
    autoFinishSettingUI = AutoFinishSettingUI()
    // Passing false tells Anko not to set the view as an activity's content.
    autoFinishSettingUI.createView(AnkoContext.create(context, false))
    addView(autoFinishSettingUI.rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
  }

  lateinit var autoFinishSettingUI: AutoFinishSettingUI
}
