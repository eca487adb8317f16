/*
 * Builds the preview of a gift broadcast message. The constructor stores the context, the gift and
 * the anchor. It fills the avatar from the current user's profile, the gift image and label, and
 * the screen orientation. It then calls updateBroadcast with empty input so a first preview
 * exists. updateBroadcast can be called again as input changes. It builds the highlighted message
 * either for the whole server or for the room, and it sets the tips, the title, the content and
 * the "length/10" counter.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.helper.util.AccountUtil;

/**
 * 礼物-礼物广播 viewModel
 */
public class GiftBroadcastViewModel {

    public static final String TAG = "GiftBroadcastViewModel";

    /**
     * In the shown code this limit only appears in the counter text; nothing here cuts the input
     * to it.
     */
    public static final int BROADCAST_MAX_LEN = 10;

    // 头像地址
    public ObservableField<String> faceUrl = new ObservableField<>("");

    // 广播内容
    public ObservableField<CharSequence> content = new ObservableField<>();

    // 自定义内容
    public ObservableField<String> broadcast = new ObservableField<>("");

    // 当前广播长度
    public ObservableField<String> broadcastLen = new ObservableField<>("");

    // 广播提示
    public ObservableField<CharSequence> tipsStr = new ObservableField<>("");

    // 礼物url
    public ObservableField<String> giftUrl = new ObservableField<>("");

    // 礼物名称
    public ObservableField<String> giftName = new ObservableField<>("");

    // 礼物个数
    public ObservableField<Integer> giftNumber = new ObservableField<>(0);

    // 是否全服
    public ObservableField<Boolean> isSendForAll = new ObservableField<>(false);

    // 是否竖屏
    public ObservableField<Boolean> portrait = new ObservableField<>(true);

    /**
     * Holds a string resource id, not text. updateBroadcast switches it between the normal title
     * and the whole-server title.
     */
    public ObservableField<Integer> title = new ObservableField<>(R.string.gift_broadcast_title);


    private Context mContext;

    private GiftInfo mGiftInfo;

    private long mAnchorId;

    private String mAnchorName;

    public GiftBroadcastViewModel(Context context, GiftInfo giftInfo, long anchorId, String anchorName) {
        mContext = context;
        mGiftInfo = giftInfo;
        mAnchorId = anchorId;
        // An empty or null anchor name is replaced by the tab_anchor string. This keeps
        // mAnchorName non-null for the length() call in updateBroadcast.
        mAnchorName = TextUtils.isEmpty(anchorName) ? context.getString(R.string.tab_anchor) : anchorName;

        UserProfile profile = AccountUtil.getUserProfile();
        faceUrl.set(profile.getDefaultFaceUrl());

        // Empty text, a null nick and a null extension take the normal branch and give the counter
        // "0/10".
        updateBroadcast("", "", null, 0);

        if (giftInfo != null) {
            giftUrl.set(giftInfo.getImageUrl());
            // The label has the shape "name price ", with a trailing space; a gift named Rose
            // priced 10 gives "Rose 10 ".
            giftName.set(giftInfo.name + " " + giftInfo.price + " ");
        }

        int screenOrien = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        // Only the value 1 sets portrait; any other value sets portrait to false.
        if (screenOrien == 1) {
            portrait.set(true);
        } else {
            portrait.set(false);
        }
    }


