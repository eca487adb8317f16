/*
 * Debug screen that formats a gift message from a string resource into a DraweeTextView. It then
 * places an image span and a click span over the same single character, so tapping the image shows
 * a toast. The layout is a vertical LinearLayout built in code, with the text view as its only
 * child.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan;

@SuppressLint("ActivityRouterAnnotationDetector")
public class TestSpanActivity extends IphoneTitleBarActivity {
    private final String URL = "http://www.cool80.com/img.cool80/i/png/217/02.png";
    DraweeTextView draweeTextView;

    /**
     * Launches this screen; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestSpanActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("HardcodedStringDetector")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(linearLayout);
        setTitle("Span");
        draweeTextView = new DraweeTextView(this);
        String text = getString(R.string.toutiao_type_gift_pattern);
        String nickName = "张三";
        String receiverName = "李四";
        String giftName = "全军出击";
        text = String.format(text, nickName, receiverName, giftName);
        draweeTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        draweeTextView.setGravity(Gravity.CENTER_VERTICAL);
        // LinkMovementMethod makes the text view forward taps to ClickableSpans; without it the
        // click span never fires.
        draweeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        linearLayout.addView(draweeTextView);
        SpannableString spannableString = new SpannableString(text);
        int nobleColor = getResources().getColor(R.color.black_bg_highlight_txt_color);
        // With the two-character sample names, startIndex is 2 + 1 + 2 = 5, so both spans below
        // cover index 7 up to 8, one character.
        int startIndex = nickName.length() + 1 + receiverName.length();
        GuardianMedalDraweeSpan draweeSpan = new GuardianMedalDraweeSpan("res://com.tencent.jaltalor/2131231702", "http://imgcache.example/club/gamecenter/cms/jaltalor/grand_gift/file_55c6b3c1d38e0c484f6edc4a02381e0b_1536136552.webp","", "测试主播", true, false);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the span, but not text
        // inserted at its end.
        spannableString.setSpan(draweeSpan, startIndex + 2, startIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickableSpan clickableSpan = new MyClickableSpan(){

            @Override
            public void onClick(View view) {
                ToastUtil.showToast("Span被点击");
            }
        };
        // Same range as the image span, so a tap on the image lands on this span.
        spannableString.setSpan(clickableSpan, startIndex + 2, startIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        draweeTextView.setText(spannableString);
    }
}
