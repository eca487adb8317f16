/*
 * Inflates a hero detail layout through data binding, picking the portrait or landscape version
 * from the screen orientation at construction. In portrait only, a small-screen flag is bound for
 * the layout to use. setHeroDataDetail then binds a view model into the inflated layout.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;

public class HeroDetailView extends LinearLayout {
    public static final String TAG = "HeroAnchorInfoView";
    private Context mContext;
    private ViewDataBinding mViewBinding;

    public HeroDetailView(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public HeroDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public HeroDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    public void initViews() {
        // Set before inflation so the inflated children stack vertically.
        this.setOrientation(LinearLayout.VERTICAL);
        int orien = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        boolean portrait = orien == android.content.res.Configuration.ORIENTATION_PORTRAIT;
        if (portrait) {
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.hero_detail_portrait, this, true);
            // Unlike HeroAnchorInfoView, the small-screen case changes nothing here beyond the
            // bound flag.
            boolean isSmallScreen = DeviceInfoUtil.getWidth(mContext) <= 540;
            mViewBinding.setVariable(14, isSmallScreen);
        } else {
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.hero_detail_landscape, this, true);
        }
    }

    public void setHeroDataDetail(HeroDataDetailViewModel heroDataDetailViewModel) {
        // Binds into whichever layout initViews inflated; the orientation is not checked again.
        mViewBinding.setVariable(58, heroDataDetailViewModel);
    }
}
