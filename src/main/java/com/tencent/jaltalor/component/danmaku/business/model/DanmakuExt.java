/*
 * Turns the loose string-to-string extension map of a danmaku into a typed DanmakuExt, and caches
 * the result on the VideoDanmaku so each danmaku is parsed at most once. parseDetail walks every
 * map entry and switches on the key. It converts values through getInteger, getLong and getString,
 * which turn null, empty or unparsable text into 0 or "" instead of throwing. A few fields need
 * more than one key. The guardian medal is built from four keys at once. isGuardianDanmaku needs
 * both the tag key and the banner key. roomJumpInfo falls back to a shared default.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

import android.text.TextUtils;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DanmakuExt {
    private static final String TAG = "DanmakuExt";

    /**
     * Shared by every DanmakuExt parsed from a non-empty map that has no room-style key, so all of
     * those hold the same object, with roomStyle 0.
     */
    private static RoomJumpInfo defaultJumpInfo = new RoomJumpInfo.Builder().roomStyle(0).build();

    public int giftId;
    public int payType;
    public String giftName;
    public long giftCost;
    public int giftNum;
    public String faceUrl;

    public String comboId;
    public int comboNum;

    public int singleComboGiftNum;
    public int singleGiftPrice;

    public int comboTotal;
    /**
     * Both keep these defaults when the map has no matching key, so readers see "" and 0 rather
     * than null.
     */
    public String recvKolName = "";
    public long recvKolUid = 0;
    public int comboStatus;
    public long jumpId;
    public String anchorName;
    public int jumpType;
    public String redpacketID;
    public long redpacketRS;
    public long redpacketRD;
    public int redpacketRR;
    public int redpacketRN;
    public String redpacketRG;
    public String zuoqiAvatarUrl;
    public int zuoqiId;
    public String zuoqiName;

    public String giftBroadCastStr = ""; //全站广播礼物IM的comment字段
    public boolean isUserSend = false;

    public boolean isGuardianDanmaku = false;  //是否有守护标签的弹幕
    public String guardianEntranceFace;
    public int guardianEntranceLevel;
    public String saleUrl = "";
    public String saleName = "";
    public String tvDanmakuRevHeader = ""; //tv弹幕接收者头像
    public int tvDanmakuType = 0;    //tv弹幕类型
    /**
     * Replaced as a whole by the list from parseLongArray when the key is present; otherwise it
     * stays an empty list.
     */
    public List<Long> sendToAllUid = new ArrayList<>();

    /**
     * Set to true when the key's value is "0", empty or unparsable, and to false for any other
     * integer, e.g. "1".
     */
    public boolean filterSelfDanmaku = true;
    /**
     * Kept within 0..3 by parseDetail; any out-of-range input falls back to 0.
     */
    public int giftShowType = 0;

    public String giftBannerTxtTail;    // 礼物横幅文案后部区域

    /**
     * Holds the ids after splitting, each non-empty, not the raw separated text.
     */
    public ArrayList<String> achievementMedalIds = new ArrayList<>();//新成就勋章的id，以|分隔
    public ArrayList<FansGuardianMedal> guardianMedals = new ArrayList<>();  //守护勋章

    /**
     * Stays null unless the merge key holds non-empty JSON. It then maps each JSON key to its
     * non-empty string value.
     */
    public Map<String, String> attrSrcContent = null;  // 合并礼物参数

    public DanmakuBadge danmakuBadge = new DanmakuBadge("");

    public String graffitiGift = ""; // 涂鸦礼物信息

    public RoomJumpInfo roomJumpInfo;

    @Override
    public String toString() {
        // Log text only; the "anchorId" label prints jumpId.
        return "giftId=" + giftId +
                ",payType=" + payType +
                ",giftName=" + giftName +
                ",giftCost=" + giftCost +
                ",giftNum=" + giftNum +
                ",faceUrl=" + faceUrl +
                ",comboId=" + comboId +
                ",comboNum=" + comboNum +
                "singleComboGiftNum," + singleComboGiftNum +
                "singleGiftPrice," + singleGiftPrice +
                ",comboTotal=" + comboTotal +
                ",recvKolName=" + recvKolName +
                ",recvKolUid=" + recvKolUid +
                ",comboStatus=" + comboStatus +
                ",anchorId=" + jumpId +
                ",anchorName=" + anchorName +
                ",jumpType=" + jumpType +
                ",rid=" + redpacketID +
                ",rs=" + redpacketRS +
                ",rd=" + redpacketRD +
                ",rg=" + redpacketRG +
                ",rn=" + redpacketRN +
                ",rr=" + redpacketRR +
                ",zuoqiId=" + zuoqiId +
                ",zuoqiAvatarUrl=" + zuoqiAvatarUrl+
                ",attrSrcContent=" +attrSrcContent;
    }

    /**
     * Returns the cached extDetail when present, so changes made to extMap after the first call
     * are not seen. The danmaku must be non-null, and its extMap must be non-null on the first
     * call, because parseDetail calls size() on it.
     */
    public static DanmakuExt createDanmkuExt(VideoDanmaku videoDanmaku) {
        if (videoDanmaku.extDetail == null) {
            videoDanmaku.extDetail = parseDetail(videoDanmaku.extMap);
        }
        return videoDanmaku.extDetail;
    }

    /**
     * Builds a fresh DanmakuExt from the map; keys that match no case are ignored.
     */
    private static DanmakuExt parseDetail(Map<String, String> extMap) {
        DanmakuExt ext = new DanmakuExt();
        // An empty map returns the defaults at once, so roomJumpInfo stays null here, while a
        // non-empty map always gets at least the shared default.
        if (extMap.size() == 0) {
            return ext;
        }

        // The keys are final locals set from literals, which makes them compile-time constants, as
        // String case labels require.
        final String KEY_GIFTID = "giftId";
        final String KEY_GIFTTYPE = "gt";
        final String KEY_GIFTNAME = "n";
        final String KEY_GIFTCOST = "giftCost";
        final String KEY_GIFTNUM = "gn";
        final String KEY_FACEURL = "f";

        final String KEY_COMBOID = "cid";
        final String KEY_COMBOCOUNT = "cn";

        final String KEY_SINGLECOMBOCOUNT = "egn";
        final String KEY_SINGLEGIFTPRICE = "gp";

        final String KEY_TOTALCOMBOCOUNT = "ct";
        final String KEY_COMBOSTATUS = "cs";


        final String KEY_JUMPID = "jId"; //房间Id
        final String KEY_ANCHORNAME = "an";
        final String KEY_JUMPTYPE = "t";
        final String KEY_REDPACKET_ID = "rid";
        final String KEY_REDPACKET_START_TS = "rs";
        final String KEY_REDPACKET_LASTS = "rd";
        final String KEY_REDPACKET_RR = "rr";
        final String KEY_REDPACKET_RN = "rn";
        final String KEY_REDPACKET_RG = "rg";
        final String KEY_ZUOQI_ID = "zuoqi_id";
        final String KEY_ZUOQI_NAME = "zuoqi_n";

        final String KEY_GIFTBROADCAST = "c"; //全站广播礼物的comment

        final String KEY_USER_SENT = "u_sent"; //判断是不是本用户发送的弹幕

        final String KEY_FANS_GUARDIAN_MEDAL_LEVEL = "zl"; //守护勋章等级
        final String KEY_FANS_GUARDIAN_MEDAL_NAME = "zn"; //守护勋章名称
        final String KEY_FANS_GUARDIAN_MEDAL_RESOURCE_ID = "zm";  //守护勋章资源id
        final String KEY_FANS_GUARDIAN_MEDAL_ANCHOR_ID = "zaid";

        final String KEY_FANS_GUARDIAN_BOX_LEVEL = "ml";
        final String KEY_FANS_GUARDIAN_BOX_FACE = "fu";

        final String KEY_BADGE_ID = "bw_wear";  //勋章
        final String KEY_ATTR_SRC_CONTENT = "gfk_merge"; // 合并礼物参数

        final String KEY_SEND_TO_ALL_UID = "kds";

        final String KEY_GUARDIAN_DANMAKU_TAG = "bt";
        final String KEY_BANNER_BG = "banner";

        final String KEY_ROOM_STYLE = "vi_rs";
        final String KEY_FILTER_SELF = "nf";
        final String KEY_GIFT_SHOW_TYPE = "gst";
        final  String KEY_XZ_MEDAL_LIST = "u_xz";//新成就勋章，以|分隔
        final String KEY_GFK_BUY_URL = "buy_url";
        final String KEY_GFK_GOODS_NAME = "goods_name";
        final String KEY_GRAFFITI_GIFT = "grf";

        final String KEY_TV_DANMAKU_REV_HEADER = "af";
        final String KEY_TV_DANMAKU_TYPE = "tv_t"; //判断TV弹幕类型
        final String KEY_RPT = "rpt";

        // Entry order does not affect the result: each case writes its own field, the two guardian
        // flags are combined after the loop, and the medal reads its keys straight from extMap.
        Iterator<Map.Entry<String, String>> entries = extMap.entrySet().iterator();
        Map.Entry<String, String> entry;
        Boolean isGuardDanmaku = false;
        Boolean isBannerBg = false;
        RoomJumpInfo jumpInfo = defaultJumpInfo;
        while (entries.hasNext()) {
            entry = entries.next();
            String value = entry.getValue();
            switch (entry.getKey()) {
                case KEY_GIFTID:
                    ext.giftId = getInteger(value);
                    break;
                case KEY_GIFTTYPE:
                    ext.payType = getInteger(value);
                    break;
                case KEY_GIFTNAME:
                    ext.giftName = getString(value);
                    break;
                case KEY_GIFTCOST:
                    ext.giftCost = getLong(value);
                    break;
                case KEY_GIFTNUM:
                    ext.giftNum = getInteger(value);
                    break;
                case KEY_COMBOID:
                    ext.comboId = getString(value);
                    break;
                case KEY_COMBOCOUNT:
                    ext.comboNum = getInteger(value);
                    break;
                case KEY_SINGLECOMBOCOUNT:
                    ext.singleComboGiftNum = getInteger(value);
                    break;
                case KEY_SINGLEGIFTPRICE:
                    ext.singleGiftPrice = getInteger(value);
                    break;
                case KEY_TOTALCOMBOCOUNT:
                    ext.comboTotal = getInteger(value);
                    break;
                case KEY_COMBOSTATUS:
                    ext.comboStatus = getInteger(value);
                    break;
                // Literal keys used as they stand, with no named constant.
                case "kd":
                    ext.recvKolUid = getLong(value);
                    break;
                case "kn":
                    ext.recvKolName = getString(value);
                    break;
                case KEY_JUMPID:
                    ext.jumpId = getLong(value);
                    break;
                case KEY_ANCHORNAME:
                    ext.anchorName = getString(value);
                    break;
                case KEY_JUMPTYPE:
                    ext.jumpType = getInteger(value);
                    break;
                case KEY_REDPACKET_ID:
                    ext.redpacketID = getString(value);
                    break;
                case KEY_REDPACKET_START_TS:
                    ext.redpacketRS = getLong(value);
                    break;
                case KEY_REDPACKET_LASTS:
                    ext.redpacketRD = getLong(value);
                    break;
                case KEY_REDPACKET_RR:
                    ext.redpacketRR = getInteger(value);
                    break;
                case KEY_REDPACKET_RN:
                    ext.redpacketRN = getInteger(value);
                    break;
                case KEY_REDPACKET_RG:
                    ext.redpacketRG = getString(value);
                    break;
                case KEY_ZUOQI_ID:
                    ext.zuoqiId = getInteger(value);
                    break;
                case KEY_ZUOQI_NAME:
                    ext.zuoqiName = getString(value);
                    break;
                case KEY_FACEURL:
                    ext.faceUrl = getString(value);
                    // One value fills both the face URL and the zuoqi avatar URL.
                    ext.zuoqiAvatarUrl=getString(value);
                    break;
                case KEY_GIFTBROADCAST:
                    ext.giftBroadCastStr = getString(value);
                    break;
                case KEY_FANS_GUARDIAN_MEDAL_LEVEL:
                case KEY_FANS_GUARDIAN_MEDAL_NAME:
                case KEY_FANS_GUARDIAN_MEDAL_RESOURCE_ID:
                case KEY_FANS_GUARDIAN_MEDAL_ANCHOR_ID:
                    // the medal is built once from all four keys
                    if (ext.guardianMedals.size() == 0) {
                        FansGuardianMedal medal = new FansGuardianMedal();
                        medal.level = getInteger(extMap.get(KEY_FANS_GUARDIAN_MEDAL_LEVEL));
                        medal.name = getString(extMap.get(KEY_FANS_GUARDIAN_MEDAL_NAME));
                        medal.materialId = getInteger(extMap.get(KEY_FANS_GUARDIAN_MEDAL_RESOURCE_ID));
                        medal.anchorId = getLong(extMap.get(KEY_FANS_GUARDIAN_MEDAL_ANCHOR_ID));
                        ext.guardianMedals.add(medal);
                    }
                    break;
                case KEY_FANS_GUARDIAN_BOX_LEVEL:
                    ext.guardianEntranceLevel = getInteger(value);
                    break;
                case KEY_FANS_GUARDIAN_BOX_FACE:
                    ext.guardianEntranceFace = getString(value);
                    break;
                case KEY_USER_SENT:
                    // Only the exact string "1" counts as sent by this user.
                    ext.isUserSend = TextUtils.equals("1", value);
                    break;
                case KEY_SEND_TO_ALL_UID:
                    ext.sendToAllUid = parseLongArray(getString(value));
                    break;
                case KEY_GUARDIAN_DANMAKU_TAG:
                    // Recorded in a local variable, because the guardian flag also depends on the
                    // banner key, which may come later in the iteration.
                    isGuardDanmaku = TextUtils.equals("fg", value);
                    break;
                case KEY_BANNER_BG:
                    isBannerBg = TextUtils.equals("1", value);
                    break;
                case KEY_ROOM_STYLE:
                    // Each ext with this key gets its own RoomJumpInfo. An unparsable style still
                    // creates a new object, with style 0.
                    jumpInfo = new RoomJumpInfo.Builder().roomStyle(getInteger(value)).build();
                    break;
                case KEY_FILTER_SELF:
                    ext.filterSelfDanmaku = getInteger(value) == 0;
                    break;
                case KEY_GIFT_SHOW_TYPE:
                    ext.giftShowType = getInteger(value);
                    // Example: "5" or "-1" becomes 0, while "2" is kept.
                    if(ext.giftShowType < 0 || ext.giftShowType > 3){
                        ext.giftShowType = 0;
                    }
                    break;
                case KEY_RPT:
                    ext.giftBannerTxtTail = getString(value);
                    break;
                case KEY_ATTR_SRC_CONTENT:
                    // Any exception, such as malformed JSON, is logged and the entry skipped. JSON
                    // parsing happens before the map is created, so a parse failure leaves
                    // attrSrcContent null.
                    try {
                        String attrSrcContent = getString(value);

                        if (!TextUtils.isEmpty(attrSrcContent)) {
                            JSONObject object = new JSONObject(attrSrcContent);
                            ext.attrSrcContent = new HashMap<>();
                            Iterator<String> iterator = object.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                // Passing null as the fallback makes missing values null; empty
                                // strings are then dropped together with them.
                                String param = object.optString(key, null);
                                if (TextUtils.isEmpty(param)) {
                                    continue;
                                }
                                ext.attrSrcContent.put(key, param);
                            }
                        }
                    } catch (Exception ex) {
                        GLog.e(TAG, ex.toString(), ex);
                    }
                    break;
                 case KEY_BADGE_ID:
                    ext.danmakuBadge = new DanmakuBadge(getString(value));
                    break;
                case KEY_XZ_MEDAL_LIST:
                    String ids = getString(value);
                    // A new list each time, so this key replaces any earlier ids. split takes a
                    // regex, so the pipe is escaped, and empty segments are dropped: "a||b|" gives
                    // [a, b].
                    ext.achievementMedalIds = new ArrayList<>();
                    if (!TextUtils.isEmpty(ids)) {
                        String[] idArray = ids.split("\\|");
                        for (String id : idArray) {
                            if (!TextUtils.isEmpty(id)) {
                                ext.achievementMedalIds.add(id);
                            }
                        }
                    }
                    break;
                case KEY_GFK_BUY_URL:
                    ext.saleUrl = getString(value);
                    break;
                case KEY_GFK_GOODS_NAME:
                    ext.saleName = getString(value);
                    break;
                case KEY_TV_DANMAKU_REV_HEADER:
                    ext.tvDanmakuRevHeader = getString(value);
                    break;
                case KEY_TV_DANMAKU_TYPE:
                    ext.tvDanmakuType = getInteger(value);
                    break;
                case KEY_GRAFFITI_GIFT:
                    ext.graffitiGift = getString(value);
                    break;
                default:
                    break;
            }
        }
        // Both conditions are required: the tag alone or the banner alone leaves the flag false.
        if (isGuardDanmaku && isBannerBg) {
            ext.isGuardianDanmaku = true;
        }
        // Assigned after the loop so the default applies when no room-style key was seen.
        ext.roomJumpInfo = jumpInfo;

        return ext;
    }

    /**
     * Splits on commas and keeps every part that Long.parseLong accepts. Example: "12,x, 34" gives
     * [12], because " 34" has a leading space and fails along with "x". Null or empty input gives
     * an empty list.
     */
    private static List<Long> parseLongArray(String strUids) {
        List<Long> uids = new ArrayList<>();
        if (TextUtils.isEmpty(strUids)) {
            return uids;
        }

        String[] parts = strUids.split(",");
        for (String part : parts) {
            try {
                long uid = Long.parseLong(part);
                uids.add(uid);
            } catch (Exception e) {
                // malformed uids are skipped
            }
        }
        return uids;
    }

    /**
     * Returns 0 for null or empty input. It also returns 0, after logging, for text that is not an
     * int, including values out of int range such as "3000000000".
     */
    public static int getInteger(String str) {
        int value = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                value = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                GLog.e(TAG, "getInteger" + e.getMessage());
            }
        }
        return value;
    }

    /**
     * Maps null or empty input to "", so parsed string fields are never null when their key is
     * present.
     */
    public static String getString(String str) {
        String value = "";
        if (!TextUtils.isEmpty(str)) {
            value = str;
        }
        return value;
    }

    /**
     * Same rules as getInteger but with long range, so "3000000000" parses.
     */
    public static long getLong(String str) {
        long value = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                value = Long.parseLong(str);
            } catch (NumberFormatException e) {
                GLog.e(TAG, "getInteger" + e.getMessage());
            }
        }
        return value;
    }
}
