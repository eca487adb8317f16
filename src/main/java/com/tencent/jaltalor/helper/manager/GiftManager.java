/*
 * Gathers static helpers for gift features: starting a Midas recharge after a login check, turning
 * gift image URLs into their small-icon variants, building two-space spans that carry a gift icon,
 * choosing a danmaku color by gift cost, and composing the text of gift danmaku. Gift data is
 * looked up by gift id in two repositories, GiftRepositoryImpl and UGiftRepositoryImpl. Color
 * lists live in shared static fields: a server list filled asynchronously, and a lazily built
 * default list that is returned until the server list arrives.
 */
package com.tencent.jaltalor.helper.manager;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.TimeTrace;
import com.tencent.jaltalor.data.model.gift.GiftDanmakuColor;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.gift.GetGiftDanmakuColorList;
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;

import java.util.List;

/**
 * 礼物相关的管理
 */
public class GiftManager {
    private static final String TAG = "GiftManager";
    /**
     * Server-provided color thresholds, null until a load returns a non-empty list; an empty
     * result never replaces it.
     */
    public static List<GiftDanmakuColor> giftDanmakuColors;
    /**
     * Fallback list, built once from the interactor and returned whenever the server list is null
     * or empty.
     */
    public static List<GiftDanmakuColor> defaultGiftDanmakuColors;
    /**
     * Copied from the interactor after every successful load, including loads that return an empty
     * list.
     */
    public static boolean isLandDanmakuColorConsist = false;

    /**
     * Shared interactor, created lazily by whichever of the two color methods runs first, and used
     * both to load the server list and to supply the defaults.
     */
    private static GetGiftDanmakuColorList mGetGiftDanmakuColorList;

