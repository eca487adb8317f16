/*
 * Turns one TV danmaku into the text, pictures and colors of a bar, and opens a room on a tap. The
 * constructor does all the work once. It colors the giver's and anchor's names, joins them with
 * resource strings and either the broadcast message or a gift line, and picks the background and
 * image fields by showType. onClick later uses the jump type, jump id, sender uid, gift id and
 * room jump info copied from the same danmaku.
 */
package com.tencent.jaltalor.presentation.viewmodels.tvdanmaku;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.TVDanmaku;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.video.rank.VerticalImageSpan;

/**
 * Each instance is built from one danmaku and also serves as the bar's click listener.
 */
public class TVDanmakuBarViewModel implements View.OnClickListener {

    public static final String TAG = "TVDanmakuBarViewModel";

    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> revHeadImg = new ObservableField<>();

    /**
     * The head picture's size is 25 dp converted to pixels with the application's density when the
     * bar is made; at a density of 2 that gives 50 px in each direction.
     */
    public ObservableInt headWidth = new ObservableInt(DensityUtil
            .dp2pxInt(BaseApplication.getApplicationContext(), 25));
    public ObservableInt headHeight = new ObservableInt(DensityUtil
            .dp2pxInt(BaseApplication.getApplicationContext(), 25));
    public ObservableField<CharSequence> tvContent = new ObservableField<>();

    public ObservableField<String> giftUrl = new ObservableField<>();
    public ObservableField<Drawable> bgDrawable = new ObservableField<>();
    public ObservableField<String> bgUrl = new ObservableField<>();

    private ObservableInt jumpType = new ObservableInt(0);
    private ObservableLong jumpId = new ObservableLong(0);

    private long senderUid = 0;
    public int giftId = 0;

    /**
     * Starts white, and the constructor sets it white again. Only the gift-count lines recolor it.
     */
    public ObservableInt tvColor = new ObservableInt(Color.WHITE);

    RoomJumpInfo roomJumpInfo;

