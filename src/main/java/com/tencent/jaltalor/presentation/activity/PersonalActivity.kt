/*
 * Shows a personal screen: the static start helper launches it from any Context, onCreate only
 * inflates its layout, and supportsSwipeBack always returns true.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tencent.jaltalor.R

@SuppressLint("ActivityRouterAnnotationDetector")
class PersonalActivity : BaseActivity() {

  companion object {

    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, PersonalActivity::class.java)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_personal)
  }

  fun supportsSwipeBack(): Boolean = true
}
