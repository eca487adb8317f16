/*
 * Builds the tip view for an audience request by turning a string resource, filled with a
 * shortened and HTML-escaped nickname, into styled text in a single-line, padded BaseTextView.
 * createView wraps that text view in a RelativeLayout at its content size, and returns the wrapper
 * rather than the text view.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalPadding

class PopupWindowTipsViewCreator(val nick: String) {

    /**
     * 实际的 View 的构建
     */
    fun createView(ctx: Context): View {
        val view = BaseTextView(ctx)
        // 通过 Anko 设置文本属性与内边距
        view.singleLine = true
        view.textColor = -1
        view.horizontalPadding = dp(9f)
        view.verticalPadding = dp(8f)
        // The nickname is escaped before Html.fromHtml, so markup characters in it show as plain
        // text and only the resource's own markup is parsed.
        view.text = Html.fromHtml(view.context.getString(R.string.voice_room_audience_request_tips, TextUtils.htmlEncode(formatNick(nick))))
        val layout = RelativeLayout(ctx)
        layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return layout
    }

    /**
     * 格式化昵称
     */
    private fun formatNick(nick: String): String {
        // Keeps the first 10 characters: a 12-character nick becomes those 10 plus "...", while a
        // nick of exactly 10 is left unchanged.
        return if (nick.length > 10) {
            "${nick.subSequence(0, 10)}..."
        } else {
            nick
        }
    }

}
