/*
 * Shows a hero's posy panel: a title with the posy level, a list of bonus attributes and a list of
 * posy cards, laid out differently in portrait and landscape. initViews inflates the data-bound
 * layout and sets list spacing once, from orientation and screen width. updateHeroPosy then fills
 * the title and installs two new adapters built from a HeroDataDetail. HeroPosyAttrAdapter makes
 * one two-colour TextView per attribute, and HeroPosyAdapter inflates a portrait or landscape card
 * per posy, adding one text line per card attribute. Touch dispatch is swallowed, so the panel
 * only displays.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.hero.HeroDataDetail;
import com.tencent.jaltalor.data.model.hero.HeroPosyInfo;
import com.tencent.jaltalor.data.model.hero.HeroSkillAttr;
import com.tencent.jaltalor.databinding.HeroPosyItemLandscapeBinding;
import com.tencent.jaltalor.databinding.HeroPosyItemPortraitBinding;
import com.tencent.jaltalor.databinding.HeroPosyViewBinding;

import java.util.ArrayList;

public class HeroPosyView extends LinearLayout {
    public static final String TAG = "HeroPosyView";

    /**
     * Kept from the constructor; the inner adapters also use it for inflation and for the width
     * check.
     */
    private Context mContext;
    private HeroPosyViewBinding mHeroPosyViewBinding;

    public HeroPosyView(Context context) {
        super(context);
        initViews(context);
    }

    public HeroPosyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HeroPosyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing attachToRoot true makes the inflated layout a child of this vertical
        // LinearLayout; the binding is kept for every later update.
        mHeroPosyViewBinding = DataBindingUtil.inflate(inflater, R.layout.hero_posy_view, this, true);
        // 根据屏幕方向和屏幕宽度设置间距
        boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_PORTRAIT;
        // The same 540 width cutoff is used again in getPosyItemPortrait, so both places agree on
        // what counts as a narrow screen.
        boolean isWideScreen = DeviceInfoUtil.getWidth(mContext) >= 540;
        mHeroPosyViewBinding.setVariable(123, isPortrait);
        // Only narrow portrait tightens the attribute spacing; in any other case the spacing from
        // the layout file is left as is.
        if (!isWideScreen && isPortrait) {
            mHeroPosyViewBinding.heroPosyAttrs.setHorizontalSpacing(mContext.getResources().getDimensionPixelSize(R.dimen.hero_posy_spacing_small));
        }
        // Portrait on a wide screen gets the max spacing; landscape at any width, or narrow
        // portrait, gets mid. This runs only at construction, so a later rotation does not change
        // it.
        mHeroPosyViewBinding.heroPosyList.setHorizontalSpacing(mContext.getResources().getDimensionPixelSize(isPortrait && isWideScreen ? R.dimen.hero_posy_spacing_max : R.dimen.hero_posy_spacing_mid));
        mHeroPosyViewBinding.heroPosyList.setVerticalSpacing(mContext.getResources().getDimensionPixelSize(isPortrait && isWideScreen ? R.dimen.hero_posy_spacing_max : R.dimen.hero_posy_spacing_mid));
    }

    /**
     * Returning false without calling super means neither this view nor its children handle the
     * touch, and the parent may take it instead.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 不处理任何触摸事件，子View也收不到
        return false;
    }

    /**
     * heroDataDetail must not be null. Orientation is read again because it may differ from the
     * one seen in initViews, and each call replaces both adapters with new ones.
     */
    public void updateHeroPosy(HeroDataDetail heroDataDetail) {
        boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_PORTRAIT;
        mHeroPosyViewBinding.setVariable(123, isPortrait);
        // 英雄符文标题
        mHeroPosyViewBinding.heroPosyTitle.setText(String.format(mContext.getResources().getString(R.string.hero_posy_level_info), heroDataDetail.posyLevel));
        // Colour for the value part of each attribute line: first-level text colour in portrait,
        // white otherwise.
        int attrColor = getResources().getColor(isPortrait ? R.color.first_level_text_color : R.color.white);
        // 英雄符文加成属性
        mHeroPosyViewBinding.heroPosyAttrs.setAdapter(new HeroPosyAttrAdapter(heroDataDetail.skillAttrs, attrColor));
        // 符文列表
        mHeroPosyViewBinding.heroPosyList.setAdapter(new HeroPosyAdapter(heroDataDetail.posyList));
    }

    /**
     * Renders the hero's bonus attributes. A null list is replaced by the empty default, so
     * getCount returns 0 instead of failing.
     */
    public class HeroPosyAttrAdapter extends BaseAdapter {

        private ArrayList<HeroSkillAttr> mHeroSkillAttrs = new ArrayList<>();
        private int mAttrColor = 0;

        public HeroPosyAttrAdapter(ArrayList<HeroSkillAttr> heroSkillAttrs, int attrColor) {
            if (heroSkillAttrs != null) {
                mHeroSkillAttrs = heroSkillAttrs;
            }
            mAttrColor = attrColor;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mHeroSkillAttrs.size();
        }

        @Override
        public Object getItem(int position) {
            return mHeroSkillAttrs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HeroSkillAttr heroSkillAttr = mHeroSkillAttrs.get(position);
            Context context = parent.getContext();
            TextView info = new TextView(context);
            SpannableString spanString = new SpannableString(heroSkillAttr.title + "  " + heroSkillAttr.info);
            // The span starts one past the title, so it covers the second separator space and the
            // whole info. For example, title "HP" and info "+5" give "HP  +5" (length 6), and the
            // span covers positions 3 to 6, which is " +5".
            spanString.setSpan(new ForegroundColorSpan(mAttrColor), heroSkillAttr.title.length() + 1, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            info.setText(spanString);
            info.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            // This base colour applies to the whole text, but the span above overrides it for the
            // value, so the title keeps the second-level colour and the value gets mAttrColor.
            info.setTextColor(getResources().getColor(R.color.second_level_text_color));
            return info;
        }
    }


    /**
     * Renders one card per posy; a null list becomes the empty default.
     */
    public class HeroPosyAdapter extends BaseAdapter {

        private ArrayList<HeroPosyInfo> mHeroPosyInfos = new ArrayList<>();

        public HeroPosyAdapter(ArrayList<HeroPosyInfo> heroPosyInfos) {
            if (heroPosyInfos != null) {
                mHeroPosyInfos = heroPosyInfos;
            }
        }

        @Override
        public int getCount() {
            return mHeroPosyInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return mHeroPosyInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Orientation is checked for each item, so the card layout follows the screen at the
            // time each row is built.
            boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(parent.getContext()) == Configuration.ORIENTATION_PORTRAIT;

            HeroPosyInfo info = mHeroPosyInfos.get(position);
            return isPortrait ? getPosyItemPortrait(parent, info) : getPosyItemLandscape(parent, info);
        }

        private View getPosyItemLandscape(ViewGroup parent, HeroPosyInfo info) {
            Context context = parent.getContext();

            // Inflating with the parent but attachToRoot false gives the root correct layout
            // params and leaves attaching to the adapter view.
            HeroPosyItemLandscapeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.hero_posy_item_landscape, parent,
                false);
            binding.posyImg.setImageURI(info.imageUrl);
            binding.posyTitle.setText(info.posyTitle);
            if (info.skillAttrs != null) {
                int infoCount = info.skillAttrs.size();
                // 描述超过两行时行距调小
                int margin = context.getResources().getDimensionPixelSize(infoCount > 2 ? R.dimen.hero_posy_margin_min : R.dimen.hero_posy_margin_small);
                // One TextView per attribute, each with the chosen top margin. They go into a
                // freshly inflated binding, so lines never pile up across calls.
                for (HeroSkillAttr posyDesc : info.skillAttrs) {
                    TextView info2 = new TextView(context);
                    info2.setText(posyDesc.title + "  " + posyDesc.info);
                    info2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    info2.setTextColor(getResources().getColor(R.color.second_level_text_color));
                    info2.setIncludeFontPadding(false); // 去掉文字自带上下预留距离
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, margin, 0, 0);
                    binding.posyDescLayout.addView(info2, layoutParams);
                }
            }

            return binding.getRoot();
        }

        private View getPosyItemPortrait(ViewGroup parent, HeroPosyInfo info) {
            Context context = parent.getContext();

            HeroPosyItemPortraitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.hero_posy_item_portrait, parent,
                false);
            binding.posyImg.setImageURI(info.imageUrl);
            // 适配窄版竖屏时，间距设置紧凑一些
            if (!(DeviceInfoUtil.getWidth(mContext) >= 540)) {
                int margin = (int) DensityUtil.dp2px(mContext, 2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.posyImg.getLayoutParams();
                params.setMargins(margin, 0, margin, 0);
                binding.posyImg.setLayoutParams(params);
            }
            binding.posyTitle.setText(info.posyTitle);
            if (info.skillAttrs != null) {
                int infoCount = info.skillAttrs.size();
                // Portrait chooses the other way round: more than two lines get the max margin,
                // otherwise min. For example, three attributes put hero_posy_margin_max above each
                // line.
                int margin = context.getResources().getDimensionPixelSize(infoCount > 2 ? R.dimen.hero_posy_margin_max : R.dimen.hero_posy_margin_min);
                for (HeroSkillAttr posyDesc : info.skillAttrs) {
                    TextView info2 = new TextView(context);
                    info2.setText(posyDesc.title + "  " + posyDesc.info);
                    info2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    info2.setTextColor(getResources().getColor(R.color.second_level_text_color));
                    info2.setIncludeFontPadding(false); // 去掉文字自带上下预留距离
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, margin, 0, 0);
                    binding.posyDescLayout.addView(info2, layoutParams);
                }
            }

            return binding.getRoot();
        }
    }
}
