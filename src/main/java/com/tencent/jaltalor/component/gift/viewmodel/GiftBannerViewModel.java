/*
 * Turns a GiftBannerData into the observable text, image, tier and margin values that a data-bound
 * gift banner layout reads, and supplies the static binding adapters that apply them to views. The
 * constructor or refresh builds the styled message and stores payType, price and the price
 * boundaries. It then calls calcPowerLevel, which packs a tier index and an inner level into one
 * byte, stores it in powerLevel and, as a side effect, sets type, the static bannerId and every
 * margin field. onClick and getLevel recompute the byte from a combo count, and the adapters
 * unpack it to pick power images and backgrounds.
 */
package com.tencent.jaltalor.component.gift.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.component.gift.BR;
import com.tencent.jaltalor.component.gift.R;
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData;
import com.tencent.jaltalor.component.gift.util.DisplayUtil;
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimLightView;
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftBannerViewModel {

    public static final String TAG = "GiftBannerViewModel";

    /**
     * Static, so it is shared by every instance; each calcPowerLevel call overwrites it with the
     * 1-based tier of the banner computed last, and it stays -1 until the first call.
     */
    public static int bannerId = -1;

    /**
     * Upper clamp for the inner level, so the low nibble stays in 0..4 and matches the five
     * columns of each powerPics row.
     */
    private final int MAX_INDEX = 4;

    public ObservableField<String> nick = new ObservableField<>("");
    public ObservableField<SpannableString> content = new ObservableField<>(new SpannableString(""));
    public ObservableField<String> icon = new ObservableField<>("");
    public ObservableField<String> giftImg = new ObservableField<>("");
    /**
     * Holds the 1-based tier as a decimal string ("1" for index 0); refreshBannerBackground parses
     * it back to an int to pick the background drawable.
     */
    public ObservableField<String> type = new ObservableField<String>("0");
    public ObservableInt bannerShowType = new ObservableInt();
    /**
     * Packed tier byte: high nibble is the boundary tier index, low nibble the inner level;
     * refreshPowerLevel decodes it.
     */
    public ObservableByte powerLevel = new ObservableByte();

    public ObservableInt headerTopMargin = new ObservableInt();
    public ObservableInt msgTopMargin = new ObservableInt();
    public ObservableInt gifRightMargin = new ObservableInt();
    public ObservableInt leafLeftMargin = new ObservableInt();
    public ObservableInt leafBottomMargin = new ObservableInt();
    public ObservableInt headerLeftMargin = new ObservableInt();

    public ObservableBoolean forceStaticImage = new ObservableBoolean(true);

    /**
     * A value of 2 makes calcPowerLevel use its moon rules: boundaries are never divided by ten,
     * and the amount is divided by ten below the first boundary.
     */
    public int payType = 1;
    public int giftId = -1;
    public int price = 0;
    /**
     * LV1 doubles as "inner level zero" and "tier index zero" in the comparisons inside
     * calcPowerLevel.
     */
    private final int LV1 = 0;
    private final int LV2 = 1;
    private final int LV3 = 2;
    private final int LV4 = 3;

    /**
     * Returns the 1-based tier for a combo count by taking the high nibble of the packed byte;
     * calling it also rewrites type, bannerId and all margin fields, because calcPowerLevel sets
     * them.
     */
    public int getLevel(int combo) {
        byte powerLevel = calcPowerLevel(price, combo);
        int level = (powerLevel >> 4) & 0x0F;
        return level + 1;
    }

    //平台上的边界值。(断位点)
    private List<Integer> mBoundary;

    private Context mContext;

    /**
     * mContext is assigned before refresh because both the message resources and the dip-to-px
     * margin conversions read it.
     */
    public GiftBannerViewModel(GiftBannerData data, Context context) {
        mContext = context;
        refresh(data);
    }

    /**
     * Builds the colored banner message from the data; the span ranges depend on the builder's
     * length at each append, so the append order sets which text gets which style.
     */
    private SpannableString getContentSpannableString(GiftBannerData data){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Red-pack banners show only the content, all of it gold and bold.
        if (data.getBannerShowType() == GiftBannerData.BannerType.DIAMOND_REDPACK) {
            spannableStringBuilder.append(data.getContent());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc655")), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            if (!data.getRecvKolName().isEmpty()) {
                String recvName = data.getRecvKolName();

                // Receiver names longer than five characters are cut to five plus "...", e.g.
                // "abcdefgh" becomes "abcde...".
                if (recvName.length() > 5) {
                    recvName = recvName.substring(0, 5) + "...";
                }

                spannableStringBuilder.append(mContext.getResources().getString(R.string.gift_banner_prefix, recvName));
                // Only the first character of the formatted prefix is white; the rest of it,
                // including the receiver name, is gold and bold.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc655")), 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            spannableStringBuilder.append(mContext.getResources().getString(R.string.gift_banner_message_sendout));
            // Colors only the last two characters of the builder white, so the result depends on
            // the sendout string being two characters long.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int start = spannableStringBuilder.length();
            // The gift count goes in as its raw string, styled gold bold-italic.
            spannableStringBuilder.append(data.getNum());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc655")), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = spannableStringBuilder.length();
            // The unit-and-name resource is formatted with the content and styled gold and bold.
            spannableStringBuilder.append(mContext.getResources().getString(R.string.gift_banner_message_unit_and_name, data.getContent()));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc655")), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return new SpannableString(spannableStringBuilder);
    }

    /**
     * Copies the data into the observable fields and recomputes the packed power level for the
     * initial send.
     */
    public void refresh(GiftBannerData data) {

        this.nick.set(data.getNick());
        this.content.set(getContentSpannableString(data));
        this.icon.set(data.getIcon());

        this.giftImg.set(data.getGiftImg());
        this.bannerShowType.set(data.getBannerShowType().getType());

        this.giftId = data.getGiftId();
        // getNum must hold a decimal integer, or parseInt throws NumberFormatException.
        int giftNum = Integer.parseInt(data.getNum());

        // A count of zero is treated as one, so the division by giftNum below cannot divide by
        // zero.
        if (giftNum == 0){
            giftNum = 1;
        }

        this.price = data.getPrice();

        this.payType = data.getPayType().getType();
        // payType and mBoundary are stored before calcPowerLevel runs because it reads both. It is
        // passed the integer per-gift price and comboTotal * giftNum as the count; for example,
        // price 100, num 5 and comboTotal 2 give 20 * 10 = 200. this.price keeps the undivided
        // price that onClick and getLevel use.
        this.mBoundary = data.getBoundary();
        // 根据初始送礼显示等级
        byte power = calcPowerLevel(this.price/giftNum, data.getComboTotal() * giftNum);
        this.powerLevel.set(power);
    }

    /**
     * Recomputes the tier for a new combo count using the stored price, which also updates type,
     * bannerId and the margins.
     */
    public void onClick(int combo) {
        byte level = calcPowerLevel(price, combo);
        powerLevel.set(level);
    }

    /**
     * Computes the banner power level: the high 4 bits hold the boundary tier index,
     * the low 4 bits the level within that tier. Also updates the layout margins for the tier.
     */
    private byte calcPowerLevel(int price, int giftCount) {
        boolean isMoon = payType == 2;

        // A null boundary list is treated as empty, and fixBoundary may replace it with a scaled
        // copy; mBoundary itself is never modified.
        List<Integer> boundary = mBoundary == null ? new ArrayList<Integer>() : mBoundary;
        boundary = fixBoundary(boundary, isMoon);

        // With no boundaries, a single threshold of 10 is used, so every amount is either tier 0
        // or the top tier.
        if (Checker.isEmpty(boundary)) {
            Integer[] defaultBoundary = {10};
            boundary = new ArrayList<>(defaultBoundary.length);
            Collections.addAll(boundary, defaultBoundary);
        }

        StringBuilder sb = new StringBuilder("boundary:");
        for (int l : boundary) {
            sb.append(l).append(",");
        }

        // The amount compared against the boundaries is price times count.
        int accumulatePrice = price * giftCount;

        int index = 0;
        int innerLevel = LV1;
        int size = boundary.size();
        // Amounts at or above the last boundary land in the last tier at the maximum inner level.
        if (accumulatePrice >= boundary.get(boundary.size() - 1)) {
            innerLevel = MAX_INDEX;
            index = boundary.size() - 1;

        } else if(accumulatePrice <= boundary.get(0)){
            // At or below the first boundary the tier is 0 and the inner level is half the amount
            // minus one; e.g. 6 gives 2, and results under 1 leave it at 0.
            int level = (int) (accumulatePrice * 0.5f) - 1;
            if (isMoon) {
                // Moon payments divide by ten first, using integer division: 60 gives 6 * 0.5 - 1
                // = 2.
                level = (int) ((accumulatePrice / 10) * 0.5f) - 1;
            }

            if (level >= 1){
                innerLevel = level;
            }
        } else {
            int lower;
            int upper;
            // Finds the segment (lower, upper] that holds the amount. The tier is its upper index,
            // and the inner level scales the position in the segment to 0..5 minus one; e.g.
            // boundaries [10, 100, 1000] and amount 60 give tier 1 and (int)(50 * 5 / 90) - 1 = 1.
            // If no segment matches, both stay 0.
            for (int i = 0; i < size - 1; i++) {
                lower = boundary.get(i);
                upper = boundary.get(i + 1);
                if (lower < accumulatePrice && accumulatePrice <= upper) {
                    index = i + 1;

                    int level = (int) (((accumulatePrice - lower) * 5f) / (upper - lower)) - 1;
                    if (level < 1){
                        innerLevel = LV1;
                    }else{
                        innerLevel = level;
                    }

                    break;
                }
            }
        }

        // Caps the inner level at 4 so it stays within a powerPics row.
        if (innerLevel > MAX_INDEX) {
            innerLevel = MAX_INDEX;
        }

        // Publishes the 1-based tier for the background adapter and into the shared static
        // bannerId.
        type.set((index + 1) + "");
        bannerId = index + 1;
        headerTopMargin.set(DisplayUtil.dip2px(mContext, getheaderTopMarginDp(index)));
        headerLeftMargin.set(DisplayUtil.dip2px(mContext, getheaderLeftMarginDp(index)));
        // Tier 0 uses 22 dp for the message top and 20 dp for the gift right margin; every other
        // tier uses 26 and 15. All values are converted to px here, so the adapters receive
        // pixels.
        msgTopMargin.set(DisplayUtil.dip2px(mContext, index == LV1 ? 22 : 26));
        leafLeftMargin.set(DisplayUtil.dip2px(mContext, getLeafLeftMarginDp(index)));
        gifRightMargin.set(DisplayUtil.dip2px(mContext, index == LV1 ? 20 : 15));
        leafBottomMargin.set(DisplayUtil.dip2px(mContext, getLeafBottomMaringDp(index)));

        // 处理边界值
        if (index > 0 && index == boundary.size() - 1) {
            // When the last tier is not also the first tier, these fixed values replace the header
            // and message margins set just above.
            headerTopMargin.set(DisplayUtil.dip2px(mContext, 18.5f));
            headerLeftMargin.set(DisplayUtil.dip2px(mContext, 24.8f));
            msgTopMargin.set(DisplayUtil.dip2px(mContext, 29f));
        }

        // Packs the result, e.g. tier 1 and inner level 1 become 0x11; a tier above 15 would spill
        // outside the high nibble.
        return (byte) (index << 4 | innerLevel);
    }

    /**
     * This and the next three helpers map a tier index to a dp value; index 4 and above fall to
     * the default case.
     */
    private int getLeafBottomMaringDp(int index) {
        switch (index) {
            case 0:
                return 25;
            case 1:
                return 21;
            case 2:
                return 20;
            case 3:
                return 21;
            default:
                return 30;
        }
    }

    private int getLeafLeftMarginDp(int index) {
        switch (index) {
            case 0:
                return -30;
            case 1:
                return -26;
            case 2:
                return -27;
            case 3:
                return -20;
            default:
                return -29;
        }
    }

    private float getheaderTopMarginDp(int index) {
        switch (index) {
            case 0:
                return 11.3f;
            case 1:
                return 16.3f;
            case 2:
                return 16.3f;
            case 3:
                return 16.3f;
            default:
                return 11.0f;
        }
    }

    private int getheaderLeftMarginDp(int index) {
        switch (index) {
            case 0:
                return 25;
            case 1:
                return 25;
            case 2:
                return 25;
            case 3:
                return 25;
            default:
                return 25;
        }
    }

    /**
     * For non-moon payments whose top boundary is at least 50000, it returns a copy with every
     * boundary divided by ten (integer division); otherwise it returns the same list.
     */
    private List<Integer> fixBoundary(List<Integer> boundary, boolean isMoon) {
        if (boundary == null || boundary.size() == 0) {
            return boundary;
        }

        int topBoundary = boundary.get(boundary.size() - 1);
        if (!isMoon && topBoundary >= 50000) {
            List<Integer> temp = new ArrayList<>(boundary.size());
            for (int integer : boundary) {
                temp.add(integer / 10);
            }
            return temp;
        } else {
            return boundary;
        }
    }

    /**
     * Power images indexed [tier][inner level]: four tiers of five levels each.
     */
    private static final int[][] powerPics = new int[][]{
            new int[]{
                    R.drawable.gift_banner_combo_power_lv_g1,
                    R.drawable.gift_banner_combo_power_lv_g2,
                    R.drawable.gift_banner_combo_power_lv_g3,
                    R.drawable.gift_banner_combo_power_lv_g4,
                    R.drawable.gift_banner_combo_power_lv_g5},
            new int[]{
                    R.drawable.gift_banner_combo_power_lv_gy1,
                    R.drawable.gift_banner_combo_power_lv_gy2,
                    R.drawable.gift_banner_combo_power_lv_gy3,
                    R.drawable.gift_banner_combo_power_lv_gy4,
                    R.drawable.gift_banner_combo_power_lv_gy5},
            new int[]{
                    R.drawable.gift_banner_combo_power_lv_o1,
                    R.drawable.gift_banner_combo_power_lv_o2,
                    R.drawable.gift_banner_combo_power_lv_o3,
                    R.drawable.gift_banner_combo_power_lv_o4,
                    R.drawable.gift_banner_combo_power_lv_o5},
            new int[]{
                    R.drawable.gift_banner_combo_power_lv_r1,
                    R.drawable.gift_banner_combo_power_lv_r3,
                    R.drawable.gift_banner_combo_power_lv_r3,
                    R.drawable.gift_banner_combo_power_lv_r4,
                    R.drawable.gift_banner_combo_power_lv_r5},
    };

    /**
     * Decodes the packed byte for whichever view kind is bound: an ImageView gets the matching
     * power image, an AnimLightView gets the raw byte, and an AnimTextView gets the high nibble
     * plus one.
     */
    @BindingAdapter({"giftbannerBannerPowerLevel"})
    public static void refreshPowerLevel(View view, byte level) {
        if (view instanceof ImageView) {

            ImageView imageView = (ImageView) view;
            byte first = (byte) ((level >> 4) & 0xF);
            byte second = (byte) (level & 0xF);

            try {
                // A tier above 3 or a level above 4 throws ArrayIndexOutOfBoundsException, which
                // is caught and replaced by the first image; an OutOfMemoryError only logs and
                // leaves the image unchanged.
                imageView.setImageResource(powerPics[first][second]);
            } catch (Exception e) {
                GLog.e(TAG, "error when set gift power image:" + e.toString());
                imageView.setImageResource(powerPics[0][0]);
            } catch (OutOfMemoryError e1){
                GLog.e(TAG, "oom occured.");
            }
        } else if (view instanceof AnimLightView) {
            AnimLightView animLightView = (AnimLightView) view;
            animLightView.startPowerLevel(level);
        } else if (view instanceof AnimTextView) {
            AnimTextView animTextView = (AnimTextView) view;
            byte second = (byte) (level >> 4 & 0xF);
            // Passes the 1-based tier (high nibble plus one), not the inner level.
            animTextView.setTextColor(second + 1);
        }
    }

    /**
     * Background drawables for tiers 1 to 4; lv2 is used for star-war banners.
     */
    private static final int[] lv1 = new int[]{
            R.drawable.gift_banner_bg_lv_1,
            R.drawable.gift_banner_bg_lv_2,
            R.drawable.gift_banner_bg_lv_3,
            R.drawable.gift_banner_bg_lv_4
    };
    private static final int[] lv2 = new int[]{
            R.drawable.gift_banner_starwar_bg_lv_1,
            R.drawable.gift_banner_starwar_bg_lv_2,
            R.drawable.gift_banner_starwar_bg_lv_3,
            R.drawable.gift_banner_starwar_bg_lv_4
    };

    /**
     * Maps the tier string from type to a background. "1".."4" select from the chosen set; empty,
     * out-of-range or "0" keep the first normal-set drawable, even for star-war banners. A
     * non-numeric theme makes parseInt throw.
     */
    @BindingAdapter({"giftbannerBannerBackgroundType", "giftbannerBannerBgShowType"})
    public static void refreshBannerBackground(RelativeLayout relativeLayout, String theme, int showType) {
        int index = 0;

        if (!TextUtils.isEmpty(theme)) {
            index = Integer.parseInt(theme);
        }

        int[] res = lv1;
        if (showType == GiftBannerData.BannerType.STAR_WAR.getType()){
            res = lv2;
        }

        int background = R.drawable.gift_banner_bg_lv_1;

        switch (index) {
            case 1:
                background = res[0];
                break;
            case 2:
                background = res[1];
                break;
            case 3:
                background = res[2];
                break;
            case 4:
                background = res[3];
                break;
        }

        try {
            relativeLayout.setBackgroundResource(background);
        } catch (OutOfMemoryError error) {
            GLog.e(TAG, "oom:" + error);
        }
    }

    /**
     * This and the following margin adapters assume the view's parent is a RelativeLayout, since
     * the cast fails otherwise; the values are already pixels.
     */
    @BindingAdapter({"giftbannerWidgetTopMargin"})
    public static void setTopMargin(View view, int topMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = topMargin;
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"giftbannerHeaderTopMargin"})
    public static void setHeaderTopMargin(View view, int topMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = topMargin;
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"giftbannerHeaderLeftMargin"})
    public static void setHeaderLeftMargin(View view, int leftMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.leftMargin = leftMargin;
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"giftbannerMsgTopMargin"})
    public static void setMsgTopMargin(View view, int topMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = topMargin;
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"giftbannerWidgetRightMargin"})
    public static void setRightMargin(View view, int rightMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.rightMargin = rightMargin;
        view.setLayoutParams(lp);
    }

    /**
     * Expects a LinearLayout parent and adds a fixed 50 dp to the given right margin.
     */
    @BindingAdapter(value = "nickRightMargin")
    public static void setNickRightMargin(View view, int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        float value = DensityUtil.dp2pxInt(view.getContext(), 50f);
        layoutParams.rightMargin = margin + (int) value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"giftbannerWidgetLeftMargin"})
    public static void setLeftMargin(View view, int leftMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.leftMargin = leftMargin;
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"giftbannerWidgetBottomMargin"})
    public static void setBottomMargin(View view, int bottomMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.bottomMargin = bottomMargin;
        view.setLayoutParams(lp);
    }

    /**
     * Skipped when levelType is empty or the parent is not a LinearLayout; levelType must still
     * parse as an int.
     */
    @BindingAdapter({"giftbannerBannerLevelType", "giftbannerBannerLevelMarginLeftDp"})
    public static void refreshMessageLayout(View view, String levelType, int extraLeftMargin) {
        if (TextUtils.isEmpty(levelType) || !(view.getParent() instanceof LinearLayout)) {
            return;
        }
        int index = 0;
        index = Integer.parseInt(levelType);
        // Only the default branch exists, so every tier gets extraLeftMargin, converted from dp to
        // px.
        switch (index) {

            default: {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.leftMargin = (int) DensityUtil.dp2px(view.getContext(), extraLeftMargin);
                view.setLayoutParams(lp);
                break;
            }
        }
    }

    /**
     * Returns the generated binding-variable id under which layouts bind this view model.
     */
    public static int getBrId() {
        return BR.giftbannerViewModel;
    }
}
