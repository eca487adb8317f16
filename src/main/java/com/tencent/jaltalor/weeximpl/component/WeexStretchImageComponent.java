/*
 * A Weex image component whose host view redraws a bitmap as a nine-patch that stretches
 * horizontally. Two props are stored on the host view: resizableArea, a JSON string with left,
 * top, right and bottom insets, and needGray. When an image arrives, setImageDrawable scales the
 * bitmap to the host's inner height and keeps the left and right insets fixed, so only the columns
 * between them stretch to the inner width. Both props are read only at that moment, so they must
 * be set before the image is delivered to take effect.
 */
package com.tencent.jaltalor.weeximpl.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXImage;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXImageView;
import com.taobao.weex.utils.WXUtils;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.danmaku.business.util.NinePatchBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class WeexStretchImageComponent extends WXImage {
    private static final String TAG = "WeexStretchImageComponent";

    public WeexStretchImageComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicData) {
        super(instance, parent, basicData);
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        // Whatever the key, the result comes from super.setProperty, so the base WXImage also sees
        // both of these.
        switch (key) {
            case "resizableArea":
                setResizableArea(WXUtils.getString(param, null));
                break;
            case "needGray":
                setNeedGray(WXUtils.getBoolean(param, false));
                break;
        }
        return super.setProperty(key, param);
    }

    @WXComponentProp(name = "resizableArea")
    public void setResizableArea(@Nullable String resizableArea) {
        GLog.d(TAG, "setResizableArea:" + (resizableArea != null ? resizableArea : "null"));
        // The cast depends on initComponentHostView having created a WXStretchImageView.
        WXStretchImageView mHost = (WXStretchImageView) getHostView();
        mHost.setResizableArea(resizableArea);
    }

    @WXComponentProp(name = "needGray")
    public void setNeedGray(boolean bGray) {
        WXStretchImageView mHost = (WXStretchImageView) getHostView();
        mHost.setNeedGray(bGray);
    }

    @Override
    protected ImageView initComponentHostView(@NonNull Context context) {
        WXStretchImageView imageView = new WXStretchImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // setCropToPadding exists only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imageView.setCropToPadding(true);
        }
        // Hands this component to the view; setImageDrawable later calls readyToRender on the
        // component it finds in mWeakReference.
        imageView.holdComponent(this);
        return imageView;
    }

    static class WXStretchImageView extends WXImageView {
        private static final String TAG = "WXStretchImageView";

        private boolean needGray;

        /**
         * Insets from resizableArea in source-bitmap pixels; only toLeft and toRight feed the
         * nine-patch, and all four stay 0 until a valid JSON string is set.
         */
        private int toLeft;
        private int toTop;
        private int toRight;
        private int toBottom;

        public WXStretchImageView(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(@Nullable Drawable drawable, boolean resetSize) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // With no layout params yet, no drawable is set at all and readyToRender is not
            // called.
            if (params != null) {
                Drawable child = drawable;
                Bitmap bitmap;
                if (child instanceof BitmapDrawable && (bitmap = ((BitmapDrawable) child).getBitmap()) != null) {
                    // Inner size of the view: the layout size less padding.
                    int hostWidth = params.width - getPaddingLeft() - getPaddingRight();
                    int hostHeight = params.height - getPaddingTop() - getPaddingBottom();
                    // The scale fits the bitmap height to the inner height; e.g. a 40 px tall
                    // bitmap in a 60 px inner height gives 1.5.
                    float scale = (float) ((hostHeight * 1.0 / bitmap.getHeight()));
                    Bitmap resizeBitmap = GuardianMedalDraweeSpan.getBkgBitmap(bitmap, scale, this.needGray);
                    // The insets scale with the bitmap; e.g. left 10 and right 8 at scale 1.5 on a
                    // 90 px wide resized bitmap make columns 15 to 78 the stretch region.
                    int startX = (int) (toLeft * scale);
                    int endX = (int) (resizeBitmap.getWidth() - toRight * scale);
                    // When the scaled insets meet or overlap, the stretch region is forced to a
                    // single column.
                    if (endX <= startX) {
                        endX = startX + 1;
                    }

                    NinePatchDrawable ninePatchDrawable =
                            new NinePatchBuilder(BaseApplication.getApplicationContext().getResources(),
                                    resizeBitmap).addXRegionPoints(startX, endX).build();

                    // These bounds make the nine-patch fill the inner width and height.
                    if (ninePatchDrawable != null) {
                        ninePatchDrawable.setBounds(0, 0, hostWidth, hostHeight);
                    }
                    setImageDrawableSuper(ninePatchDrawable);
                } else {
                    // Drawables that are not bitmaps, or that hold no bitmap, are passed through
                    // unchanged.
                    setImageDrawableSuper(drawable);
                }

                // Tells the owning WXImage that the image is in place, whichever branch ran.
                if (mWeakReference != null) {
                    WXImage image = mWeakReference.get();
                    if (image != null) {
                        image.readyToRender();
                    }
                }
            }
        }

        public void setResizableArea(@Nullable String resizableArea) {
            // A null string keeps the previous insets; malformed JSON is logged and also leaves
            // them unchanged, since the parse fails before any field is assigned.
            if (resizableArea != null) {
                try {
                    JSONObject info = new JSONObject(resizableArea);
                    // optInt returns 0 for a missing or non-numeric key, so a side that is left
                    // out gets no fixed inset.
                    toLeft = info.optInt("left");
                    toTop = info.optInt("top");
                    toRight = info.optInt("right");
                    toBottom = info.optInt("bottom");
                } catch (JSONException e) {
                    GLog.e(TAG, "parse resizableArea error, " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        public void setNeedGray(boolean bGray) {
            needGray = bGray;
        }


    }


}
