/*
 * Inflates a hero anchor info layout through data binding, choosing the portrait or landscape
 * layout from the screen orientation at construction. In portrait it also binds a small-screen
 * flag and, on small screens, shrinks the level image. setHeroDataDetail later binds a view model
 * into whichever layout was inflated.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;

public class HeroAnchorInfoView extends LinearLayout {
    public static final String TAG = "HeroAnchorInfoView";
    private Context mContext;
    private ViewDataBinding mViewBinding;

    public HeroAnchorInfoView(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public HeroAnchorInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public HeroAnchorInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    /**
     * Runs from every constructor. Calling it again inflates and attaches a second copy of the
     * layout, because inflate attaches to this view.
     */
    public void initViews() {
        int orien = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        boolean portrait = orien == android.content.res.Configuration.ORIENTATION_PORTRAIT;
        if (portrait) {
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.hero_anchor_info_portrait, this, true);
            // A screen counts as small when DeviceInfoUtil reports a width of 540 or less.
            boolean isSmallScreen = DeviceInfoUtil.getWidth(mContext) <= 540;
            mViewBinding.setVariable(14, isSmallScreen);
            if (isSmallScreen) {
                int size = DensityUtil.dp2pxInt(mContext, 55);
                int margin = DensityUtil.dp2pxInt(mContext, 5);
                View imageView = mViewBinding.getRoot().findViewById(R.id.hero_level_image);
                // The cast requires the image's parent to give it margin-capable layout params.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                params.width = size;
                params.height = size;
                // With the 5dp unit this gives 5dp on each side and 10dp above and below a 55dp
                // square image.
                params.setMargins(margin, 2 * margin, margin, 2 * margin);
                imageView.setLayoutParams(params);
            }
        } else {
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.hero_anchor_info_landscape, this, true);
        }
    }

    public void setHeroDataDetail(HeroDataDetailViewModel heroDataDetailViewModel) {
        // Requires the binding set by initViews, which every constructor calls.
        mViewBinding.setVariable(58, heroDataDetailViewModel);
    }
}
