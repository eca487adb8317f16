/*
 * Top-level helpers for main-screen pages. One stacks a white AppHeader, tagged with
 * id_app_header, above a given view in a full-size vertical LinearLayout. Another builds a
 * TitleBar with status-bar tint params, and the last finds that header again by id.
 */
package com.tencent.jaltalor.presentation.fragment.main

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.widget.AppHeader
import com.tencent.jaltalor.presentation.widget.HomeTabLayout
import com.tencent.jaltalor.presentation.widget.TitleBar
import org.jetbrains.anko.matchParent

fun belowOfHeader(context: Context, view: View): LinearLayout {
    return LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL

        addView(AppHeader(context).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent, HomeTabLayout.App_Header_Height)
            setBackgroundColor(Color.WHITE)
            shallowBgSetting()
            id = R.id.id_app_header
        })

        addView(view)
    }
}

fun getTitleBar(activity: Activity, contentView: View): TitleBar {
    val titleParams = Bundle()
    titleParams.putBoolean("title_bar", false)
    titleParams.putBoolean("title_trans", true)
    titleParams.putBoolean("status_trans", false)
    titleParams.putInt("tint_view_color", activity.resources.getColor(R.color.status_bar_bg_color))
    // Precondition: the activity must be a MainActivity, otherwise this cast throws
    // ClassCastException.
    val titleBar = TitleBar(activity as MainActivity, contentView, titleParams)
    titleBar.initSystemBarComp()
    return titleBar
}

fun getAppHeader(contentView: View): AppHeader? {

    // This returns null when the tree holds no view with id_app_header, for example when the view
    // was not wrapped by belowOfHeader.
    return contentView.findViewById(R.id.id_app_header)
}
