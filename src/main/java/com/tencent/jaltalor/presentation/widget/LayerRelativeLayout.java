/*
 * A RelativeLayout that keeps its children ordered by a layer number, so a view with a larger
 * layer sits later in the child list and is drawn above smaller ones. addLayerView finds the
 * insertion point by comparing against layers recorded in a map of view to layer. onViewRemoved
 * removes entries from that map when children leave. Every ACTION_DOWN coordinate passing through
 * any instance is stored in static fields.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.HashMap;

/**
 * 支持层管理的RelativeLayout。
 * 主要用于直播间中各种层的管理，在有层重叠需求的情况下，指定某层在某层之上/之下。
 * 必须使用p{@link #addLayerView(View, int)}或p{@link #addLayerView(View, int, ViewGroup.LayoutParams)}方法添加子view。
 */

public class LayerRelativeLayout extends RelativeLayout {

    private static final String TAG = "LayerRelativeLayout";

    /**
     * A bare marker annotation; it does not restrict which int values are passed.
     */
    @interface LayerIndex {
    }

    /**
     * 公告
     **/
    public static final int LAYER_ADV_RYT = 11;
    /**
     * 弹幕
     **/
    public static final int LAYER_DANMAKU = 2;
    /**
     * 红包
     **/
    public static final int LAYER_RED_PACKET = 3;
    /**
     * 直播间H5入口
     **/
    public static final int LAYER_H5_ENTRANCE = 4;
    /**
     * 直播间侧边按钮
     **/
    public static final int LAYER_SIDE_BUTTON = 5;
    /**
     * 直播间展示网页入口
     **/
    public static final int LAYER_SHOW_WEB_ENTRANCE = 6;

    ////礼物系列//////
    /**
     * TV摇滚
     **/
    public static final int LAYER_TV_BAR = 7;
    /**
     * 送礼物按钮乐透彩
     */
    public static final int LAYER_LOTTERY_BUBBLE = 9;
    /**
     * 礼物横幅
     **/
    public static final int LAYER_GIFT_BANNER = 13;
    /**
     * 守护动画 15
     **/
    public static final int LAYER_GUARDIAN_ANIM = 15;
    /**
     * 珍品礼物公告 17
     **/
    public static final int LAYER_GLOBAL_GIFT_RANK_INFORM = 17;

    /**
     * 礼物天天爱消除动画
     **/
    public static final int LAYER_HORSE_ANIM = 19;
    /**
     * 走马灯
     **/
    public static final int LAYER_HORSE_SUPERNATANT = 21;
    /**
     * 魔法棒摇杆气泡
     * */
    public static final int LAYER_LUCKY_GIFT_STRIK = 39;
    /**
     * 豪华礼物 23
     **/
    public static final int LAYER_LUX_GIFT = 23;

    /**
     * 淡出的弹幕 25
     **/
    public static final int LAYER_FADE_DANMAKU = 25;

    /**
     * KPL layer 29
     **/
    public static final int LAYER_LUX_KPL = 29;
    /**
     * Layer values are compared only numerically in addLayerView; they need not be contiguous or
     * in declaration order.
     */
    public static final int LAYER_MGAME_PANEL = 33;//M游戏内
    public static final int LAYER_RECOMM_PANEL = 35;

    /**
     * KPL top高度扩展 27
     **/
    public static final int LAYER_LUX_KPL_FLOOR_EXT = 27;
    /**
     * 直播间涂鸦 24
     **/
    public static final int LAYER_GRAFFITI_GIFT = 24;
    /**
     * 豪华礼物爆价 41
     **/
    public static final int LAYER_GIFT_PRICE_LUX = 41;
    /**
     * 直播间视频广告 43
     **/
    public static final int LAYER_VIDEO_AD = 43;
    /**
     * 关注引导曝光
     **/
    public static final int LAYER_FOLLOW_TIP = 45;

    public static final int LAYER_LOL_AD = 46;
    /**
     * 闭麦按钮
     **/
    public static final int LAYER_VOICE_CLOSE_ICON = 47;
    public static final int LAYER_FLOAT_VIDEO = 48;//直播PIP小窗口
    public static final int LAYER_DEBUG = 49;// debug信息
    public static final int LAYER_FACE_EMOJI_TIP = 50;

    /**
     * Only views added through addLayerView are keys here. Children added with plain addView are
     * skipped when choosing an insertion point.
     */
    private HashMap<View, Integer> mLayerViews = new HashMap<>();
    /**
     * Static and shared by all instances: it holds the last ACTION_DOWN position in the local
     * coordinates of whichever layout received it.
     */
    public static float sTouchX,sTouchY;

    public LayerRelativeLayout(Context context) {
        super(context);
    }

    public LayerRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LayerRelativeLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }


    public void addLayerView(View view, @LayerIndex int layerIndex) {
        // Uses the view's existing layout params.
        addLayerView(view, layerIndex, view.getLayoutParams());
    }

    public void addLayerView(View view, @LayerIndex int layerIndex, ViewGroup.LayoutParams layoutParams) {
        // -1 tells addView to append at the end, which is used when no recorded child has a layer
        // at or above the new one.
        int index = -1;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);
            Integer childLayerIndex = null;
            if (mLayerViews.containsKey(childView)) {
                childLayerIndex = mLayerViews.get(childView);
            }
            // Inserts before the first recorded child whose layer is at least the new one. With
            // layers 2, 7 and 13 present, adding 9 gives index 2, before 13. Adding 7 gives index
            // 1, so the newer view goes beneath the older view of the same layer. Adding 50 gives
            // -1, the end.
            if (childLayerIndex != null && layerIndex <= childLayerIndex) {
                index = i;
                break;
            }
        }
        mLayerViews.put(view, layerIndex);
        addView(view, index, layoutParams);
        GLog.i(TAG, "add " + view + " at " + index + " with layer=" + layerIndex);
    }


    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Drops the removed child's layer so the map does not keep detached views.
        mLayerViews.remove(child);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down position is recorded; the event is then dispatched unchanged.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            sTouchX = ev.getX();
            sTouchY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }
}
