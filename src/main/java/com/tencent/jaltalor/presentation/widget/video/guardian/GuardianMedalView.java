/*
 * Shows a single guardian medal as an image span laid over one placeholder character, and sizes
 * the view's own width to fit that span. The public setMedal overloads each build a
 * GuardianMedalDraweeSpan, either from a FansGuardianMedal or from a resource id, and pass it to
 * the private setMedal, which sets the width and the text. The isSmall flag is read only when a
 * span is built, so it must be set before setMedal is called. getMedalWidth returns the width
 * recorded by the last setMedal, or 0 before any call.
 */
package com.tencent.jaltalor.presentation.widget.video.guardian;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;

import master.flame.danmaku.danmaku.model.AlphaValue;

public class GuardianMedalView extends DraweeTextView {

    /**
     * Comes from the first attribute of the GuardianMedalView styleable in XML, defaulting to
     * false, or from setIsSmall.
     */
    private boolean isSmall ;

    /**
     * Holds the layout width applied by the last setMedal, and stays 0 until then.
     */
    private int mMedalWidth = 0;

    public GuardianMedalView(Context context) {
        this(context, null);
    }

    public GuardianMedalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuardianMedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GuardianMedalView);
        isSmall = array.getBoolean(0, false);
        array.recycle();
    }

    public void setIsSmall(boolean isSmall){
        this.isSmall = isSmall;
    }

    public void setMedal(FansGuardianMedal medal,boolean isExpired) {
        // A null medal changes nothing, so any medal shown before stays on screen.
        if (medal != null) {
            // The expiry flag is passed as-is and also negated into the next argument, with full
            // opacity.
            setMedal(new GuardianMedalDraweeSpan(medal.materialId,medal.name,isSmall,AlphaValue.MAX, isExpired, !isExpired,false));
        }
    }

    public void setMedal(FansGuardianMedal medal) {
        setMedal(medal, medal != null && medal.isExpired());
    }

    public void setMedal(int medalId){
        GuardianMedalDraweeSpan span = new GuardianMedalDraweeSpan("res://com.tencent.jaltalor/"+medalId,true);
        // The total width is 2.8 times the drawee height, so a height of 20 px gives 56 px.
        span.setTotalWidth((int)(span.getDraweeHeight()*2.8));
        setMedal(span);
    }

    private void setMedal(GuardianMedalDraweeSpan span) {
        int medalTotalWidth = span.getTotalWidth();
        ViewGroup.LayoutParams params = getLayoutParams();
        // Existing params get the span width plus horizontal padding, while new params get the
        // bare span width.
        if (params != null) {
            params.width = medalTotalWidth + getPaddingLeft() + getPaddingRight();
        } else {
            params = new ViewGroup.LayoutParams(medalTotalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setLayoutParams(params);
        // This records params.width after the branch above, so it includes padding only when
        // params already existed.
        mMedalWidth = params.width;
        // The one-character text exists only to carry the span, which covers exactly that
        // character.
        SpannableString spannableString = new SpannableString("*");
        spannableString.setSpan(span,0,"*".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    public int getMedalWidth(){
        return mMedalWidth;
    }

}
