/*
 * Stacks child views in a FrameLayout by integer layer id, so a higher id draws above a lower one,
 * with at most one view per id. Two registries mirror the children: one maps view to id, the other
 * maps id to view. addLayerView fills both, and onViewRemoved clears both whenever any child
 * leaves. reset keeps only the player and buffer layers, and the switch method removes or hides
 * layers from the two lists.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.jaltalor.component.utils.Checker;

import java.util.HashMap;

/**
 * 视频容器布局，负责视频播放器和各个视图层级相关处理
 * @see #addLayerView(View, int)
 * @see #getLayerView(int)
 */
public class VideoContainerLayout extends FrameLayout {

	/*
	 * 子视频容器
	 */
	public static final int LAYER_SUB_VIDEO_CONTAINER = 1;
	/*
	 * 多视频编辑层
	 */
	public static final int LAYER_MULTI_VIDEO_EDIT = 2;
	/*
	 * 回放标志
	 */
	public static final int LAYER_REPLAY_FLAG = 3;
	/*
	 * 视频人工智能轨迹线
	 */
	public static final int LAYER_VIDEO_AI_TRUNK_ANIM =7;

	/*
	 * 高斯模糊封面
	 */
	public static final int LAYER_VIDEO_PLAYER_COVER_BLUR = 5;
	/*
	 * 弹幕层级
	 */
	public static final int LAYER_DANMAKU_CONTAINER = 11;

	/*
	 * 网络状况蒙层
	 */
	public static final int LAYER_VIDEO_NETWORK = 12;

	/*
	 * VR控制条
	 */
	public static final int LAYER_VIDEO_VR_CONTROL = 13;

	/*
	 * 视频蒙层提示
	 */
	public static final int LAYER_VIDEO_MASK_TIP = 14;

	/*
	 * 视频封面层
	 */
	public static final int LAYER_VIDEO_COVER = 15;

	/**
	 * 视频播放器层级
	 */
	public static final int LAYER_VIDEO_PLAYER = 0;
	/**
	 * 视频缓冲层级
	 */
	public static final int LAYER_VIDEO_BUFFER = 10;

	/*
	 * 关注主播
	 */
	public static final int LAYER_ANCHOR_FOLLOW = 19;
	/*
	 * 互动主播
	 */
	public static final int LAYER_ANCHOR_PK = 20;

	/*
	 * 停播推荐
	 */
	public static final int LAYER_STOP_RECOMMEND = 60;
	/**
	 * 自动结束tips蒙层
	 */
	public static final int LAYER_AUTO_FINISH_TIPS = 70;

	/**
	 * 轮播切换层
	 */
	public static final int LAYER_CAROUSEL = 71;

	/**
	 * 多流容器层级
	 */
	public static final int LAYER_MULTI_VIDEO = 72;

	//视频广告层
	public static final int LAYER_VIDEO_AD = 80;

	//切换时需要移除的视图
	public static final int[] NEED_REMOVE_WHEN_SWITCH_ARR = {LAYER_VIDEO_COVER, LAYER_ANCHOR_FOLLOW, LAYER_ANCHOR_PK, VideoContainerLayout.LAYOUT_MULTI_ANCHOR_ID, LAYER_STOP_RECOMMEND};
	/*
	 *切换时需要隐藏的视图
	 */
	public static final int[] NEED_HIDE_WHEN_SWITCH_ARR = {LAYER_STOP_RECOMMEND, LAYER_VIDEO_PLAYER, LAYER_VIDEO_AI_TRUNK_ANIM};

    /*
     * 多主播ID
     */
    public static final int LAYOUT_MULTI_ANCHOR_ID = 25;

    /**
     * 接龙主播蒙层
     */
    public static final int LAYOUT_JIELONG_ANCHOR_MASK = 26;

    /**
     * 接龙状态栏
     */
    public static final int LAYOUT_JIELONG_STATE_BAR = 27;

    //接龙结果
    public static final int LAYOUT_JIELONG_RESULT = 28;

