/*
 * Places text labels for highlight points above a seek bar so they don't overlap. Callers fill
 * allMomentTipPoints with points that have x, title, progress and timeOffset set, then call
 * calculateMomentTip. It walks the points in list order and shows a label only if it starts at or
 * after the end of the last shown label; skipped points go to notShowMomentTipPoints. While
 * seeking, handleSeekShowTipView shows one reused label for a skipped point close to the current
 * progress and hides the resident labels, then restores them when no skipped point matches. The
 * builder-style setters tune text size, marker width and the logged gap, and should be called
 * before calculating.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.replay.MomentTipPoint;
import com.tencent.jaltalor.domain.interactor.replay.Spot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 精彩瞬间标签
 */

public class WonderfulMomentTip {
    public static final String TAG = "WonderfulMomentTip";

    /**
     * Its measured width is the right bound for labels, so it must be measured before
     * calculateMomentTip runs.
     */
    private View mSeekBarLayout;
    /**
     * Labels are added as children positioned with FrameLayout.LayoutParams left margins.
     */
    private ViewGroup mWonderfulMomentTipsRootView;
    // 跳转导致的tip view显示/隐藏
    private TextView cacheSeekTipView;

    /**
     * Only appears in the calculateMomentTip log line and plays no part in placement.
     */
    private int mNotShowGap = 15;

    // 以状态栏的点和精彩瞬间时间点,定位的所有精彩画面
    public List<MomentTipPoint> allMomentTipPoints = new ArrayList<>();
    // 根据当前画面restrict,需要剔除的精彩画面
    public List<MomentTipPoint> notShowMomentTipPoints = new ArrayList<>();
    //长期常驻显示的Tip view
    public List<TextView> residentShowTipViews = new ArrayList<>();

    private static final float Tip_Text_Size = 12;
    private float mTextSize = Tip_Text_Size;
    /**
     * One shared paint, reset to the current text size before each measurement.
     */
    private TextPaint mTextPaint = new TextPaint();
    /**
     * Marker width in dp. Half of it is added so a label centres on the marker rather than on its
     * left edge.
     */
    private int mSpotLength = 5;

    public WonderfulMomentTip(ViewGroup tipsContainerView, View seekBarBg) {
        mWonderfulMomentTipsRootView = tipsContainerView;
        mSeekBarLayout = seekBarBg;
    }

