/*
 * Top-level helper that opens BaseVodProgressActivity for a result with request code 1, then
 * applies a custom enter transition.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import android.app.Activity
import android.content.Intent

import com.tencent.jaltalor.upload.compoment.R

fun start(context: Activity) {
    context.startActivityForResult(Intent(context, BaseVodProgressActivity::class.java), 1)
    context.overridePendingTransition(R.anim.activity_2_enter_in,R.anim.activity_2_enter_out)
}