	/**
	 * Marks int parameters that take one of the layer constants above; it declares no members.
	 */
	@interface LayerId {
	}
	/**
	 * Layer id of each child added through addLayerView; children added any other way are absent
	 * here and are skipped when choosing an insert position.
	 */
	private HashMap<View, Integer> mLayerViews = new HashMap<>();

	/**
	 * The view currently held for each layer id, used by getLayerView, reset and the switch
	 * handling.
	 */
	private SparseArray<View> mViewArray = new SparseArray<>();

	public VideoContainerLayout(Context context) {
		super(context);
	}

	public VideoContainerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoContainerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 按层级添加视图，层级值小的在下方，层级值大的在上方；同一层级已有的视图会被替换
	 */
	public void addLayerView(View child, @LayerId int layerId) {
		addLayerView(child, layerId, child.getLayoutParams());
	}

	public void addLayerView(View child, @LayerId int layerId, ViewGroup.LayoutParams layoutParams) {
		int childCount = getChildCount();
		// An already filled layer has its old view removed first, so adding again with the same id
		// replaces the view rather than stacking a second one.
		View canRemoveView = mViewArray.get(layerId);
		if(canRemoveView != null) {
			removeView(canRemoveView);
			mViewArray.remove(layerId);
		}
		mViewArray.append(layerId, child);
		// An index of -1 makes addView append, so the child goes on top when no registered child
		// has an equal or higher layer.
		int index = -1;
		for (int i = 0; i < childCount; ++i) {
			View curItem = getChildAt(i);
			if (mLayerViews.containsKey(curItem)) {
				Integer curItemIndex = mLayerViews.get(curItem);
				// The first registered child whose layer is not below the new one marks the slot;
				// e.g. with layers 0, 10 and 15 at indexes 0 to 2, adding layer 12 stops at index
				// 2 and lands between 10 and 15.
				if (curItemIndex != null && layerId <= curItemIndex) {
					index = i;
					break;
				}
			}
		}
		mLayerViews.put(child, layerId);
		addView(child, index, layoutParams);
	}

	public View getLayerView(int layerId) {
		return mViewArray.get(layerId);
	}

	@Override
	public void onViewRemoved(View child) {
		super.onViewRemoved(child);
		// Runs for every child removal, including those from addLayerView and removeAllViews, so
		// both registries track the actual children.
		mLayerViews.remove(child);
		if(! Checker.isEmpty(mViewArray)) {
			int position = mViewArray.indexOfValue(child);
			if(position != -1) {
				mViewArray.removeAt(position);
			}
		}
	}

	public void reset() {
		// Player and buffer are read before clearing because removeAllViews empties both
		// registries; the buffer is restored only when a player exists.
		View player = mViewArray.get(LAYER_VIDEO_PLAYER);
		View buffer = mViewArray.get(LAYER_VIDEO_BUFFER);
		mViewArray.clear();
		removeAllViews();
		if(player != null) {
			addLayerView(player, LAYER_VIDEO_PLAYER, player.getLayoutParams());
			if(buffer != null) {
				addLayerView(buffer, LAYER_VIDEO_BUFFER, buffer.getLayoutParams());
			}
		}
	}

	/**
	 * 主播切换时需要移除和隐藏的View
	 */
	public void hideOrRemoveOtherViewOnSwitch() {
		// Removing an attached view also drops it from the registry through onViewRemoved, so
		// getLayerView then returns null for that layer.
		for (int layer : NEED_REMOVE_WHEN_SWITCH_ARR) {
			View view = mViewArray.get(layer);
			if(view != null) {
				if(indexOfChild(view) != -1) {
					removeView(view);
				}
			}
		}
		// Hidden views stay attached and registered; LAYER_STOP_RECOMMEND is also in the remove
		// list, so once removed above it is not found here.
		for (int layer : NEED_HIDE_WHEN_SWITCH_ARR) {
			View view = mViewArray.get(layer);
			if(view != null) {
				view.setVisibility(GONE);
			}
		}
	}
}
