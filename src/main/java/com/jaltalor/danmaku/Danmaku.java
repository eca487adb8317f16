/*
 * Mutable description of one danmaku: either text or a prebuilt bitmap, plus styling, time, speed
 * and free caller data. Instances come only from the newDanmaku factories, which seed alpha and
 * speed from DanmakuManager defaults. Most setters return this for chaining. equals and hashCode
 * cover every field, and DanmakuHelper uses hashCode as the danmaku id.
 */
package com.jaltalor.danmaku;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Danmaku {
    private CharSequence text;
    
    /**
     * Read once per instance at construction. A manager default of zero or less falls back to
     * DEFAULT_FONT_SIZE.
     */
    private int textSize = DanmakuManager.getInstance().getDefaultTextSize() <= 0 ? DanmakuConstants.DEFAULT_FONT_SIZE
            : DanmakuManager.getInstance().getDefaultTextSize();
    
    private int color = Color.WHITE;
    
    private float alpha = 1.0f;
    
    private int alignType = DanmakuConstants.CENTER_ALIGN;
    
    private long time;
    
    private Bitmap bitmap;
    
    private boolean hasBorder;
    
    private int borderPadding = 0;
    
    private float speedFactor = 1.0f;
    
    private int bgColor = Color.TRANSPARENT;

    /**
     * Free caller data, carried along unchanged and counted in equals and hashCode.
     */
    public int arg1;
    public int arg2;
    public Object obj;
    
    /**
     * Both factories run through here, so alpha and speedFactor always start from the manager
     * defaults, not the 1.0 initializers.
     */
    private Danmaku() {
        alpha = DanmakuManager.getInstance().getDefaultAlpha();
        speedFactor = DanmakuManager.getInstance().getDefaultSpeedFactor();
    }
    
    private Danmaku(CharSequence text) {
        this();
        this.text = text;
    }
    
    public static Danmaku newDanmaku() {
        return new Danmaku();
    }
    
    public static Danmaku newDanmaku(CharSequence text) {
        return new Danmaku(text);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        Danmaku danmaku = (Danmaku) o;
        
        if (textSize != danmaku.textSize) return false;
        if (color != danmaku.color) return false;
        if (Float.compare(danmaku.alpha, alpha) != 0) return false;
        if (alignType != danmaku.alignType) return false;
        if (time != danmaku.time) return false;
        if (hasBorder != danmaku.hasBorder) return false;
        if (borderPadding != danmaku.borderPadding) return false;
        if (Float.compare(danmaku.speedFactor, speedFactor) != 0) return false;
        if (bgColor != danmaku.bgColor) return false;
        if (arg1 != danmaku.arg1) return false;
        if (arg2 != danmaku.arg2) return false;
        if (text != null ? !text.equals(danmaku.text) : danmaku.text != null) return false;
        if (bitmap != null ? !bitmap.equals(danmaku.bitmap) : danmaku.bitmap != null) return false;
        return obj != null ? obj.equals(danmaku.obj) : danmaku.obj == null;
        
    }
    
    public int getAlignType() {
        return alignType;
    }
    
    public float getAlpha() {
        return alpha;
    }
    
    public int getArg1() {
        return arg1;
    }
    
    public int getArg2() {
        return arg2;
    }
    
    public int getBgColor() {
        return bgColor;
    }
    
    public Bitmap getBitmap() {
        return bitmap;
    }
    
    public int getBorderPadding() {
        return borderPadding;
    }
    
    public int getColor() {
        return color;
    }
    
    public float getSpeedFactor() {
        return speedFactor;
    }
    
    public CharSequence getText() {
        return text;
    }
    
    public int getTextSize() {
        
        return textSize;
        
    }
    
    public long getTime() {
        return time;
    }
    
    /**
     * Only an exact 0 counts as no background. A fully transparent nonzero color such as
     * 0x00FF0000 still reports true.
     */
    public boolean hasBgColor() {
        return bgColor != Color.TRANSPARENT;
    }
    
    public boolean hasBorder() {
        return hasBorder;
    }
    
    /**
     * The value changes whenever any field changes. So an id taken from it, as DanmakuHelper does
     * in addDanmaku, matches the object only as it was at that moment.
     */
    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + textSize;
        result = 31 * result + color;
        // +0.0f and -0.0f both hash to 0 here, while equals tells them apart, so equal objects
        // still hash alike.
        result = 31 * result + (alpha != +0.0f ? Float.floatToIntBits(alpha) : 0);
        result = 31 * result + alignType;
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
        result = 31 * result + (hasBorder ? 1 : 0);
        result = 31 * result + borderPadding;
        result = 31 * result + (speedFactor != +0.0f ? Float.floatToIntBits(speedFactor) : 0);
        result = 31 * result + bgColor;
        result = 31 * result + arg1;
        result = 31 * result + arg2;
        result = 31 * result + (obj != null ? obj.hashCode() : 0);
        return result;
    }
    
    /**
     * True when a border or a background color is set. DanmakuHelper then renders the danmaku to a
     * bitmap instead of sending its text.
     */
    public boolean isGuarantee() {
        return hasBorder() || hasBgColor();
    }
    
    public Danmaku setAlignType(int alignType) {
        this.alignType = alignType;
        return this;
    }
    
    public Danmaku setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }
    
    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }
    
    public void setArg2(int arg2) {
        this.arg2 = arg2;
    }
    
    public Danmaku setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }
    
    public Danmaku setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }
    
    /**
     * A negative padding is ignored and the previous value is kept.
     */
    public Danmaku setBorderPadding(int borderPadding) {
        if (borderPadding >= 0) {
            this.borderPadding = borderPadding;
        }
        
        return this;
    }
    
    public Danmaku setColor(int color) {
        this.color = color;
        return this;
    }
    
    public Danmaku setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        return this;
    }
    
    public void setSpeedFactor(float speedFactor) {
        this.speedFactor = speedFactor;
    }
    
    public Danmaku setText(CharSequence text) {
        this.text = text;
        return this;
    }
    
    public Danmaku setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }
    
    public Danmaku setTime(long time) {
        this.time = time;
        return this;
    }
    
}
