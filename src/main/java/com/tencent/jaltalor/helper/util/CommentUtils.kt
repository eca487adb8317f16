package com.tencent.jaltalor.helper.util

import android.content.Context
import android.text.Spanned
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.StringAddition
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.presentation.activity.personal.MobileEditActivity
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.EditTextHelper

/**
 * 直播间、点播播放器评论输入的工具类
 */
fun generateComment(text: String, color: Int, l: AtSignSpan.ClickAtSignSpanListener? = null): CharSequence {
    // Escape sequences are decoded before the RichText is built, so at-sign matching sees the
    // decoded text.
    val text = StringAddition.decodeEscapeSequence(text)
    val richText = RichText(text)
    return AtSignSpan.findAtSignAndReplace(richText, color, l)
}

/**
 * Same as the colour overload, using AT_SIGN_COLOR as the highlight colour.
 */
fun generateComment(text: String, l: AtSignSpan.ClickAtSignSpanListener? = null): CharSequence {
    return generateComment(text, AtSignSpan.AT_SIGN_COLOR, l)
}

/**
 * Variant whose click handler is a lambda that receives a Long.
 */
fun generateComment(text: String, color: Int, click: (Long) -> Unit): CharSequence {
    val text = StringAddition.decodeEscapeSequence(text)
    val richText = RichText(text)
    return AtSignSpan.findAtSignAndReplace(richText, color, click)
}

fun filterCommentContent(text: Spanned): CharSequence {
    return AtSignSpan.findIllegalAndDelete(text)
}

/**
 * 这里主要处理评论的前置校验，及判断是否需要进行登陆及绑定手机
 *
 * @param context
 * @param vidOrRoomId 房间号，点播vid
 * @param videoType 直播点播类型
 * @param vodId 点播id
 * @param from 进入打开键盘页面的towhere
 * @param withDialog 是否带有弹窗
 * @param forceBind 强制进入绑定手机号页面，不受灰度控制
 *
 * @return true为允许评论，false为不允许
 */
@JvmOverloads
fun beforeCommentHook(context: Context, vidOrRoomId: String, videoType: Int? = null, vodId: String? = null, from: String? = "0", withDialog: Boolean = true, forceBind: Boolean = false): Boolean {
    // When not logged in, the login flow is opened and false is returned, so the comment does not
    // go ahead.
    if (!AccountUtil.isLogin()) {
        val extMap = hashMapOf<String, String>()
        // Extras are added only when videoType is given. "aid" is then always set, while "ext_18"
        // and "vid" are set only for types 1 and 3.
        videoType?.let {
            extMap["aid"] = vidOrRoomId
            when (videoType) {
                1 -> {
                    extMap["ext_18"] = "1"
                    vodId?.let { extMap["vid"] = it }
                }
                3 -> {
                    extMap["ext_18"] = "16"
                    vodId?.let { extMap["vid"] = it }
                }
            }
        }
        AccountUtil.loginAction(context, extMap, 100)
        return false
    }

    // Reached only when logged in. Binding is required when forceBindPhone says so, and false is
    // returned.
    if (forceBindPhone(forceBind)) {
        // 跳转绑定手机号页面
        MobileEditActivity.jump2BindPhoneWithMessage(context, vidOrRoomId, from, withDialog)
        return false
    }
    GLog.i("CommentUtils#beforeCommentHook", "not hook comment")
    return true
}

/**
 * 强制绑定手机号的判断逻辑，这部分逻辑独立出来，由于评论前检查评论是否允许以及评论输入框禁用状态需要用户绑定手机号的是否都需要判断
 */
fun forceBindPhone(forceBind: Boolean = false): Boolean {
    // The gray config enables binding only when the value equals 1. forceBind below overrides the
    // config to true.
    var force = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_danmaku_comment_force_bind_phone", "force_to_bind_phone") == 1
    if (forceBind) {
        force = true
    }
    GLog.i("CommentUtils#greyConfig", "forceBind=$forceBind,force: $force," +
            "isBindPhone: ${AccountUtil.isBindPhone()}")
    // 未绑定手机号、开启手机号绑定开关
    return AccountUtil.isLogin() && !AccountUtil.isBindPhone() && force
}

fun updateEditTextHelpFlag(helper: EditTextHelper) {
    // 更新绑定flag
    helper.removeFlag(2)
    if (forceBindPhone(helper.forceBind)) {
        helper.setFlags(2)
    }
}
