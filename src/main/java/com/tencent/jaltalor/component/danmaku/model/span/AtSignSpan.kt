/*
 * Handles @-mentions in danmaku text. An AtSignSpan passes "@name " and its color to
 * TextUnionSpan, and convert2String turns it into a [[uid:name]] token with the span attached. The
 * companion's PATTERN finds these tokens. findAtSignAndReplace turns each token in received text
 * into a colored, clickable "@nick ". findIllegalAndDelete removes any token whose text matches
 * the sendMsg of no AtSignSpan attached to the text.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.tencent.jaltalor.component.utils.GLog
import java.util.regex.Pattern

class AtSignSpan(
    val uid: Long,
    val name: CharSequence,
    val color: Int = AT_SIGN_COLOR
) : TextUnionSpan("@$name ", color) {
    /**
     * The serialized form of the mention; for example, uid 42 and name Tom give [[42:Tom]].
     * findIllegalAndDelete compares matched tokens against this string.
     */
    private val sendMsg: String = "[[$uid:$name]]"

    /**
     * The span covers the whole token, so a later getSpans call on text edited around it can still
     * find the span and its sendMsg.
     */
    fun convert2String(): SpannableString {
        val spannableString = SpannableString(sendMsg)
        spannableString.setSpan(this, 0, sendMsg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    interface ClickAtSignSpanListener {
        fun onClick(uid: Long)
    }

    private data class AtSignParam(val uid: Long, val nick: String)

    private data class AtSignPosition(val start: Int = 0, val end: Int = 0, val content: String = "")

    companion object {
        private const val TAG = "AtSignSpan"
        /**
         * Matches [[, optional digits, a colon, then lazily any characters except [ up to the
         * first ]]. In "hi [[42:Tom]]!" it matches [[42:Tom]]. An empty uid also matches here, and
         * parseAtSignPattern rejects it.
         */
        const val REGEX = "\\[\\[[0-9]*?:[^\\[]*?\\]\\]"
        val PATTERN = Pattern.compile(REGEX)
        val AT_SIGN_COLOR = Color.parseColor("#E6B035")
        val AT_SIGN_COLOR_DARK = Color.parseColor("#FFD980")
        const val AT_SIGN_TEXT = "@"
        const val AT_SIGN_TEXT_SUFFIX = " "

        /**
         * Uses find, so the result is true when a token occurs anywhere in the text, not only when
         * the whole text is a token.
         */
        fun matchPattern(text: CharSequence): Boolean {
            return PATTERN.matcher(text).find()
        }

        /**
         * Forwards clicks to the listener; with a null listener the spans are still built, but
         * clicking them does nothing.
         */
        fun findAtSignAndReplace(
            text: CharSequence,
            color: Int,
            l: ClickAtSignSpanListener? = null
        ): CharSequence {
            return findAtSignAndReplace(text, color) {
                l?.onClick(it)
            }
        }

        fun findAtSignAndReplace(
            text: CharSequence,
            color: Int,
            click: (Long) -> Unit
        ): CharSequence {
            // Collects every match range first, in ascending order, and then rebuilds the text
            // from those ranges.
            val matcher = PATTERN.matcher(text)
            val positions = ArrayList<AtSignPosition>()
            while (matcher.find()) {
                val matchStart = matcher.start()
                val matchEnd = matcher.end()
                val result = matcher.group()
                positions.add(AtSignPosition(matchStart, matchEnd, result))
            }
            if (positions.isEmpty()) {
                return text
            }

            // TextUtils.concat keeps spans, so existing styling in the gaps survives. For
            // "a[[1:B]]c" the pieces are "a" and "@B ", and the trailing "c" is added below.
            var result: CharSequence = ""
            var currentEnd = 0
            positions.forEach { position ->
                val replace = replaceAtSign(text, color, position.start, position.end, click)
                result =
                    TextUtils.concat(result, text.subSequence(currentEnd, position.start), replace)
                currentEnd = position.end
            }

            // Appends the text after the last token; this is skipped when the text ends with a
            // token.
            if (currentEnd != text.length) {
                result =
                    TextUtils.concat(result, text.subSequence(currentEnd, text.length))
            }

            return result
        }

        private fun replaceAtSign(
            text: CharSequence,
            color: Int,
            startIndex: Int,
            endIndex: Int,
            click: (Long) -> Unit
        ): CharSequence {
            val atSignContent = text.subSequence(startIndex, endIndex)
            val atSignParam = parseAtSignPattern(atSignContent.toString())
            if (atSignParam != null) {
                val uid = atSignParam.uid
                val atSignInfo = "$AT_SIGN_TEXT${atSignParam.nick}$AT_SIGN_TEXT_SUFFIX"
                return SpannableString(atSignInfo).apply {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            click(uid)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                        }

                    }, 0, atSignInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            return atSignContent
        }

        private fun parseAtSignPattern(atSignContentStr: String): AtSignParam? {
            // Strips the leading [[ and trailing ]], then splits on the colon. A nick that
            // contains a colon gives more than two parts and is rejected, so [[7:a:b]] returns
            // null.
            val atArr = atSignContentStr.substring(2, atSignContentStr.length - 2).split(":")
            // an empty uid part would pass isDigitsOnly but fail to parse
            if (atArr.isNotEmpty() && atArr.size == 2 && atArr[0].isNotEmpty() && TextUtils.isDigitsOnly(atArr[0])) {
                // toLongOrNull also rejects digit strings too large for a Long; a 20-digit uid
                // gives null.
                return atArr[0].toLongOrNull()?.let { AtSignParam(it, atArr[1]) }
            }

            return null
        }

        /**
         * 找到非法的@
         */
        fun findIllegalAndDelete(text: Spanned): CharSequence {
            // A token counts as legal when its exact text equals the sendMsg of any AtSignSpan
            // attached anywhere in the text. Span positions are not compared, so a duplicate of a
            // legal token at another place also passes.
            val positions = ArrayList<AtSignPosition>()
            val matcher = PATTERN.matcher(text)
            while (matcher.find()) {
                val matchStart = matcher.start()
                val matchEnd = matcher.end()
                val result = matcher.group()
                positions.add(AtSignPosition(matchStart, matchEnd, result))
            }
            if (positions.isEmpty()) {
                return text
            }

            //用UNION将AtSign标记
            val setSpans = text.getSpans(0, text.length, AtSignSpan::class.java)
            //找到正确的item
            val correctStr = ArrayList<String>()
            setSpans.forEach { span ->
                correctStr.add(span.sendMsg)
            }

            //找到不正确的item
            val illegalPositions = ArrayList<AtSignPosition>()
            positions.forEach { position ->
                if (!correctStr.contains(position.content)) {
                    GLog.e(TAG, "illegal ${position.content}")
                    illegalPositions.add(position)
                }
            }

            // When nothing is illegal, the original Spanned is returned with all its spans.
            if (illegalPositions.isEmpty()) {
                return text
            }

            //删除掉非法的UNION item
            var result: CharSequence = ""
            var currentEnd = 0
            // Cuts out each illegal token and keeps the text between them, including legal tokens.
            // With no spans attached, "x[[9:Y]]z" becomes "xz".
            illegalPositions.forEach { position ->
                result = TextUtils.concat(result, text.subSequence(currentEnd, position.start))
                currentEnd = position.end
            }

            if (currentEnd != text.length) {
                result =
                    TextUtils.concat(result, text.subSequence(currentEnd, text.length))
            }

            return result
        }
    }
}
