/*
 * Shows an equipment skill's type, description and optional detail in a bubble, with a triangle
 * arrow pointing up or down from it. The layout is inflated once through data binding.
 * setHeroEquipmentDetail fills in the text, and setArrowPosition picks the bubble colours and
 * places the arrow relative to the skill layout. The two setters are independent and can be called
 * in any order.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.hero.HeroEquipment;
import com.tencent.jaltalor.databinding.HeroEquipmentDetailViewBinding;

public class HeroEquipmentDetailView extends RelativeLayout {
    public static final String TAG = "HeroEquipmentDetailView";

    /**
     * Arrow directions for setArrowPosition; only UP is tested, so any other value places the
     * arrow below the bubble.
     */
    public static final int ARROW_ORIENTATION_UP = 100;
    public static final int ARROW_ORIENTATION_DOWN = 101;

    /**
     * Colour styles; only WHITE is tested, so any other value gives the black look.
     */
    public static final int ARROW_STYLE_WHITE = 200;
    public static final int ARROW_STYLE_BLACK = 201;

    private Context mContext;
    private HeroEquipmentDetailViewBinding mViewBinding;

    public HeroEquipmentDetailView(Context context) {
        super(context);
        initViews(context);
    }

    public HeroEquipmentDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HeroEquipmentDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Stored before inflating, since the inflater and the later dp conversions read it.
        this.mContext = context;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.hero_equipment_detail_view, this, true);
    }

    public void setHeroEquipmentDetail(HeroEquipment heroEquipment) {
        // A null equipment leaves whatever text was shown before.
        if (heroEquipment != null) {
            mViewBinding.skillType.setText(heroEquipment.skillType);
            mViewBinding.skillDesc.setText(heroEquipment.skillDesc);
            // An empty or null detail hides its row instead of showing blank text.
            if (TextUtils.isEmpty(heroEquipment.skillDetail)) {
                mViewBinding.skillDetail.setVisibility(GONE);
            } else {
                mViewBinding.skillDetail.setVisibility(VISIBLE);
                mViewBinding.skillDetail.setText(heroEquipment.skillDetail);
            }
        }
    }

    public void setArrowPosition(int marginLeft, int orientation, int style) {
        mViewBinding.skillLayout.setBackgroundResource(style == ARROW_STYLE_WHITE ?
                R.drawable.equipment_detail_bg_white : R.drawable.equipment_detail_bg_black);
        mViewBinding.skillDesc.setTextColor(style == ARROW_STYLE_WHITE ?
                getResources().getColor(R.color.first_level_text_color) :
                getResources().getColor(R.color.black_bg_first_level_text_color));

        // A fresh params object on each call, so rules from an earlier call do not pile up on the
        // arrow.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (orientation == ARROW_ORIENTATION_UP) {
            // The negative 10dp bottom margin pulls the arrow 10dp down so it overlaps the
            // bubble's edge; marginLeft, in pixels, slides it along the bubble.
            params.setMargins(marginLeft, 0, 0, (int) DensityUtil.dp2px(mContext, -10));
            params.addRule(RelativeLayout.ABOVE, R.id.skill_layout);
            mViewBinding.skillArrow.setImageResource(style == ARROW_STYLE_WHITE ?
                    R.drawable.triangle_up_white : R.drawable.triangle_up_black);
            mViewBinding.skillArrow.setLayoutParams(params);
        } else {
            // Mirrors the up case: the arrow sits below the bubble and overlaps it by 10dp.
            params.setMargins(marginLeft, (int) DensityUtil.dp2px(mContext, -10), 0, 0);
            params.addRule(RelativeLayout.BELOW, R.id.skill_layout);
            mViewBinding.skillArrow.setImageResource(style == ARROW_STYLE_WHITE ?
                    R.drawable.triangle_down_white : R.drawable.triangle_down_black);
            mViewBinding.skillArrow.setLayoutParams(params);
        }
    }
}
