/*
 * Builds the entry notice shown when a noble-level user enters the room: a level title, the
 * nickname and an entry phrase, fitted into a maximum width and coloured by scene. The constructor
 * fixes all of the text and the colour. getSpannableString then colours the whole line and gives
 * the nickname its own colour and bold style.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel;
import com.tencent.jaltalor.presentation.danmaku.style.DanmakuStyle;
import com.tencent.jaltalor.presentation.danmaku.style.DanmakuStyleFactory;

/**
 * 贵族提示文字
 */
public class EnterRoomColorTextSpannable {

    public final static String TAG = "EnterRoomColorTextSpannable";

    private int mColor;
    private String mText;
    private String mNickName;
    private int mAlpha;

    /**
     * textPaint must be the paint the text will be drawn with, since its measurements decide
     * whether and where the nickname is cut.
     */
    public EnterRoomColorTextSpannable(VideoDanmaku danmaku, DanmakuStyle style, TextPaint textPaint, int maxWidth) {
        //昵称才使用加粗，其他文字保持原样
        mNickName = danmaku.nick;
        mAlpha = style.getTransparent();
        DanmakuStyleFactory.DanmakuScenes scenesType = style.getSceneType();
        int level = danmaku.getNobleLevel();
        String titleText = VideoEnterRoomViewModel.getTitle(level); //前缀Title
        String originalText = BaseApplication.getString(R.string.video_room_noble_enter);
        String addText = VideoEnterRoomViewModel.getAddText(level); //追加文字
        String finalText = originalText; //昵称后缀文字

        // Only the chat fragment and floating danmaku scenes append the level's extra text after
        // the entry phrase.
        if (scenesType == DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT ||
                scenesType == DanmakuStyleFactory.DanmakuScenes.FLOAT_DANMKU) {
            finalText = originalText + addText;
        }

        //需要截断昵称
        if (maxWidth > 0) {
            String findText = titleText + mNickName + finalText; //第一次判断找的文案
            String findText2 = titleText + mNickName + originalText; //第二次判断找的文案，和第一次不同点在于，认定为去除enter后缀文字后也不够显示的话，则截断昵称
            int widthFind = (int) textPaint.measureText(findText);
            int widthFind2 = (int) textPaint.measureText(findText2);
            if (widthFind > maxWidth) {
                if (widthFind2 > maxWidth) {
                    int cutWidth = maxWidth - (int) textPaint.measureText(titleText) - (int) textPaint.measureText(originalText);
                    mNickName = VideoEnterRoomViewModel.getCutText(mNickName, textPaint, cutWidth);
                }
                finalText = originalText;
            }
        }

        String content = titleText + mNickName + finalText;

        // Scenes not listed here leave mColor at 0; -1 is opaque white as an ARGB int.
        if (scenesType == DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT) {
            //根据style的场景和指定配置生成默认文字颜色
            mColor = VideoEnterRoomViewModel.getTextColor(level);
        } else if (scenesType == DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE) {
            //白色
            mColor = -1;
        } else if (scenesType == DanmakuStyleFactory.DanmakuScenes.FLOAT_DANMKU) {
            mColor = -1;
        }
        mText = content;
    }

    public CharSequence getSpannableString() {
        SpannableString spannableString = new SpannableString(mText);
        // Finds the first occurrence of the nickname; if it is not found, the text is returned
        // without any spans.
        int start = mText.indexOf(mNickName);
        if (start == -1) {
            return spannableString;
        }
        int titleColor = mColor;
        int nickColor = BaseApplication.getColor(R.color.video_room_noble_nick);
        spannableString.setSpan(new ForegroundColorSpan(titleColor), 0, mText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(nickColor), start, start + mNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + mNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
