/*
 * Wraps another IDanmakuSpannable and, for room-manager and super-manager messages, appends a
 * badge image after its text and widens the reported width by the badge's intrinsic width. The
 * badge is drawn by an image span over a one-character "$" placeholder. Other messages pass
 * through unchanged, and the danmaku lookup and the recycle call are forwarded to the wrapped
 * object.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.facebook.widget.text.span.BetterImageSpan;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

@Deprecated
@SuppressLint("HardcodedStringDetector")
public class RoomOwnerSpannable implements IDanmakuSpannable {
    private IDanmakuSpannable mDanmakuSpannable;
    private boolean mIsRoomOwner = false;
    private Drawable mOwnerDrawable;
    private int mTextSize = 0;

    /**
     * danmakuSpannable must be non-null, because its danmaku is read at once. Bounds are set to
     * the intrinsic size, so the image span draws the badge at its natural size.
     */
    public RoomOwnerSpannable(IDanmakuSpannable danmakuSpannable, Context context, int textSize) {
        mDanmakuSpannable = danmakuSpannable;
        VideoDanmaku danmaku = danmakuSpannable.getVideoDanmaku();
        mTextSize = textSize;

        Resources resources = context.getResources();
        // 3: 房主, 5: 超级房管
        mIsRoomOwner = (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ROOM_MANAGER || danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_SUPER_MANAGER);
        if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ROOM_MANAGER) {
            mOwnerDrawable = resources.getDrawable(R.drawable.video_room_owner);
            mOwnerDrawable.setBounds(0, 0, mOwnerDrawable.getIntrinsicWidth(), mOwnerDrawable.getIntrinsicHeight());
        } else if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_SUPER_MANAGER) {
            mOwnerDrawable = resources.getDrawable(R.drawable.room_super_manager);
            mOwnerDrawable.setBounds(0, 0, mOwnerDrawable.getIntrinsicWidth(), mOwnerDrawable.getIntrinsicHeight());
        }
    }

    @Override
    public VideoDanmaku getVideoDanmaku() {
        return mDanmakuSpannable.getVideoDanmaku();
    }

    @Override
    public int getWidth() {
        // Example: a badge 40 pixels wide on a 200-pixel message gives a width of 240.
        int addWidth = 0;
        if (mIsRoomOwner) {
            if (mOwnerDrawable != null) {
                addWidth = mOwnerDrawable.getIntrinsicWidth();
            }
            return addWidth + mDanmakuSpannable.getWidth();
        }
        return mDanmakuSpannable.getWidth();
    }

    @Override
    public CharSequence getSpannableString() {
        // For other messages the string stays empty, so the concatenation returns just the wrapped
        // text's content.
        StringBuilder builder = new StringBuilder();
        if (mIsRoomOwner) {
            builder.append("$");
        }
        SpannableString spannable = new SpannableString(builder.toString());
        if (mIsRoomOwner && mOwnerDrawable != null) {
            spannable.setSpan(new BetterImageSpan(mOwnerDrawable, 2),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The badge goes after the wrapped text, not before it.
        return TextUtils.concat(mDanmakuSpannable.getSpannableString(), spannable);
    }

    @Override
    public void onViewRecycled() {
        if (mDanmakuSpannable != null) {
            mDanmakuSpannable.onViewRecycled();
        }
    }
}
