/*
 * Weex image view built on a Fresco SimpleDraweeView. Android ScaleType values are translated to
 * and from the drawee hierarchy's actual-image scale type, and Weex border style names for radius,
 * width and color are written into the hierarchy's RoundingParams. Touch events go to the view
 * itself and then to any registered WXGesture. Natural size, test id, component and background are
 * kept in fields for callers to read back. The methods that use the hierarchy return without
 * effect while getHierarchy() is null, so those setters only work once a hierarchy is in place.
 */
package com.tencent.vas.weex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.weex.ui.component.WXImage;
import com.taobao.weex.ui.view.IWXTest;
import com.taobao.weex.ui.view.gesture.WXGesture;
import com.taobao.weex.ui.view.gesture.WXGestureObservable;
import com.taobao.weex.utils.WXResourceUtils;
import com.tencent.vas.weex.component.FrescoImageComponent;

public class FrescoImageView extends SimpleDraweeView implements WXImage.Measurable, IWXTest,
    WXGestureObservable {

    /**
     * Starts as an empty string, so getTestId returns a non-null value until setTestId stores
     * something else.
     */
    private String mTest = "";
    private WXGesture wxGesture;
    /**
     * Both stay 0 until the setters below are called; this class never measures the image itself.
     */
    private int naturalWidth;
    private int naturalHeight;
    private FrescoImageComponent mComponent;
    /**
     * Copy of the last accepted background; getBackground returns this field instead of asking
     * View, so it is null until a background is accepted.
     */
    private Drawable mBackgroundDrawable;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FrescoImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public FrescoImageView(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
    }

    public void setComponent(FrescoImageComponent component) {
        mComponent = component;
    }

    public FrescoImageComponent getComponent() {
       return mComponent;
    }

    @Override
    public void registerGestureListener(WXGesture wxGesture) {
        this.wxGesture = wxGesture;
    }

    @Override
    public WXGesture getGestureListener() {
        return wxGesture;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture listener sees every event, even those the drawee already consumed, and the
        // two results are OR-ed, so the event counts as handled if either side handled it.
        boolean result = super.onTouchEvent(event);
        if(wxGesture != null) {
            result |= wxGesture.onTouch(this,event);
        }
        return result;
    }


    /**
     * Set only through setBorderRadius(float[]), which keeps the caller's array reference; nothing
     * in this class applies it to the hierarchy.
     */
    protected float [] borderRadius;
    public void setBorderRadius(@NonNull float [] arry) {
        borderRadius = arry;
    }

    public float[] getBorderRadius() {
        return borderRadius;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // While no hierarchy exists the background is dropped: neither the cached field nor the
        // View background changes.
        if (getHierarchy() == null)
        {
            return ;
        }

        mBackgroundDrawable = background;
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setBackground(Drawable background) {
        // Same guard as setBackgroundDrawable, keeping mBackgroundDrawable and the View background
        // in step.
        if (getHierarchy() == null) {
            return;
        }

        mBackgroundDrawable = background;
        super.setBackground(background);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Without a hierarchy the call is ignored and not passed on to ImageView, so getScaleType
        // then falls back to ImageView's own value.
        if(getHierarchy() != null) {
            getHierarchy().setActualImageScaleType(normalST2FrescoST(scaleType));
        }
    }

    @Override
    public ScaleType getScaleType() {
        if(getHierarchy() != null) {
            return frescoST2NormalST(getHierarchy().getActualImageScaleType());
        }else {
            return super.getScaleType();
        }
    }

    /**
     * Any Fresco type outside the seven listed, such as FOCUS_CROP, comes back as FIT_XY.
     */
    public ScaleType frescoST2NormalST(ScalingUtils.ScaleType scaleType) {
        if(scaleType == ScalingUtils.ScaleType.CENTER) {
            return ScaleType.CENTER;
        }else if (scaleType == ScalingUtils.ScaleType.CENTER_CROP) {
            return ScaleType.CENTER_CROP;
        }else if (scaleType == ScalingUtils.ScaleType.CENTER_INSIDE) {
            return ScaleType.CENTER_INSIDE;
        }else if(scaleType == ScalingUtils.ScaleType.FIT_CENTER) {
            return ScaleType.FIT_CENTER;
        }else if(scaleType == ScalingUtils.ScaleType.FIT_END) {
            return ScaleType.FIT_END;
        }else if(scaleType == ScalingUtils.ScaleType.FIT_START) {
            return ScaleType.FIT_START;
        }else if(scaleType == ScalingUtils.ScaleType.FIT_XY) {
            return ScaleType.FIT_XY;
        }else {
            return ScaleType.FIT_XY;
        }
    }

    /**
     * Unlisted Android types such as MATRIX also become FIT_XY, so setScaleType(MATRIX) followed
     * by getScaleType() returns FIT_XY.
     */
    public ScalingUtils.ScaleType normalST2FrescoST(ScaleType scaleType) {
        if(scaleType == ScaleType.CENTER) {
            return ScalingUtils.ScaleType.CENTER;
        }else if (scaleType == ScaleType.CENTER_CROP) {
            return ScalingUtils.ScaleType.CENTER_CROP;
        }else if (scaleType == ScaleType.CENTER_INSIDE) {
            return ScalingUtils.ScaleType.CENTER_INSIDE;
        }else if(scaleType == ScaleType.FIT_CENTER) {
            return ScalingUtils.ScaleType.FIT_CENTER;
        }else if(scaleType == ScaleType.FIT_END) {
            return ScalingUtils.ScaleType.FIT_END;
        }else if(scaleType == ScaleType.FIT_START) {
            return ScalingUtils.ScaleType.FIT_START;
        }else if(scaleType == ScaleType.FIT_XY) {
            return ScalingUtils.ScaleType.FIT_XY;
        }else {
            return ScalingUtils.ScaleType.FIT_XY;
        }
    }

    @Override
    public Drawable getBackground() {
        return mBackgroundDrawable;
    }

    @Override
    public int getNaturalWidth() {
        return naturalWidth;
    }

    public void setNaturalWidth(int naturalWidth) {
        this.naturalWidth = naturalWidth;
    }

    @Override
    public int getNaturalHeight() {
        return naturalHeight;
    }

    public void setNaturalHeight(int naturalHeight) {
        this.naturalHeight = naturalHeight;
    }

    @Override
    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        super.setHierarchy(hierarchy);
    }

    @Override
    public String getTestId() {
        return mTest;
    }

    @Override
    public void setTestId(String testId) {
        mTest = testId;
    }


    /**
     * Keys are Weex style names; a name not matched below is ignored.
     */
    public void setBorderRadius(String name, float value) {
        if(getHierarchy() == null)
        {
            return;
        }

        RoundingParams roundingParams = getOrCreateRoundingParams();
        // The negated comparison rejects negative values and also NaN, since NaN >= 0 is false.
        if(!(value >= 0)) {
            return ;
        }

        switch (name) {
            case "borderRadius":
                // One radius for all four corners, replacing any per-corner values set earlier.
                roundingParams.setCornersRadius(value);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            case "borderTopLeftRadius": {
                // The eight radii are x,y pairs clockwise from top-left, so each corner writes two
                // slots; e.g. borderTopRightRadius 8 on params without radii creates an all-zero
                // array and sets slots 2 and 3 to 8, rounding only that corner.
                float[] radius = getOrCreateRoundedCornersRadii(roundingParams);
                // An array of any other length is left as it is and the call has no effect.
                if(radius.length == 8) {
                    radius[0] = value;
                    radius[1] = value;
                    roundingParams.setCornersRadii(radius);
                    getHierarchy().setRoundingParams(roundingParams);
                }
                break;
            }
            case "borderTopRightRadius": {
                float[] radius = getOrCreateRoundedCornersRadii(roundingParams);
                if(radius.length == 8) {
                    radius[2] = value;
                    radius[3] = value;
                    roundingParams.setCornersRadii(radius);
                    getHierarchy().setRoundingParams(roundingParams);
                }
                break;
            }
            case "borderBottomRightRadius": {
                float[] radius = getOrCreateRoundedCornersRadii(roundingParams);
                if(radius.length == 8) {
                    radius[4] = value;
                    radius[5] = value;
                    roundingParams.setCornersRadii(radius);
                    getHierarchy().setRoundingParams(roundingParams);
                }
                break;
            }
            case "borderBottomLeftRadius": {
                float[] radius = getOrCreateRoundedCornersRadii(roundingParams);
                if(radius.length == 8) {
                    radius[6] = value;
                    radius[7] = value;
                    roundingParams.setCornersRadii(radius);
                    getHierarchy().setRoundingParams(roundingParams);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setBorderWidth(String name, float value) {
        if(getHierarchy() == null)
        {
            return;
        }

        RoundingParams roundingParams = getOrCreateRoundingParams();
        if(!(value >= 0)) {
            return ;
        }

        // RoundingParams holds one border width, so every accepted name, side names included, sets
        // it for the whole border; e.g. borderTopWidth 2 then borderLeftWidth 4 leaves a border 4
        // wide on all sides.
        switch (name) {
            case "borderWidth":
                roundingParams.setBorderWidth(value);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            case "borderTopWidth":
                roundingParams.setBorderWidth(value);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            case "borderRightWidth":
                roundingParams.setBorderWidth(value);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            case "borderBottomWidth":
                roundingParams.setBorderWidth(value);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            case "borderLeftWidth":
                roundingParams.setBorderWidth(value);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            default:
                break;
        }
    }

    public void setBorderColor(String name, String value) {
        if(getHierarchy() == null)
        {
            return;
        }

        RoundingParams roundingParams = getOrCreateRoundingParams();
        if(TextUtils.isEmpty(value)) {
            return ;
        }

        // The code treats Integer.MIN_VALUE from getColor as a value that did not parse and leaves
        // the border color unchanged.
        int color = WXResourceUtils.getColor(value);
        if(color == Integer.MIN_VALUE) {
            return;
        }

        // As with widths, all five names set the one border color shared by every side.
        switch (name) {
            case "borderColor":
            case "borderTopColor":
            case "borderRightColor":
            case "borderBottomColor":
            case "borderLeftColor":
                roundingParams.setBorderColor(color);
                getHierarchy().setRoundingParams(roundingParams);
                break;
            default:
                break;
        }
    }

    public void setBorderStyle(String name, String value) {
    }

    /**
     * Starts from the hierarchy's current params when present, so radius, width and color set
     * earlier are carried over; the rounding method is forced to BITMAP_ONLY on every call,
     * existing params included.
     */
    @NonNull
    private RoundingParams getOrCreateRoundingParams() {
        RoundingParams roundingParams = getHierarchy() != null ? getHierarchy().getRoundingParams() : null;
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
        return roundingParams;
    }

    /**
     * Returns the stored radii array, or a new array of eight zeros when none is set; callers edit
     * it and pass it back through setCornersRadii.
     */
    @NonNull
    private float[] getOrCreateRoundedCornersRadii(@NonNull RoundingParams roundingParams) {
        float[] radius = roundingParams.getCornersRadii();
        if (radius == null) {
            radius = new float[8];
        }
        return radius;
    }
}