    public TVDanmakuBarViewModel(TVDanmaku tvDanmaku, int showType) {
        tvColor.set(Color.WHITE);
        GLog.i(TAG, "tvDanmaku info:" + tvDanmaku.toString());
        final Context context = BaseApplication.getApplicationContext();
        // This is the highlight color for names. The gift-count lines replace it and build fresh
        // name spans, so giverName and anchorName made here always carry this color.
        int spanColor = context.getResources().getColor(R.color.black_bg_highlight_txt_color);
        // A name gets a color span only when it is non-empty; an empty name adds nothing to the
        // text.
        SpannableString giverName = new SpannableString(tvDanmaku.giverName);
        if (!TextUtils.isEmpty(tvDanmaku.giverName)) {
            giverName.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.giverName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String words1 = context.getString(R.string.video_tv_on);
        SpannableString anchorName = new SpannableString(tvDanmaku.anchorName);
        if (!TextUtils.isEmpty(tvDanmaku.anchorName)) {
            anchorName.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.anchorName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String message = tvDanmaku.broadcast;
        String words2 = context.getString(R.string.video_tv_room);
        // Any showType other than 0 and 2 gets a receiver head, a background URL and a trailing
        // gift icon. Types 0 and 2 get the danmaku's background drawable and no icon.
        if (showType != 0 && showType != 2) {
            CharSequence charSequence = null;
            // An empty broadcast means the danmaku is a gift, not a message.
            if (!TextUtils.isEmpty(message)) {
                // The receiver's name is used only when it is set and the receiver is not the jump
                // target (recvKolUid differs from getJumpId()). Otherwise the line names only the
                // giver and the anchor.
                if (!TextUtils.isEmpty(tvDanmaku.recvKolName) && tvDanmaku.recvKolUid != tvDanmaku.getJumpId()) {
                    String dui = context.getString(R.string.video_tv_dui);
                    String demaiyou = context.getString(R.string.video_tv_demaiyou);
                    SpannableString recvKolName = new SpannableString(tvDanmaku.recvKolName);
                    recvKolName.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.recvKolName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String shuo = context.getString(R.string.video_tv_shuo);
                    // When recvKolUid is 0, the all string takes the place of both the anchor and
                    // the receiver names.
                    if (tvDanmaku.recvKolUid == 0) {
                        String all = context.getString(R.string.video_tv_all);
                        charSequence = TextUtils.concat(giverName, all, shuo, message);
                    } else {
                        charSequence = TextUtils.concat(giverName, dui, anchorName, demaiyou, recvKolName, shuo, message);
                    }
                } else {
                    String dui = context.getString(R.string.video_tv_dui);
                    String shuo = context.getString(R.string.video_tv_shuo);
                    charSequence = TextUtils.concat(giverName, dui, anchorName, shuo, message);
                }
            } else {
                String send = context.getString(R.string.video_tv_give);
                String total = context.getString(R.string.video_tv_send_multi);
                String num = context.getString(R.string.video_tv_one);
                // Every gift line of this branch is reported with giftNum as the content; 3 gifts
                // send "3".
                ReportConfig.newBuilder("100010320").setContent("" + tvDanmaku.giftNum).report();
                // Here the body color becomes tv_danmaku_normal_new and the names take
                // tv_danmaku_sender_new, the reverse of the pairing used for types 0 and 2.
                tvColor.set(context.getResources().getColor(R.color
                        .tv_danmaku_normal_new));
                spanColor = context.getResources().getColor(R.color.tv_danmaku_sender_new);
                SpannableString spannableStringG = new SpannableString(tvDanmaku.giverName);
                if (!TextUtils.isEmpty(tvDanmaku.giverName)) {
                    spannableStringG.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.giverName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                SpannableString spannableStringA = new SpannableString(tvDanmaku.anchorName);
                if (!TextUtils.isEmpty(tvDanmaku.anchorName)) {
                    spannableStringA.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.anchorName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // tv_gift_num is formatted with giftNum, and the whole result gets the new name
                // color.
                String tvGiftNum = String.format(context.getResources().getString(R
                        .string.tv_gift_num), tvDanmaku.giftNum);
                SpannableString spannableStringNum = new SpannableString(tvGiftNum);
                spannableStringNum.setSpan(new ForegroundColorSpan(spanColor), 0, tvGiftNum.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                charSequence = TextUtils.concat(spannableStringG, send, spannableStringA, total, tvDanmaku.giftName
                        , spannableStringNum);
            }
            // The gift drawable is sized 35 by 35 pixels, not scaled by density. A
            // VerticalImageSpan draws it over a one-character "*" appended to the line.
            if (charSequence != null) {
                Drawable d = tvDanmaku.giftDrawable;
                d.setBounds(0, 0, 35, 35);
                VerticalImageSpan imageSpan = new VerticalImageSpan(d);
                SpannableString spannableString = new SpannableString("*");
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.set(TextUtils.concat(charSequence, spannableString));
            }
            revHeadImg.set(tvDanmaku.revHeadUrl);
            bgUrl.set(tvDanmaku.mBackgroundUrl);
        } else {
            if (!TextUtils.isEmpty(message)) {
                if (!TextUtils.isEmpty(tvDanmaku.recvKolName) && tvDanmaku.recvKolUid != tvDanmaku.getJumpId()) {
                    String dui = context.getString(R.string.video_tv_dui);
                    String demaiyou = context.getString(R.string.video_tv_demaiyou);
                    SpannableString recvKolName = new SpannableString(tvDanmaku.recvKolName);
                    recvKolName.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.recvKolName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String shuo = context.getString(R.string.video_tv_shuo);
                    // In this branch, recvKolUid 0 keeps the receiver's name and surrounds the
                    // anchor with words1 and words2.
                    if (tvDanmaku.recvKolUid == 0) {
                        CharSequence charSequence = TextUtils.concat(giverName, words1, anchorName, words2, dui,
                                recvKolName, shuo, message);
                        tvContent.set(charSequence);
                    } else {
                        tvContent.set(TextUtils.concat(giverName, dui, anchorName, demaiyou, recvKolName, shuo, message));
                    }
                } else {
                    String say = context.getString(R.string.video_tv_say);
                    tvContent.set(TextUtils.concat(giverName, words1, anchorName, say, message));
                }
            } else {
                String send = context.getString(R.string.video_tv_send);
                // A giftNum of 0 or 1 gives the plain send line in the highlight color, with no
                // report. For example, giftNum 3 takes the else path, reports "3" and recolors the
                // names.
                if (tvDanmaku.giftNum <= 1) {
                    tvContent.set(TextUtils.concat(giverName, words1, anchorName, send, tvDanmaku.giftName));
                } else {
                    ReportConfig.newBuilder("100010320").setContent("" + tvDanmaku.giftNum).report();
                    // The body takes tv_danmaku_sender and the names tv_danmaku_normal, the
                    // reverse of the other branch's gift colors.
                    tvColor.set(context.getResources().getColor(R.color
                            .tv_danmaku_sender));
                    spanColor = context.getResources().getColor(R.color.tv_danmaku_normal);
                    SpannableString spannableStringG = new SpannableString(tvDanmaku.giverName);
                    if (!TextUtils.isEmpty(tvDanmaku.giverName)) {
                        spannableStringG.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.giverName.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    SpannableString spannableStringA = new SpannableString(tvDanmaku.anchorName);
                    if (!TextUtils.isEmpty(tvDanmaku.anchorName)) {
                        spannableStringA.setSpan(new ForegroundColorSpan(spanColor), 0, tvDanmaku.anchorName.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    String total = context.getString(R.string.video_tv_total);
                    String sendMulti = context.getString(R.string.video_tv_send_multi);
                    String tvGiftNum = String.format(context.getResources().getString(R
                            .string.tv_gift_num), tvDanmaku.giftNum);
                    SpannableString spannableStringNum = new SpannableString(tvGiftNum);
                    spannableStringNum.setSpan(new ForegroundColorSpan(spanColor), 0, tvGiftNum.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.set(TextUtils.concat(spannableStringG, words1, spannableStringA, words2
                            , total
                            , sendMulti
                            , tvDanmaku.giftName
                            , spannableStringNum));
                }
            }
            // Only types 0 and 2 set the background drawable; the other types set bgUrl instead.
            bgDrawable.set(tvDanmaku.backgroundDrawable);
        }
        giftUrl.set(tvDanmaku.giftUrl);
        headImg.set(tvDanmaku.headUrl);

        // Jump type and id are kept for onClick; a jump id of 0 makes a tap do nothing.
        jumpType.set(tvDanmaku.jumpType);
        jumpId.set(tvDanmaku.getJumpId());

        senderUid = tvDanmaku.getSenderUid();
        giftId = tvDanmaku.getGiftId();

        // The room jump info is passed unchanged to VideoActionBuilder when a tap opens a room.
        roomJumpInfo = tvDanmaku.roomJumpInfo;
    }

    @Override
    public void onClick(View v) {
        // A jump id of 0 means there is nothing to open: no navigation and no report.
        if (jumpId.get() != 0) {
            // Only jump type 0 opens a video room, for the jump id cast to int, with the room jump
            // info and from 50. Other types only report.
            if (jumpType.get() == 0) {
                VideoActionBuilder.createBuilder(v.getContext(), 1)
                        .setAnchorId((int) jumpId.get())
                        .setRoomJumpInfo(roomJumpInfo)
                        .setFrom(50)
                        .build()
                        .action();

            }
            // Sent for each tap with a non-zero jump id, whatever the jump type: the sender uid as
            // content, then the jump id, an empty value and the gift id as extras.
            ReportConfig.newBuilder("1000501103")
                    .setContent(String.valueOf(senderUid))
                    .setExtras(String.valueOf(jumpId.get()), "", String.valueOf(giftId))
                    .report();
        }
    }
}