    /**
     * 跳转到充值页
     */
    public static void goRecharge(Activity context, IAPMidasPayCallBack payCallback, String saveValue, String reserv) {
        GLog.i(TAG, "goRecharge saveValue=" + saveValue);
        TimeTrace traceLaunchPay = TimeTrace.getTrace(TAG);
        traceLaunchPay.traceStart("start");
        // Without a login, only the login flow is started and no payment is launched; the caller
        // has to invoke this method again once the user has signed in.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context, SceneTypeLogin.SCENE_TYPE_GIFT);
            return;
        }
        // The request is built by PayManager, which also initializes the Midas SDK when its
        // midasInited flag is still false.
        APMidasGameRequest midasGameRequest = PayManager.getMidasGameRequest(context, saveValue, reserv);
        // The traceEnd calls measure from named marks set earlier: start to initRequest covers
        // building the request, and initRequest to launchPay covers the launch call.
        traceLaunchPay.traceEnd("start", "initRequest");
        APMidasPayAPI.launchPay(context, midasGameRequest, payCallback);
        traceLaunchPay.traceEnd("initRequest", "launchPay");
        traceLaunchPay.traceEnd("start", "end");
        traceLaunchPay.traceEnd("goRecharge");
        traceLaunchPay.tracePrint();
    }

    /**
     * Keeps everything up to and including the last slash and appends small.png. Example:
     * a/b/gift.png gives a/b/small.png, and a/ gives a/small.png. A null, empty or slash-free URL
     * yields an empty string rather than null.
     */
    public static String getSmallIconUrl(String originUrl) {
        if (!TextUtils.isEmpty(originUrl) && originUrl.contains("/")) {
            StringBuffer sb = new StringBuffer();
            int lastSlashIndex = originUrl.lastIndexOf('/');
            int subSmallImageUrlPoint = lastSlashIndex + 1;
            if (subSmallImageUrlPoint <= originUrl.length()) {
                return sb.append(originUrl.subSequence(0, subSmallImageUrlPoint)).append("small.png").toString();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * An id missing from the warehouse gives an empty string; otherwise the result follows the URL
     * rules of the String overload.
     */
    public static String getSmallIconUrl(int giftId) {
        GiftInfo temp = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId);
        return temp != null ? getSmallIconUrl(temp.imageUrl) : "";
    }

    /**
     * Never returns null: both a missing gift and a gift whose imageUrl is null give an empty
     * string.
     */
    public static String getIconUrl(int giftId) {
        GiftInfo temp = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId);
        String tempIconUrl = temp != null ? temp.imageUrl : "";
        tempIconUrl = (tempIconUrl == null ? "" : tempIconUrl);
        return tempIconUrl;
    }

    /**
     * Returns null when UGiftRepositoryImpl does not know the danmaku's gift id; the icon URL
     * itself is then resolved through GiftRepositoryImpl using the found gift's id.
     */
    public static SpannableString getSmallGiftSpan(VideoDanmaku danmaku, int giftIconCorner) {
        GiftInfo extraInfo = UGiftRepositoryImpl.INSTANCE.getGift(danmaku.getExtDetail().giftId);
        SpannableString spannableString = null;
        if (extraInfo != null) {
            // The span covers only the second of the two spaces, leaving the first as plain text
            // ahead of the icon.
            spannableString = new SpannableString("  ");
            spannableString.setSpan(new DanmakuDraweeSpan(GiftManager.getSmallIconUrl(extraInfo.giftId), giftIconCorner), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString getSmallGiftSpan(int giftId, int giftIconCorner) {
        // Passes 0 as the icon height, which the three-argument overload also uses as the minimum
        // width.
        return getSmallGiftSpan(giftId, giftIconCorner, 0);
    }

    /**
     * Unlike the danmaku overload, this always returns a span, even for an unknown gift id, in
     * which case the URL handed to the span is empty.
     */
    public static SpannableString getSmallGiftSpan(int giftId, int giftIconCorner, int giftIconHeight) {
        // giftIconHeight is used both as the icon height and as its minimum width
        SpannableString spannableString = new SpannableString("  ");
        DanmakuDraweeSpan danmakuDraweeSpan = new DanmakuDraweeSpan(GiftManager.getSmallIconUrl(giftId), giftIconCorner);
        danmakuDraweeSpan.setDraweeHeight(giftIconHeight);
        danmakuDraweeSpan.setMinWidth(giftIconHeight);
        spannableString.setSpan(danmakuDraweeSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Starts an asynchronous load only while no server list is stored; a failure is only logged,
     * so the list stays null and the next call here or in getGiftDanmakuColorList tries again.
     */
    public static void initGiftDanmakuColorList() {
        if (GiftManager.giftDanmakuColors == null) {
            if (mGetGiftDanmakuColorList == null) {
                mGetGiftDanmakuColorList = new GetGiftDanmakuColorList();
            }
            mGetGiftDanmakuColorList.execute().subscribe(colors -> {
                // A null or empty result keeps the current value, but the landscape flag below is
                // still refreshed.
                if (colors != null && colors.size() > 0) {
                    GiftManager.giftDanmakuColors = colors;
                }
                GiftManager.isLandDanmakuColorConsist = mGetGiftDanmakuColorList.isLandDanmakuColorConsist();
            }, e -> {
                GLog.i(TAG, e.toString());
            });
        }
    }

    /**
     * Never waits for the load: while the server list is missing or empty, it starts
     * initGiftDanmakuColorList and returns the default list, so callers see server colors only on
     * a later call, after the load has finished.
     */
    public static List<GiftDanmakuColor> getGiftDanmakuColorList() {
        if (giftDanmakuColors == null || giftDanmakuColors.size() == 0) {
            initGiftDanmakuColorList();
            if (GiftManager.defaultGiftDanmakuColors == null) {
                if (mGetGiftDanmakuColorList == null) {
                    mGetGiftDanmakuColorList = new GetGiftDanmakuColorList();
                }
                // Defaults are built once and cached, so later calls return the same list.
                GiftManager.defaultGiftDanmakuColors = mGetGiftDanmakuColorList.getDefaultGiftDanmakuColors();
            }
            return GiftManager.defaultGiftDanmakuColors;
        } else {
            return GiftManager.giftDanmakuColors;
        }
    }

    /**
     * Returns the color of the first entry whose giftCost is greater than the given cost, reading
     * entries as rising thresholds in list order. Example with thresholds 10 and 100: cost 5 gives
     * the first color, 50 gives the second, and 200 matches none and falls back to the first. At
     * least one entry is needed, because get(0) is reached when nothing matches.
     */
    public static int getGiftDanmakuColor(int giftCost) {
        List<GiftDanmakuColor> colors = getGiftDanmakuColorList();
        int size = colors.size();
        GiftDanmakuColor giftDanmakuColor;
        for (int i = 0; i < size; i++) {
            giftDanmakuColor = colors.get(i);
            if (giftCost < giftDanmakuColor.giftCost) {
                return giftDanmakuColor.color;
            }
        }
        return colors.get(0).color;
    }

    public static int getSingleGiftPrice(VideoDanmaku danmaku) {
        return danmaku.getExtDetail().singleGiftPrice;
    }

    /**
     * A danmaku without a combo id reports its own giftCost, narrowed to int; a combo multiplies
     * the single gift price by the combo total, so price 10 with comboTotal 5 gives 50.
     */
    public static int getTotalGiftPrice(VideoDanmaku danmaku) {
        DanmakuExt ext = danmaku.getExtDetail();
        if (TextUtils.isEmpty(ext.comboId)) {
            return (int) ext.giftCost;
        } else {
            return GiftManager.getSingleGiftPrice(danmaku) * ext.comboTotal;
        }
    }

    /**
     * Returns null when context is null, when the gift is missing from the warehouse, or when
     * singleComboGiftNum is not positive; that last check applies to every show type, combo or
     * not. Otherwise giftShowType picks the layout, and the icon span in danmakuGift is appended
     * after the text when it is non-null.
     */
    public static CharSequence getComboGiftDanmakuText(VideoDanmaku danmaku, long number, SpannableString danmakuGift, Context context) {


        if (context == null) {
            return null;
        }
        String strUnit = context.getResources().getString(R.string.gift_banner_message_unit);
        String strSendout = context.getResources().getString(R.string.gift_banner_message_sendout);

        // The extension is built from the danmaku through createDanmkuExt rather than read with
        // getExtDetail as in the price methods.
        DanmakuExt ext = DanmakuExt.createDanmkuExt(danmaku);
        String giftRecvUserName = ext.recvKolName;
        int giftId = ext.giftId;
        GiftInfo giftInfo = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId);
        if (giftInfo == null) {
            GLog.e(TAG, "giftInfo is null, giftId=" + giftId);
            return null;
        }
        if (ext.singleComboGiftNum <= 0) {
            GLog.e(TAG, "singleComboGiftNum is 0");
            return null;
        }

        String giftBroadCastStr = ext.giftBroadCastStr;

        // Type 1 formats a resource string from the nick plus the count and name taken from the
        // extension, not from the warehouse gift info.
        if (ext.giftShowType == 1) {
            SpannableStringBuilder simpleString = new SpannableStringBuilder();
            simpleString.append(context.getString(R.string.gift_danmaku_pre_star_war, danmaku.nick, ext.giftNum, ext.giftName));
            if (danmakuGift != null) {
                return TextUtils.concat(simpleString, danmakuGift);
            }
            return simpleString;
        } else if (ext.giftShowType == 2 && !TextUtils.isEmpty(danmaku.msgContent)) {
            SpannableStringBuilder simpleString = new SpannableStringBuilder();
            simpleString.append(danmaku.msgContent);
            if (danmakuGift != null) {
                return TextUtils.concat(simpleString, danmakuGift);
            }
            return simpleString;
        } else if (ext.giftShowType == 3 && !TextUtils.isEmpty(danmaku.msgContent)) {
            SpannableStringBuilder simpleString = new SpannableStringBuilder();
            simpleString.append(danmaku.msgContent);
            return simpleString;
        } else {
            // Single send: nick, optional receiver prefix, the send word, count, unit and
            // warehouse gift name, then the icon and, when present, the broadcast suffix.
            if (TextUtils.isEmpty(ext.comboId)) {//不是连送礼物
                int num = ext.giftNum;
                String strGiftName = giftInfo.name;
                String nickName = danmaku.nick;
                String result;
                if (Checker.isEmpty(giftRecvUserName)) {
                    result = nickName + " " + strSendout + num + strUnit + " " + strGiftName;
                } else {
                    // The receiver prefix is resolved with the application context, not with the
                    // context passed in.
                    result = nickName + " " + BaseApplication.getApplicationContext().getString(R.string.gift_danamku_prefix, giftRecvUserName) + " " + strSendout + num + strUnit + " " + strGiftName;
                }
                CharSequence draweTemp;
                if (danmakuGift != null) {
                    draweTemp = TextUtils.concat(result, danmakuGift);
                } else {
                    draweTemp = TextUtils.concat(result);
                }
                if (!TextUtils.isEmpty(giftBroadCastStr)) {
                    return TextUtils.concat(draweTemp, context.getString(R.string.gift_broadcast_pre, giftBroadCastStr));
                } else {
                    return TextUtils.concat(draweTemp);
                }
            } else if (!TextUtils.isEmpty(ext.comboId)) {
                // For a combo, the count in the text is singleComboGiftNum, the amount per send,
                // and comboTotal appears only in the suffix. Example: 10 per send with comboTotal
                // 3 reads as 10 of the gift, followed by the icon and then the combo unit, 3 and
                // the continue word.
                int comboNum = ext.comboTotal;
                int num = ext.singleComboGiftNum;
                String strUnitCombo = context.getResources().getString(R.string.gift_banner_message_combo_unit);
                String strContinue = context.getResources().getString(R.string.gift_banner_message_combo_continue);
                String strGiftName = giftInfo.name;
                String nickName = danmaku.nick;
                String result;
                if (Checker.isEmpty(giftRecvUserName)) {
                    result = nickName + " " + strSendout + num + strUnit + " " + strGiftName;
                } else {
                    result = nickName + " " + BaseApplication.getApplicationContext().getString(R.string.gift_danamku_prefix, giftRecvUserName) + " " + strSendout + num + strUnit + " " + strGiftName;
                }
                // A total of 1 or less gets no combo suffix and reads like a single send.
                if (comboNum > 1) {
                    String temp = "";
                    temp = strUnitCombo + comboNum + strContinue;
                    CharSequence draweTemp;
                    if (danmakuGift != null) {
                        draweTemp = TextUtils.concat(result, danmakuGift, temp);
                    } else {
                        draweTemp = TextUtils.concat(result, temp);
                    }
                    if (!TextUtils.isEmpty(giftBroadCastStr)) {
                        return TextUtils.concat(draweTemp, context.getString(R.string.gift_broadcast_pre, giftBroadCastStr));
                    } else {
                        return TextUtils.concat(draweTemp);
                    }
                } else {
                    CharSequence draweTemp;
                    if (danmakuGift != null) {
                        draweTemp = TextUtils.concat(result, danmakuGift);
                    } else {
                        draweTemp = TextUtils.concat(result);
                    }
                    if (!TextUtils.isEmpty(giftBroadCastStr)) {
                        return TextUtils.concat(draweTemp, context.getString(R.string.gift_broadcast_pre, giftBroadCastStr));
                    } else {
                        return TextUtils.concat(draweTemp);
                    }
                }
            }
        }
        return null;
    }

}