    /**
     * 计算标签需要的空间(文字宽度作为标签显示时需要占用的空间)
     */
    private Spot getTipSpot(MomentTipPoint tipPoint) {
        mTextPaint.setTextSize(DensityUtil.dp2px(BaseApplication.getApplicationContext(), mTextSize));
        int textSpotLen = (int) mTextPaint.measureText(tipPoint.title);
        // Example with the marker at x=100, text 60px wide and a 5dp marker that becomes 10px:
        // start = 100 - 30 + 5 = 75.
        int textSpotStart = tipPoint.x - textSpotLen / 2 + DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), mSpotLength) / 2;
        // 计算标签在状态栏上的占位位置，避免超出状态栏的范围，超出了的话则进行左右两端对齐
        if (textSpotStart < 0) {
            // Example: x=10 gives 10 - 30 + 5 = -15, which is below zero, so the label is
            // left-aligned at x, giving 10.
            textSpotStart = tipPoint.x;
        } else if (textSpotStart + textSpotLen > mSeekBarLayout.getMeasuredWidth()) {
            // Example with a 300px bar and x=290: the centred start 265 plus 60 overflows, so
            // start becomes 290 + 10 - 60 = 240. The /2*2 step rounds an odd marker width down to
            // even.
            textSpotStart = tipPoint.x + DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), mSpotLength) / 2 * 2 - textSpotLen;
        }
        return new Spot(textSpotStart, textSpotLen);
    }


    /**
     * 精彩画面文字标签计算位置便于展示。算法描述如下：
     * 1、每个精彩画面长期显示的标签默认在进度条的顶部区域，因为顶部区域采用的是流式展示，左侧优先于右侧，因此进行逐次遍历。
     * 2、期间根据每个标签的所占画布的位置（左、右）,以及进度条的长度，计算出每个标签需要开始的位置。
     * 3、当每个标签无法完全展示在画布之内（左、右），则按照左、右进行对齐；当每个标签占用的空间覆盖其他标签（左、右）时，则不进行展示。
     **/
    public void calculateMomentTip() {
        // Only the views are removed. residentShowTipViews and notShowMomentTipPoints keep growing
        // across calls, so call clear() and refill the points before recalculating.
        mWonderfulMomentTipsRootView.removeAllViews();
        Spot needShowLastSpot = null;
        for (int i = 0; i < allMomentTipPoints.size(); i++) {
            MomentTipPoint point = allMomentTipPoints.get(i);
            Spot spot = getTipSpot(point);
            point.spot = spot;
            // Only the last shown label is compared, so points must be ordered left to right.
            // Example: if the last label spans 75 to 135, a label starting at 130 is skipped and
            // one starting at 135 is shown, because touching labels count as fitting.
            if (needShowLastSpot == null || needShowLastSpot.start + needShowLastSpot.len <= spot.start) {
                TextView tv = getTipTextView(point);
                residentShowTipViews.add(tv);
                layoutTipView(tv, spot);
                mWonderfulMomentTipsRootView.addView(tv);
                needShowLastSpot = spot;
            } else {
                point.notShowView = true;
                notShowMomentTipPoints.add(point);
            }
            GLog.i(TAG, String.format(Locale.getDefault(),
                    "showMomentTipViews: index:%d, notShowGap:%d, show:%b, title:%s, progress:%d, timeOffset:%d, start:%d, len:%d",
                    i, mNotShowGap, !point.notShowView, point.title, point.progress, point.timeOffset, point.spot.start, point.spot.len));
        }
        mWonderfulMomentTipsRootView.setVisibility(View.VISIBLE);
    }


    /**
     * 根据滑动条选中点的位置，遍历那些未展示的精彩画面，计算是否需要在滑动获取焦点区域展示精彩画面的文件描述，便于用户选择操作。
     * 如果被选中的精彩画面的点在标签的左、右之间的位置的距离时，则展示被选中的未展示的标签。同时让其他已经展示的标签隐藏。达到互斥的效果。
     * 如果数据都在焦点位置，则只展示一条。
     **/
    public void handleSeekShowTipView(int progress) {
        // The first match in list order wins, so at most one hidden label is shown at a time.
        MomentTipPoint needShowPoint = null;
        Iterator<MomentTipPoint> iterator = notShowMomentTipPoints.iterator();
        while (iterator.hasNext()) {
            MomentTipPoint momentTipPoint = iterator.next();
            // A negative timeOffset falls back to 15 progress units. Example: progress 100 against
            // a point at 110 differs by 10, which is within 15, so that point is chosen.
            long offset = momentTipPoint.timeOffset >= 0 ? momentTipPoint.timeOffset : 15;
            if (Math.abs(progress - momentTipPoint.progress) <= offset) {
                needShowPoint = momentTipPoint;
                break;
            }
        }
        if (needShowPoint != null) {
            // A single TextView is created once and then retitled for each match.
            if (cacheSeekTipView == null) {
                cacheSeekTipView = getTipTextView(needShowPoint);
            }
            cacheSeekTipView.setText(needShowPoint.title);
            cacheSeekTipView.setVisibility(View.VISIBLE);
            // Uses the spot stored by calculateMomentTip, which must have run first.
            layoutTipView(cacheSeekTipView, needShowPoint.spot);
            // Re-adds the view only when it is not already a child, for example after
            // calculateMomentTip removed all views.
            if (mWonderfulMomentTipsRootView.indexOfChild(cacheSeekTipView) == -1) {
                mWonderfulMomentTipsRootView.addView(cacheSeekTipView);
            }
            for (TextView longShowTipView : residentShowTipViews) {
                // INVISIBLE keeps the labels' layout space, so showing them again does not shift
                // anything.
                longShowTipView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (cacheSeekTipView != null) {
                cacheSeekTipView.setVisibility(View.INVISIBLE);
            }
            for (TextView longShowTipView : residentShowTipViews) {
                longShowTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    private TextView getTipTextView(MomentTipPoint momentTipPoint) {
        TextView tipsView = new TextView(BaseApplication.getApplicationContext());
        tipsView.setIncludeFontPadding(false);
        tipsView.setText(momentTipPoint.title);
        tipsView.setTextColor(0xFFFFFFFF);
        tipsView.setTextSize(mTextSize);
        tipsView.setMaxLines(1);
        return tipsView;
    }

    /**
     * Sets only the horizontal offset; the vertical position comes from the container.
     */
    private void layoutTipView(TextView tipsView, Spot spot) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = spot.start;
        tipsView.setLayoutParams(layoutParams);
    }

    /**
     * 清除数据。
     */
    public void clear() {
        // Only the lists are emptied. Views stay in the container until the next
        // calculateMomentTip, and cacheSeekTipView is kept for reuse.
        if (!allMomentTipPoints.isEmpty()) {
            allMomentTipPoints.clear();
        }
        if (!notShowMomentTipPoints.isEmpty()) {
            notShowMomentTipPoints.clear();
        }
        if (!residentShowTipViews.isEmpty()) {
            residentShowTipViews.clear();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Builder Pattern">

    /**
     * 设置标签文字字体大小
     */
    public WonderfulMomentTip setTextSize(float textSize) {
        // Applies to later measurements and newly created labels; labels that already exist keep
        // their old size.
        mTextSize = textSize;
        return this;
    }

    /**
     * 设置不展示间隔（仅用于日志输出）
     */
    public WonderfulMomentTip setNotShowGap(int notShowGap) {
        mNotShowGap = notShowGap;
        return this;
    }

    /**
     * 进度条上的精彩画面的点的宽度
     */
    public WonderfulMomentTip setSpotLength(int spotLength) {
        // Value is in dp and is converted to pixels for each label.
        mSpotLength = spotLength;
        return this;
    }

    // </editor-fold>


}