    public void updateBroadcast(CharSequence charSequence, String nick, GiftExt giftExt, Integer giftNum) {
        // 全服：@主播房间 送给 昵称 + 自定义内容；普通：送给主播 + KOL昵称 + 自定义内容
        Resources resources = mContext.getResources();
        int highLightColor = resources.getColor(R.color.black_bg_highlight_txt_color);

        SpannableStringBuilder anchorSp = new SpannableStringBuilder("");

        String anchorName = "";
        // Names longer than five chars are cut to the first five plus "..."; "ABCDEFG" becomes
        // "ABCDE...". The cut counts UTF-16 chars.
        if (mAnchorName.length() > 5) {
            anchorName = mAnchorName.substring(0,5) + "...";
        } else {
            anchorName = mAnchorName;
        }
        SpannableString anchorNameSp = new SpannableString(anchorName);
        anchorNameSp.setSpan(new ForegroundColorSpan(highLightColor), 0, anchorName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        String forAll = resources.getString(R.string.gift_broadcast_for_all_for);

        //昵称
        String realNick = nick;
        // A null nick stays null here, and later both branches skip the nick part.
        if (nick != null) {
            if (nick.length() > 5) {
                realNick = nick.substring(0,5) + "...";
            }

        }

        // The custom text is put into the gift_broadcast_body format. When the text is not empty,
        // the highlight runs from index 1 to the end, so the first char of the formatted body
        // keeps the normal color.
        String content = resources.getString(R.string.gift_broadcast_body, charSequence);
        //自定义内容
        SpannableString contentSp = new SpannableString(content);
        if (!TextUtils.isEmpty(charSequence)) {
            contentSp.setSpan(new ForegroundColorSpan(highLightColor), 1, content.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The whole-server branch needs a non-null extension whose getForAll() is true; any other
        // case takes the normal branch.
        if (giftExt != null&&giftExt.getForAll()) {

            // The gift count is formatted and highlighted as a whole, then placed between the two
            // fixed parts of the tips text.
            String str_num = resources.getString(R.string.gift_broadcast_content_num, giftNum);
            SpannableString spNum = new SpannableString(str_num);
            spNum.setSpan(new ForegroundColorSpan(highLightColor), 0, str_num.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            CharSequence charSequence1 = TextUtils.concat(resources.getString(R.string.gift_broadcast_content_for_all_1),
                    spNum,
                    resources.getString(R.string.gift_broadcast_content_for_all_2));


            SpannableString nickSpan = null;
            if (realNick != null) {
                nickSpan = new SpannableString(realNick);
                nickSpan.setSpan(new ForegroundColorSpan(highLightColor), 0, realNick.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            String str_anchor = resources.getString(R.string.gift_broadcast_for_all_room, anchorName);
            SpannableString spAnchor = new SpannableString(str_anchor);
            spAnchor.setSpan(new ForegroundColorSpan(highLightColor), 0, str_anchor.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            this.tipsStr.set(charSequence1);
            this.giftNumber.set(giftNum);
            this.isSendForAll.set(true);

            // The content is built in this order: the at-text, the highlighted room name, the
            // send-to word, the highlighted nick if present, and then the body.
            anchorSp.append(resources.getString(R.string.gift_broadcast_for_all_at));
            anchorSp.append(spAnchor);
            anchorSp.append(forAll);
            if (nickSpan != null) anchorSp.append(nickSpan);
            anchorSp.append(contentSp);
            this.content.set(anchorSp);

            this.title.set(R.string.gift_broadcast_title_for_all);

        }else{

            // The normal branch shows fixed tips and builds the content from the send-to word, the
            // highlighted anchor name, an optional KOL part and the body. giftNumber keeps
            // whatever value it had before.
            isSendForAll.set(false);
            tipsStr.set(resources.getString(R.string.gift_broadcast_content));
            CharSequence tip_charSequence = TextUtils.concat(forAll, anchorNameSp);
            anchorSp.append(tip_charSequence);
            if (!TextUtils.isEmpty(realNick)){
                String kolStr = resources.getString(R.string.gift_broadcast_anchor_kol, realNick);
                SpannableString nickSpan = new SpannableString(kolStr);
                // The highlight starts at index 3, so the first three chars of the formatted KOL
                // text stay in the normal color.
                nickSpan.setSpan(new ForegroundColorSpan(highLightColor), 3, kolStr.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                anchorSp.append(nickSpan);
            }
            anchorSp.append(contentSp);

            this.title.set(R.string.gift_broadcast_title);
            this.content.set(anchorSp);
        }

        // The counter counts the raw custom text; four chars give "4/10". charSequence must not be
        // null at this point.
        broadcastLen.set(charSequence.length()+"/"+BROADCAST_MAX_LEN);
    }

}
