/*
 * Holds the binding state of a gift detail panel: image, name, price, unit, level, description,
 * expiry, type flags and a top-rank list. The constructor sets the model as its own click
 * listener. Clicks are handled only for the tv_detail view, which opens a PK card detail dialog or
 * a top-rank dialog depending on mIsPkCard. The room id and the gift id from the setters are used
 * only in the rank-dialog reports. The static adapters play the gif and show or hide the level
 * texts.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.luckygiftstrik.TopRankDialog;
import com.tencent.jaltalor.presentation.widget.pkcard.PkCardDetailDialog;

import java.util.List;

public class GiftInfoShowViewModel implements View.OnClickListener {
    // 礼物图片
    public ObservableField<String> mImgUrl = new ObservableField<>("");
    // 礼物名称
    public ObservableField<String> mName = new ObservableField<>("");

    // 礼物价格
    public ObservableField<String> mPrice = new ObservableField<>("");
    // 礼物单位
    public ObservableField<String> mUnit = new ObservableField<>("");
    // 礼物等级信息
    public ObservableField<String> rankValueInfo = new ObservableField<>();
    public ObservableField<String> mLevelExp = new ObservableField<>();

    // 礼物描述
    public ObservableField<CharSequence> mDesc = new ObservableField<>();
    public ObservableBoolean mShowDesc = new ObservableBoolean(false);
    // 礼物Top1描述
    public ObservableField<CharSequence> mRankTop1Desc = new ObservableField<>();

    // 是否显示已过期
    public ObservableField<Boolean> mShowExpired = new ObservableField<>(false);
    // 是否为幸运礼物
    public ObservableField<Boolean> mIsLuckyGift = new ObservableField<>(false);
    // 是否为PK卡
    public ObservableField<Boolean> mIsPkCard = new ObservableField<>(false);

    public ObservableField<Boolean> mGetGiftViolentAttackRankOk = new ObservableField<>(false);

    // 过期信息
    public ObservableField<String> mExpiredInfo = new ObservableField<>();
    // 监听
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    // 房间ID
    private String videoRoomId = "";
    // 礼物ID
    private String giftId = "";
    // 榜单数据
    public List<GiftViolentAttackRankItem> giftViolentAttackRankItems = null;

    /**
     * Publishes itself through onClickListener so the layout can bind clicks to onClick.
     */
    public GiftInfoShowViewModel() {
        onClickListener.set(this);
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setVideoRoomId(String videoRoomId) {
        this.videoRoomId = videoRoomId;
    }

    /**
     * An empty or null url leaves the view alone, so whatever it showed before stays.
     */
    @BindingAdapter(value = {"showGiftImage"})
    public static void showGiftImage(CustomGifImageView imageView, String url) {
        if(!TextUtils.isEmpty(url)){
            imageView.playGif(url);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id are ignored.
        if (v.getId() == R.id.tv_detail) {
            if (mIsPkCard.get()) {
                // 打开PK卡详情界面
                PkCardDetailDialog pkCardDetailDialog = new PkCardDetailDialog(v.getContext());
                // The PK card branch does not use the rank list. It sends its report with position
                // "1".
                pkCardDetailDialog.show();
                // 上报
                ReportConfig.newBuilder("120140401")
                        .setPosition("1")
                        .report();
            } else {
                // 打开榜单详情界面
                if (!Checker.isEmpty(giftViolentAttackRankItems)) {
                    // Runs only when Checker.isEmpty says the rank list is not empty; otherwise a
                    // detail click in the non-PK case does nothing.
                    TopRankDialog topRankDialog = new TopRankDialog(v.getContext());
                    // The top-one description goes to the dialog as plain text, or as an empty
                    // string when it is absent.
                    String t1Info = TextUtils.isEmpty(mRankTop1Desc.get()) ? "" : mRankTop1Desc.get().toString();
                    topRankDialog.bindData(giftViolentAttackRankItems, t1Info);
                    // After the dialog is shown, two reports are sent, both keyed by the room id
                    // and the gift id.
                    topRankDialog.show();
                    // 上报打开详情
                    ReportConfig.newBuilder("100010604")
                            .setVideoRoomId(videoRoomId)
                            .setExt2(giftId)
                            .report();
                    // 上报礼物详情排行榜出现
                    ReportConfig.newBuilder("100010605")
                            .setVideoRoomId(videoRoomId)
                            .setExt2(giftId)
                            .report();
                }
            }
        }
    }


    /**
     * Empty info hides the view with INVISIBLE, which keeps its space in the layout, unlike the
     * GONE used for the level text below.
     */
    @BindingAdapter(value = {"giftRankValueInfo"})
    public static void giftRankValueInfo(TextView tvLevelInfo, String rankValueInfo) {
        if (!TextUtils.isEmpty(rankValueInfo)) {
            tvLevelInfo.setText(rankValueInfo);
            tvLevelInfo.setVisibility(View.VISIBLE);
        } else {
            tvLevelInfo.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter(value = {"giftLevelExpInfo"})
    public static void setLevelExpInfo(TextView textView, String levelExp) {
        if(!TextUtils.isEmpty(levelExp)){
            // The exp text is put into the gift_level_exp format; "120", for example, fills its
            // placeholder. Empty text hides the view with GONE.
            textView.setText(String.format(BaseApplication.getString(R.string.gift_level_exp), levelExp));
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    public static int getBrId(){
        return 89;
    }
}
