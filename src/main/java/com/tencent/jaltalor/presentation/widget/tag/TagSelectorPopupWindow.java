package com.tencent.jaltalor.presentation.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;

/**
 * Full-width popup under a tag capsule that lists the tag's children; a choice goes to the
 * listener and closes the popup. The content view fills the given height, so a tap on it
 * (outside the list) can close the popup.
 */
public abstract class TagSelectorPopupWindow extends PopupWindow {

    public interface OnItemSelectedListener {
        void onSelect(SecondLevelTagData.SecondLevelTagItem item);
    }

    protected final SecondLevelTagData.SecondLevelTagItem mItem;
    protected final OnItemSelectedListener mListener;
    protected final RecyclerView mList;
    protected int mAnchorPosX;

    protected TagSelectorPopupWindow(Context context, SecondLevelTagData.SecondLevelTagItem item,
                                     OnItemSelectedListener listener, int height, int anchorPosX) {
        super(context);
        mItem = item;
        mListener = listener;
        mAnchorPosX = anchorPosX;
        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(0x80000000);
        mList = new RecyclerView(context);
        mList.setBackgroundColor(Color.WHITE);
        mList.setLayoutManager(new LinearLayoutManager(context));
        content.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** The x on screen of the anchor's centre, which moves when the tag bar scrolls. */
    public void updateAnchorPosX(int anchorPosX) {
        mAnchorPosX = anchorPosX;
    }

    protected void select(SecondLevelTagData.SecondLevelTagItem selected) {
        if (mListener != null) {
            mListener.onSelect(selected);
        }
        dismiss();
    }
}
