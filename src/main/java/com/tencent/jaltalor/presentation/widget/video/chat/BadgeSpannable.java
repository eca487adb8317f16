/*
 * Decorates another IDanmakuSpannable by appending one clickable badge icon for each badge listed
 * in the danmaku's "md" extra. getSpannableString builds placeholder text, attaches a drawee span
 * and a click span to each badge, records the drawee spans, and places the result after the
 * wrapped spannable's text. getWidth adds the recorded drawables' current widths to the wrapped
 * width, so it counts badges only after getSpannableString has run. A click reports, notifies the
 * optional listener and shows a BadgeDialog near the badge. onViewRecycled forwards to the wrapped
 * spannable and drops the listener.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.priviledge.BadgeDialog;
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan;

import java.util.ArrayList;

/**
 * 徽章
 */
public class BadgeSpannable implements IDanmakuSpannable {

    private IDanmakuSpannable mIDanmakuSpannable;

    /**
     * Filled by getSpannableString and read by getWidth, which keeps the spans so their drawables
     * can be measured once they have loaded.
     */
    private ArrayList<DanmakuDraweeSpan> mDraweeSpans = new ArrayList<>();
    private int mIconHeight;
    private BadgeDialogListener mBadgeDialogListener;
    /**
     * Horizontal offset in pixels subtracted from the dialog's x position, read from resources in
     * the constructor.
     */
    private int mBadgeDialogLeft = 0;

    public BadgeSpannable(IDanmakuSpannable decorator, Context context, int iconHeight) {
        mIDanmakuSpannable = decorator;
        mIconHeight = iconHeight;
        mBadgeDialogLeft = context.getResources().getDimensionPixelSize(R.dimen.user_badge_dialog_margin);
    }

    /**
     * A null listener is ignored, so it cannot clear a listener already set; only onViewRecycled
     * clears it.
     */
    public void setBadgeDialogListener(BadgeDialogListener listener) {
        if (listener != null) {
            mBadgeDialogListener = listener;
        }
    }

    @Override
    public VideoDanmaku getVideoDanmaku() {
        return mIDanmakuSpannable.getVideoDanmaku();
    }

    @Override
    public int getWidth() {
        // Adds the right edge of each drawable's bounds, which equals its width when the bounds
        // start at x 0; spans whose drawable is not yet available add nothing.
        int w = 0;
        for (DanmakuDraweeSpan span : mDraweeSpans) {
            if (span != null) {
                Drawable drawable = span.getDrawable();
                if (drawable != null) {
                    w += drawable.getBounds().right; //每次调用 getWidth 的时候重新获取span的drawable
                }
            }
        }
       return w + mIDanmakuSpannable.getWidth();
    }

    @Override
    public CharSequence getSpannableString() {
        ArrayList<BadgeDetail> badgeDetails = new ArrayList<>();
        StringBuilder spanStr = new StringBuilder();
        VideoDanmaku danmaku = getVideoDanmaku();
        if (danmaku.extMap != null && danmaku.extMap.containsKey("md")) {
            String meta = danmaku.extMap.get("md");
            // The "md" value holds badge keys separated by "#", and each key has ':' turned into
            // '-' before lookup. Only badges that resolve with a non-empty icon URL get a
            // placeholder, so two valid keys give the text "$ $ ".
            String[] splits = TextUtils.split(meta, "#");
            for (String split : splits) {
                BadgeDetail detail = GetBadgeDetail.getBadgeDetail(split.replace(":", "-"));
                if (detail != null && !TextUtils.isEmpty(detail.iconUrl)) {
                    spanStr.append("$ "); //此处预置[勋章]的占位字符,兼顾宽度计算和占位
                    badgeDetails.add(detail);
                }
            }
        }

        SpannableString spannableString = new SpannableString(spanStr.toString());
        if (badgeDetails.size() > 0) {
            int i = 0;
            for (BadgeDetail badge : badgeDetails) {
                int end = i + 1;
                final DanmakuDraweeSpan draweeSpan = new DanmakuDraweeSpan(badge.iconUrl);
                draweeSpan.setDraweeHeight(mIconHeight);
                draweeSpan.setMinWidth(mIconHeight);
                // Badge i covers only the '$' at index 2i, leaving the following space as a gap;
                // for i = 1 the span range is 2 to 3.
                spannableString.setSpan(draweeSpan, 2 * i, 2 * i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //span点击区域，Drawable宽度 + [勋章]占位字符宽度
                MyClickableSpan clickableSpan = new MyClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        ReportConfig.newBuilder("10080101").report();
                        if (mBadgeDialogListener != null) {
                            mBadgeDialogListener.onBadgeDialogShow(badge);
                        }
                        //计算勋章位于整个spannable的位置
                        int[] loc = {0, 0,};
                        v.getLocationOnScreen(loc);
                        Drawable drawable = draweeSpan.getDrawable();
                        // The x offset is the wrapped spannable's width plus (index + 1) times
                        // this badge's drawable width, so the second badge with 40 px icons gives
                        // base width + 80; the dialog margin is then subtracted.
                        int width = mIDanmakuSpannable.getWidth();
                        if (drawable != null) {
                            width = width + (end * drawable.getBounds().right);
                        }
                        int x = loc[0] + width - mBadgeDialogLeft;
                        int y = loc[1];
                        BadgeDialog dialog = new BadgeDialog(v.getContext(), badge, x, y);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (mBadgeDialogListener != null) {
                                    mBadgeDialogListener.onBadgeDialogDismiss(badge);
                                }
                            }
                        });
                        dialog.show();
                    }
                };

                spannableString.setSpan(clickableSpan, 2 * i, 2 * i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mDraweeSpans.add(draweeSpan);
                i = end;
            }
        }

        // The wrapped text comes first, so badges appear after whatever the inner decorators
        // produced.
        CharSequence charSequence = TextUtils.concat(mIDanmakuSpannable.getSpannableString(), spannableString);
        return charSequence;
    }

    @Override
    public void onViewRecycled() {
        if (mIDanmakuSpannable != null) {
            mIDanmakuSpannable.onViewRecycled();
        }
        mBadgeDialogListener = null;
    }

    public interface BadgeDialogListener {
        void onBadgeDialogShow(BadgeDetail badge);

        void onBadgeDialogDismiss(BadgeDetail badge);
    }
}
