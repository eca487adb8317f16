/*
 * Landscape left-side panel that inflates land_left_layout into itself in every constructor, then
 * through bindViewModel gives the binding a CommonControllerViewModel under variable id 155 so the
 * layout's bound expressions read from it.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.LandLeftLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public class LandLeftBar extends FrameLayout {

    LandLeftLayoutBinding mLandLeftLayoutBinding;

    public LandLeftBar(@NonNull Context context) {
        super(context);
        init(context);
    }


    public LandLeftBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LandLeftBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument FrameLayout constructor with defStyleRes exists only from Lollipop on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LandLeftBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this, so the binding exists before bindViewModel; attachToParent
     * true makes this frame the layout's parent.
     */
    private void init(Context context) {
        mLandLeftLayoutBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.land_left_layout,this,true);
    }

    public void bindViewModel(CommonControllerViewModel commonViewModel) {
        mLandLeftLayoutBinding.setVariable(155,commonViewModel);
    }
}
