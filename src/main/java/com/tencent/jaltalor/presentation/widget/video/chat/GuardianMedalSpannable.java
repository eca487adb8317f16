/*
 * Decorates another IDanmakuSpannable by appending one clickable guardian medal for each medal in
 * the danmaku's extension details. getSpannableString builds a "*" placeholder per medal that
 * carries a drawee span and a click span, adds up the drawee widths, and places the medals after
 * the wrapped text. getWidth adds that sum only once a medal list has been seen, so it should be
 * read after getSpannableString. Clicking a medal of the current room's anchor opens the guard
 * page, while a medal of another anchor opens a details dialog. MedalImageSpan is a separate image
 * span that lifts a drawable above the text's descent.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.domain.interactor.guardian.GetFansGuardianStatus;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalDialog;

import java.util.ArrayList;
import java.util.Iterator;

import master.flame.danmaku.danmaku.model.AlphaValue;

public class GuardianMedalSpannable implements IDanmakuSpannable {
    private static final String TAG = "GuardianMedalSpannable";
    private final Context context;

    private final IDanmakuSpannable source;

    private int mSpansWidth = 0;
    private boolean hasMedal;

    public GuardianMedalSpannable(IDanmakuSpannable source, Context context) {
        this.source = source;
        // Only the application context is kept, so this decorator does not hold a reference to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public VideoDanmaku getVideoDanmaku() {
        return source.getVideoDanmaku();
    }

    @Override
    public int getWidth() {
        if (hasMedal) {
            return source.getWidth() + mSpansWidth;
        } else {
            return source.getWidth();
        }
    }

    @Override
    public CharSequence getSpannableString() {
        final VideoDanmaku danmaku = source.getVideoDanmaku();
        DanmakuExt extDetail = danmaku.getExtDetail();
        if (extDetail != null && extDetail.guardianMedals.size() > 0) {
            hasMedal = true;
            // Reset before summing so that repeated calls do not add to the width again.
            mSpansWidth = 0;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            Iterator<FansGuardianMedal> iterator = extDetail.guardianMedals.iterator();
            while (iterator.hasNext()) {
                final FansGuardianMedal medal = iterator.next();
                GuardianMedalDraweeSpan span;
                span = new GuardianMedalDraweeSpan(medal.materialId, medal.name, true, AlphaValue.MAX, true);
                // 这里的*是用来占位的
                final SpannableString ss = new SpannableString("*");
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 勋章的点击事件，判断是不是当前直播间主播的点击，然后进行不同的上报和跳转
                final long anchorId = medal.anchorId;
                ss.setSpan(new MyClickableSpan() {
                    @SuppressLint("RxLeakedSubscription")
                    @Override
                    public void onClick(View widget) {

                        GLog.i(TAG, "curAid=" + danmaku.anchorId + ",guardianAid=" + medal.anchorId);
                        // A zero anchor id means the medal has no target, so the click is logged
                        // and ignored.
                        if (medal.anchorId == 0) {
                            GLog.e(TAG, "guardianAid is null");
                            return;
                        }
                        // Same anchor as the room: a logged-out user is sent to login and nothing
                        // else happens. Otherwise the click is reported, the guardian status is
                        // fetched and reported asynchronously, and the "live-guard" page opens
                        // with {anchorid} replaced, if such a config exists.
                        if (danmaku.anchorId == medal.anchorId) { // 当前房间就是守护的房间
                            if (!AccountUtil.isLogin()) {
                                AccountUtil.loginAction(widget.getContext(), SceneTypeLogin.SCENE_TYPE_GUARD);
                                return;
                            }
                            // 跳转到守护详情页的上报
                            ReportConfig.newBuilder("100070801").setContent("1").setExt3(String.valueOf(medal.level)).setExt2(String.valueOf(anchorId)).report();
                            new GetFansGuardianStatus(medal.anchorId).execute()
                                    .subscribe(status -> {
                                        reportGuardianStatus(anchorId, status);
                                    }, throwable -> {
                                        logError(throwable);
                                    });
                            ArrayList<WebViewHelper.MatcherPattern> list = new ArrayList();
                            list.add(new WebViewHelper.MatcherPattern("{anchorid}", String.valueOf(medal.anchorId)));
                            WeexConfig weexConfigByType = WebViewHelper.getInstance().getWeexConfigByType("live-guard", list);
                            if (weexConfigByType != null) {
                                BrowserActivity.startWeex(widget.getContext(), weexConfigByType, "live-guard");
                            }
                        } else {
                            // 跳转到守护详情弹窗
                            ReportConfig.newBuilder("100070801").setContent("2").setExt3(String.valueOf(medal.level)).setExt2(String.valueOf(anchorId)).report();

                            // Other anchor: the dialog is placed at the last recorded touch x and
                            // at the widget's top on screen.
                            int[] location = {0, 0};
                            widget.getLocationOnScreen(location);
                            GuardianMedalDialog.start(widget.getContext(),medal.anchorId,1,((int) LayerRelativeLayout.sTouchX),location[1]);
                        }
                    }

                    private void logError(Throwable throwable) throws Exception {
                        GLog.e(TAG, throwable.getMessage());
                    }

                    private void reportGuardianStatus(long anchorId, FansGuardianStatus status) throws Exception {
                        ReportConfig.newBuilder("100070802").setPosition(String.valueOf(status.openStatus)).setExt2(String.valueOf(anchorId)).report();
                    }
                }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(ss);
                mSpansWidth += span.getTotalWidth();
            }
            return TextUtils.concat(source.getSpannableString(), ssb);
        } else {
            return source.getSpannableString();
        }

    }

    @Override
    public void onViewRecycled() {
        // Only forwards to the wrapped spannable; this decorator keeps no listener to clear.
        if (source != null) {
            source.onViewRecycled();
        }
    }

    /**
     * Image span that draws its drawable with a fixed alpha, with the bottom edge offset pixels
     * above the text's descent line.
     */
    public static class MedalImageSpan extends ImageSpan{
        private int alpha;
        private final int offset;

        public MedalImageSpan(Drawable d, int transparent) {
            super(d);
            this.alpha = transparent;
            // offset is 2 dp rounded to pixels; at density 3 it is (int) 6.5 = 6.
            offset = (int) (Resources.getSystem().getDisplayMetrics().density * 2 + 0.5f);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

            // The width is the drawable's right bound; with no drawable the span takes no space.
            Drawable d = getDrawable();
            if (d == null) {
                return 0;
            }

            Rect rect = d.getBounds();
            if (fm != null){

                Paint.FontMetrics metrics = paint.getFontMetrics();
                // Sets the line ascent so the drawable fits above the descent minus offset: a 40
                // px tall drawable with descent 8 and offset 6 gives ascent -38. The descent is
                // then moved by the gap between the paint's top and this new ascent.
                fm.ascent = (int) (-rect.bottom + metrics.descent - offset);
                fm.top = fm.ascent;
                int top = (int) (metrics.top - fm.ascent);
                fm.descent = (int) metrics.bottom - top;
                fm.bottom = fm.descent;
            }
            return rect.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

            Drawable d = getDrawable();
            if (d != null){
                d.setAlpha(alpha);
                Rect rect = d.getBounds();
                canvas.save();
                // Moves the origin to baseline + descent - offset - height, so the drawable's
                // bottom lands offset pixels above the descent line, matching the ascent reserved
                // in getSize.
                canvas.translate(x, y + paint.getFontMetrics().descent - offset - rect.height());
                d.draw(canvas);
                canvas.restore();
            }
        }
    }
}
