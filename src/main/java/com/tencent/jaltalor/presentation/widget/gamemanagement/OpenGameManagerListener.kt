/*
 * Dialog click listener that starts GameManagerActivity with the held context and two true flags,
 * leaving the dialog itself untouched.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement

import android.content.Context
import android.content.DialogInterface

import com.tencent.jaltalor.presentation.activity.GameManagerActivity

internal class OpenGameManagerListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        GameManagerActivity.startGameManagerActivity(context, true, true)
    }
}
