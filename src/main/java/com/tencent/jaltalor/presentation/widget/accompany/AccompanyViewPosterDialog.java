/*
 * Builds a title-less Dialog whose only content is a Fresco drawee filling the window on a black
 * background.
 */
package com.tencent.jaltalor.presentation.widget.accompany;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows an anchor's poster picture over the whole screen; a tap closes it.
 */
public class AccompanyViewPosterDialog extends Dialog {

    public AccompanyViewPosterDialog(Activity activity, String picUrl) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SimpleDraweeView poster = new SimpleDraweeView(activity);
        // FIT_CENTER scales the whole poster to fit while keeping its aspect ratio, so black bars
        // fill the rest.
        poster.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        poster.setImageURI(picUrl);
        poster.setOnClickListener(v -> dismiss());
        setContentView(poster, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The window is sized after setContentView so the dialog fills the screen instead of
        // wrapping its content. getWindow may return null, hence the check.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
