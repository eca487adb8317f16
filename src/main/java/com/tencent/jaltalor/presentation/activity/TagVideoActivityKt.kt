/*
 * Top-level helper that opens TagVideoActivity from a context and does nothing when the context is
 * null.
 */
@file:JvmName("TagVideoActivityKt")

package com.tencent.jaltalor.presentation.activity

import android.content.Context
import android.content.Intent

fun startTagVideoActivity(context: Context?) {
    context?.let {
        context.startActivity(Intent(context, TagVideoActivity::class.java))
    }
}
