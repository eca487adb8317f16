/*
 * Backs a league card showing a poster, a title, an info line, and either a cash prize amount or a
 * row of prize images. Tapping the card opens the league detail screen and sends a report.
 * Constructors fill the observable fields, then the static binding adapters build the prize images
 * from awardItemList and use whether awardMoney is empty to show or hide the money block and pick
 * its label. Money and item list exclude each other: zero money sets the list and an empty money
 * string, while nonzero money leaves the list null, which hides the image row.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.compete.CompeteAward;
import com.tencent.jaltalor.data.model.compete.CompeteRecommand;
import com.tencent.jaltalor.data.model.live.RaceData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.activity.CompeteDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * 联赛卡片ViewModel
 */
public class CompetitionCardViewModel extends BaseViewModel {

    public ObservableField<String> imageUrl = new ObservableField<>(); //海报URL
    public ObservableField<String> title = new ObservableField<>(); //标题
    public ObservableField<String> info = new ObservableField<>(); //底部描述
    public ObservableField<String> awardMoney = new ObservableField<>(); //奖金
    public ObservableField<ArrayList<CompeteAward>> awardItemList = new ObservableField<>(); //奖品
    public ObservableBoolean isGray = new ObservableBoolean(false);
    public ObservableField<View.OnClickListener> click = new ObservableField<>();// 点击事件
    /**
     * A value of 0 means there is no league to open, and the click handler ignores taps while it
     * is 0. Only the CompeteRecommand constructor assigns it.
     */
    private int leagueId = 0; // 联赛id

    /**
     * Leaves every field unset so that setData can fill the card later. No click listener is
     * created.
     */
    public CompetitionCardViewModel() {
        super(R.layout.competition_card_layout, 15);
    }

    /**
     * itemData and its awardList are checked non-null before any field is read.
     */
    public CompetitionCardViewModel(CompeteRecommand itemData) {
        super(R.layout.competition_card_layout, 15);
        Preconditions.checkNotNull(itemData);
        Preconditions.checkNotNull(itemData.awardList);
        imageUrl.set(itemData.imgUrl);
        title.set(itemData.title);
        // The join count is formatted with StringFormatUtil.formatQuantity and then inserted into
        // the info format string.
        info.set(BaseApplication.getApplicationContext().getResources().getString(R.string.text_competition_card_view_model_info,
                StringFormatUtil.formatQuantity(itemData.joinNum)));

        if (itemData.awardMoney == 0) {
            awardItemList.set(itemData.awardList);
            awardMoney.set("");
        } else {
            // NumberFormat.getInstance groups digits by the default locale. For example, 10000
            // becomes "10,000" under US-style symbols.
            NumberFormat nf = NumberFormat.getInstance();
            awardMoney.set(nf.format(itemData.awardMoney));
        }
        leagueId = itemData.leagueId;
        // The listener reads leagueId when the tap happens, not when it is created, and it keeps a
        // reference to itemData for the report.
        click.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leagueId != 0) {
                    CompeteDetailActivity.openCompeteDetailActivity(view.getContext(), leagueId);

                    // Sends the fixed event code with the recommendation's appid, the league id as
                    // text, and its title as extras. The report is sent only after the detail
                    // screen has been opened.
                    ReportConfig.newBuilder("20030303")
                            .setGameId(itemData.appid)
                            .setFlagInfo(String.valueOf(leagueId))
                            .setExtras(itemData.title)
                            .report();

                }
            }
        });
    }

    /**
     * Here a nonzero amount is turned into plain digits with no grouping, so 10000 stays "10000",
     * unlike the NumberFormat path. No league id or click listener is set.
     */
    public CompetitionCardViewModel(String imageUrlStr, String titleStr, String infoStr, int awardMoneyInt, ArrayList<CompeteAward> awardItemListTemp) {
        super(R.layout.competition_card_layout, 15);
        imageUrl.set(imageUrlStr);
        title.set(titleStr);
        info.set(infoStr);
        if (awardMoneyInt == 0) {
            awardItemList.set(awardItemListTemp);
            awardMoney.set("");
        } else {
            awardMoney.set("" + awardMoneyInt);
        }
    }

    /**
     * Overwrites only the poster, the title and the info line, joining appName and subTitle with "
     * | ". The award fields and the click listener are left as they were.
     */
    public void setData(RaceData.RaceDataItem data) {
        imageUrl.set(data.url);
        title.set(data.title);
        info.set(data.appName + " | " + data.subTitle);
    }

    /**
     * A null or empty list hides the container. Otherwise existing children are removed first, so
     * binding again does not duplicate images. Then one 32dp square image with a 9dp right margin
     * is added for each award whose imgurl is non-empty. If every imgurl is empty, the container
     * is still made visible but has no children.
     */
    @BindingAdapter("leagueAwardItems")
    public static void setLeagueAwardItems(LinearLayout awards, ArrayList<CompeteAward> awardItems) {

        if (awardItems == null || awardItems.size() == 0) {
            awards.setVisibility(View.GONE);
        } else {
            final Context context = awards.getContext();
            awards.removeAllViews();

            for (CompeteAward itemData : awardItems) {
                if (TextUtils.isEmpty(itemData.imgurl)) {
                    continue;
                }
                // 构建奖品图片
                SimpleDraweeView draweeView = new SimpleDraweeView(context);
                // Each image fades in over 300 ms, shows bg_header until loaded, and uses FIT_XY,
                // which stretches the image to the 32dp square regardless of its aspect ratio.
                draweeView.setHierarchy(new GenericDraweeHierarchyBuilder(context.getResources())
                        .setFadeDuration(300)
                        .setPlaceholderImage(context.getResources().getDrawable(R.drawable.bg_header))
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        .build());
                draweeView.setImageURI(Uri.parse(itemData.imgurl));

                LinearLayout.LayoutParams rightItemViewLayoutParams = new LinearLayout.LayoutParams(
                        (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 32f),
                        (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 32f));
                rightItemViewLayoutParams.setMargins(0, 0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 9f), 0);

                awards.addView(draweeView, rightItemViewLayoutParams);
            }
            awards.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The money container is shown only when the formatted amount is non-empty, so the item-list
     * path, which sets "", hides it.
     */
    @BindingAdapter("leagueAwardMoney")
    public static void setLeagueAwardMoney(LinearLayout award, String awardMoney) {
        if (TextUtils.isEmpty(awardMoney)) {
            award.setVisibility(View.GONE);
        } else {
            award.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same emptiness test picks the label: the award text for the item-list case and the bonus
     * text when an amount is present.
     */
    @BindingAdapter("awardDescription")
    public static void setAwardDescription(TextView award, String awardMoney) {
        if (TextUtils.isEmpty(awardMoney)) {
            award.setText(R.string.text_competition_card_view_model_award);
        } else {
            award.setText(R.string.text_competition_card_view_model_bonus);
        }
    }

    /**
     * Returns the same constant the constructors pass to BaseViewModel, so callers can read it
     * without an instance. Keep the two in step if the constructors change.
     */
    public static int getBrId() {
        return 15;
    }

    public static int getLayoutId() {
        return R.layout.competition_card_layout;
    }

}
