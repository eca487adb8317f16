/*
 * Renders CommomTitleBarSetting entries of a mixed List<Object> as configurable title-bar rows.
 * isForViewType claims a position only when it holds a setting, and onBindViewHolder checks the
 * position again before applying the setting's public fields: height, dividers, left and right
 * buttons, title gravity, text style, paddings and background. CommonTitleHolder records the last
 * RelativeLayout rule added to the title, so a recycled holder can remove it before adding a new
 * one. The setting's defaults come from application resources and are resolved once when the class
 * initialises.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.databinding.CommonTitleBarItemLayoutBinding;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class CommonTitleItemAdapterDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> dataSource, int position) {
        // Empty lists and out-of-range positions return false instead of throwing.
        return !Checker.isEmpty(dataSource) && dataSource.size() > position && position >= 0
                && (dataSource.get(position) instanceof CommomTitleBarSetting);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the root's XML layout params are not applied; bind sets
        // the row's layout params itself.
        CommonTitleBarItemLayoutBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.common_title_bar_item_layout, null, false);
        CommonTitleHolder vh = new CommonTitleHolder(mBinding.getRoot());
        vh.setBinding(mBinding);
        return vh;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> dataSource, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        if (!(viewHolder instanceof CommonTitleHolder)) {
            return ;
        }

        CommonTitleHolder holder = (CommonTitleHolder)viewHolder;
        // Out-of-range positions bind nothing and leave the holder as it was.
        if (holder.itemView == null || Checker.isEmpty(dataSource) || position < 0 || position >= dataSource.size()) {
            return;
        }

        Object data = dataSource.get(position);
        if (data instanceof CommomTitleBarSetting) {
            CommomTitleBarSetting setting = (CommomTitleBarSetting) data;

            // The sticky flag is stored as the row's tag; nothing in this delegate reads it back.
            holder.itemView.setTag(setting.titleBarSticky);

            CommonTitleBarItemLayoutBinding viewBinding = holder.getBinding();
            // With needScale, the height is titleHeight, and the top divider appears only when it
            // is requested and titleHeight equals the fixed history title height; a smaller scaled
            // height hides it. Without needScale, the fixed height is used and the divider follows
            // showTopDivider alone.
            if (setting.needScale) {
                viewBinding.topDivider.setVisibility((setting.showTopDivider && setting.titleHeight == BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.history_recomm_title_height)) ? View.VISIBLE : View.GONE);
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, setting.titleHeight));
            } else {
                viewBinding.topDivider.setVisibility(setting.showTopDivider ? View.VISIBLE : View.GONE);
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.history_recomm_title_height)));
            }
            viewBinding.bottomDivider.setVisibility(setting.showBottomDivider ? View.VISIBLE : View.GONE);
            viewBinding.leftBtn.setVisibility(setting.showLeftBtn ? View.VISIBLE : View.GONE);
            // The image and listener are set only for a positive resource ID; with the default -1,
            // they are left as they were on this holder.
            if (setting.showLeftBtn && setting.leftBtnResId > 0) {
                viewBinding.leftBtn.setImage(setting.leftBtnResId);
                viewBinding.leftBtn.setOnClickListener(setting.leftBtnClickListener);
            }
            viewBinding.rightBtn.setVisibility(setting.showRightBtn ? View.VISIBLE : View.GONE);
            if (setting.showRightBtn && setting.rightBtnResId > 0) {
                viewBinding.rightBtn.setImage(setting.rightBtnResId);
                viewBinding.rightBtn.setOnClickListener(setting.rightBtnClickListener);
            }
            TextView titleTv = viewBinding.titleTv;
            ViewGroup.LayoutParams layoutParams = titleTv.getLayoutParams();
            // The rule recorded on the holder is removed first (-1 means none yet). Otherwise a
            // recycled holder would keep the old rule, for example ALIGN_PARENT_LEFT alongside a
            // new CENTER_IN_PARENT.
            if (layoutParams != null && layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                if (holder.mTitleGravity >= 0) {
                    relativeParams.removeRule(holder.mTitleGravity);
                }
                relativeParams.addRule(setting.titleGravity);
                holder.mTitleGravity = setting.titleGravity;
            }
            titleTv.setTextColor(setting.textColor);
            // Treated as raw pixels, matching the default taken from getDimension.
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, setting.textSize);
            titleTv.setPadding(setting.textLeftPadding, setting.textTopPadding, setting.textRightPadding, setting.textBottomPadding);
            titleTv.setText(setting.title);
            viewBinding.titleContainer.setPadding(setting.titleBarLeftPadding, setting.titleBarTopPadding, setting.titleBarRightPadding, setting.titleBarBottomPadding);
            holder.itemView.setBackgroundColor(setting.bgColor);
        }
    }

    public static class CommonTitleHolder extends RecyclerView.ViewHolder {
        public CommonTitleBarItemLayoutBinding mBinding;
        /**
         * The RelativeLayout rule last added to the title; -1 until the first bind.
         */
        private int mTitleGravity = -1;

        public CommonTitleHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(CommonTitleBarItemLayoutBinding binding) {
            mBinding = binding;
        }

        public CommonTitleBarItemLayoutBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * A mutable bag of public fields that callers fill in and bind reads; it has no behaviour of
     * its own.
     */
    public static class CommomTitleBarSetting {

        /**
         * These defaults are read from the application context when the class initialises, so
         * BaseApplication's context must exist before the first setting is created.
         */
        private static final int DEFAULT_TITLE_TOP_PADDING = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f);
        private static final int DEFAULT_TITLE_LEFT_PADDING = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f);
        private static final int DEFAULT_TITLE_BG_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.common_content_bg_color);
        private static final int DEFAULT_TITLE_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color);
        private static final float DEFAULT_TITLE_SIZE = BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.first_level_text_size);
        private static final int DEFAULT_TITLE_HEIGHT = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 48f);

        public int titleHeight = DEFAULT_TITLE_HEIGHT;
        public boolean showTopDivider = false;
        public boolean showBottomDivider = false;
        public boolean showLeftBtn = false;
        public int leftBtnResId = -1;
        public View.OnClickListener leftBtnClickListener;

        public boolean showRightBtn = false;
        public int rightBtnResId = -1;
        public View.OnClickListener rightBtnClickListener;

        public String title = "";
        /**
         * A RelativeLayout rule verb, passed straight to addRule.
         */
        public int titleGravity = RelativeLayout.ALIGN_PARENT_LEFT;
        public int textColor = DEFAULT_TITLE_COLOR;
        public int textTopPadding = DEFAULT_TITLE_TOP_PADDING;
        /**
         * Uses the top-padding default, so the title is vertically padded evenly unless changed.
         */
        public int textBottomPadding = DEFAULT_TITLE_TOP_PADDING;
        public int textLeftPadding = 0;
        public int textRightPadding = 0;
        public int bgColor = DEFAULT_TITLE_BG_COLOR;
        public float textSize = DEFAULT_TITLE_SIZE;

        public int titleBarTopPadding = 0;
        public int titleBarBottomPadding = 0;
        public int titleBarLeftPadding = DEFAULT_TITLE_LEFT_PADDING;
        public int titleBarRightPadding = DEFAULT_TITLE_LEFT_PADDING;

        public boolean titleBarSticky = false; // 是否吸顶，默认是不吸顶

        public boolean needScale = false; // 是否使用 titleHeight 作为高度，否则使用固定的标题高度
    }
}
