/*
 * Builds the colored line that announces a noble member, made of the sender's nickname, a
 * localized join text and the title for their noble level. The constructor shortens the nickname
 * when the whole line, measured with the given paint, is wider than maxtextSize pixels, and it
 * picks the text color from the danmaku scene. getSpannableString then colors the whole line with
 * that color and recolors the nickname.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel;
import com.tencent.jaltalor.presentation.danmaku.style.DanmakuStyle;
import com.tencent.jaltalor.presentation.danmaku.style.DanmakuStyleFactory;

public class OpenNobleColorTextSpannable {

    public static final String TAG = "OpenNobleColorTextSpannable";

    private String mNickName;
    private String mText;
    private int mColor;
    private int mAlpha;

    public OpenNobleColorTextSpannable(VideoDanmaku danmaku, DanmakuStyle style, TextPaint textPaint, int maxtextSize) {
        mNickName = danmaku.nick;
        mAlpha = style.getTransparent();

        int nobleLevel = danmaku.getNobleLevel();
        String nobleName = VideoEnterRoomViewModel.getTitle(nobleLevel);
        DanmakuStyleFactory.DanmakuScenes type = style.getSceneType();
        // A non-positive maxtextSize turns truncation off. Example: with maxtextSize 300, a
        // decoration of 120 and a full line of 350 pixels, the nickname is cut to fit 180 pixels.
        if (maxtextSize > 0) { //如果超过了指定的宽度 就截断昵称
            String join = BaseApplication.getString(R.string.video_room_noble_join);

            String decoration = join + nobleName;
            String msg = mNickName + decoration;
            int dec = (int) textPaint.measureText(decoration);
            int len = (int) textPaint.measureText(msg);
            if (len > maxtextSize) {
                int supportLen = maxtextSize - dec; // 支持的字符宽度
                // 通过测量计算,重新得到缩短后的字符串
                mNickName = VideoEnterRoomViewModel.getCutText(mNickName, textPaint, supportLen);
            }
        }
        mText = mNickName + BaseApplication.getString(R.string.video_room_noble_join) + nobleName;

        // Any other scene leaves mColor at 0, a fully transparent ARGB value.
        if (type == DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT) {
            mColor = VideoEnterRoomViewModel.getTextColor(nobleLevel);
        } else if (type == DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE) {
            mColor = 0xffffffff;
        } else if (type == DanmakuStyleFactory.DanmakuScenes.FLOAT_DANMKU) {
            mColor = 0xffffffff;
        }
    }

    public CharSequence getSpannableString() {
        SpannableString spannable = new SpannableString(mText);
        // mText starts with mNickName, so start is 0 and the nickname span covers the first
        // mNickName.length() characters.
        int start = mText.indexOf(mNickName);
        if (-1 == start) {
            return spannable;
        }
        int end = start + mNickName.length();

        // 文字色
        int textColor = mColor;
        // 昵称色
        int nickColor = BaseApplication.getColor(R.color.video_room_noble_nick);

        spannable.setSpan(new ForegroundColorSpan(textColor), 0, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added after the whole-line span, so the nickname color sits on top of the text color for
        // that range.
        spannable.setSpan(new ForegroundColorSpan(nickColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
}
