/*
 * Holds one danmaku (barrage) message on top of DanmakuData. Most extra attributes live as strings
 * in extMap under the short keys declared here, and the typed getters turn them into ints, longs,
 * colours and flags, returning a default when a value is missing or unparsable. The predicates
 * classify a message by combining msgType with those ext flags. createFromBarrageItem builds an
 * instance from a protocol SBarrageItem, copying its ext map into a ConcurrentHashMap. Reply data
 * is built lazily: getDanmakuReplyInfo calls clearReplyInfo on first use, and that call also
 * writes "convert_nick" back into extMap.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData;
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuReplyInfo;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.StringAddition;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 视频弹幕数据，扩展字段保存在 extMap 中
 */
public class VideoDanmaku extends DanmakuData implements Serializable {
    /**
     * Style codes returned by getDanmakuStyle, which derives them from the numeric range msgType
     * falls into.
     */
    public static final int DANMAKU_STYLE_NONE = 0;
    public static final int DANMAKU_STYLE_NORMAL = 1;
    public static final int DANMAKU_STYLE_CMD = 2;

    public DanmakuExt extDetail;

    public CharSequence chatContent;

    public boolean isRepeated = false;

    //可复用的弹幕分发后不从原列表删除
    public boolean reusable = false;

    //连发礼物的数据(JSON), 没有时为null
    public String giftData;

    //礼物连发复合弹幕展示的内容
    public String displayContent;

    /**
     * Getter for the reusable flag above.
     */
    public boolean isReusable() {
        return reusable;
    }

    //主播ID
    public long anchorId;

    private static final String TAG = "VideoDanmaku";
    public static final int COMMON_BARRAGE_TYPE = 0;
    public static final int HOVER_BARRAGE_TYPE = 1;
    /**
     * Values of the "hltp" ext entry that tell noble hover barrages (1) from guardian hover
     * barrages (2); isNobleHoverDanmaku and isGuardianHoverDanmaku compare against them.
     */
    public static final int HOVER_BARRAGE_SHOW_TYPE_NOBLE = 1;
    public static final int HOVER_BARRAGE_SHOW_TYPE_GUARDIAN = 2;
    //区分贵族与守护悬浮弹幕
    public static final String HOVER_BARRAGE_SHOW_TYPE = "hltp";

    public static final String EXT_FACE_EMOJI_STATIC_ID = "static_vc_emoij_id";
    public static final String EXT_FACE_EMOJI_ID = "vc_dynamic_interactive_emoij";
    public static final String EXT_FACE_EMOJI_TYPE = "vc_interactive_emoij_type";

    public static final String EXT_KEY_SOURCE = "source";

    public static final String SOURCE_TYPE_TOUTIAO = "tt";
    public static final String EXT_KEY_ACHIEVEMENT_MEDALS = "u_xz";
    public static final String EXT_KEY_0_T = "0_t";

    public static final String EXT_KEY_JUMP_ID = "jId";
    /**
     * EXT_KEY_JUMP_TYPE and EXT_KEY_COMBINE_TYPE share the string "t", so both read and write the
     * same ext entry; the same holds for the "bt", "af", "cid", "gb", "st", "gt", "fu", "vi_rs"
     * and "lottery_id" pairs below.
     */
    public static final String EXT_KEY_JUMP_TYPE = "t";
    public static final String EXT_KEY_COMBINE_TYPE = "t";
    public static final String EXT_KEY_AF = "af";
    public static final String EXT_KEY_AT_ANCHOR_NAME = "at_nick";
    public static final String EXT_KEY_AT_CONTENT = "at_content";
    //被@主播的直播状态
    public static final String EXT_KEY_AT_ANCHOR_IS_LIVING = "at_status";
    public static final String EXT_KEY_NOBILE_INVISIBLE = "n_iv";
    public static final String EXT_KEY_GLOBAL_BARRAGE = "gb";
    public static final String EXT_VALUE_GUESS = "gu";
    public static final String EXT_VALUE_RICH_GUARD = "fg";
    public static final String EXT_KEY_RICH_GUARD = "bt";
    public static final String EXT_KEY_BT = "bt";

    public static final String EXT_LOCAL_TYPE = "ext_local_type";
    public static final String EXT_LOCAL_TIME = "ext_local_time";
    public static final String EXT_LOCAL_IS_LIVE = "ext_local_is_live";
    /**
     * Command types 10001 to 10013 sit inside the interval (MESSAGE_TYPE_CMD_BEGIN,
     * MESSAGE_TYPE_CMD_END], so getDanmakuStyle gives them DANMAKU_STYLE_CMD; 10000 itself is
     * excluded by the strict lower bound and gets DANMAKU_STYLE_NONE.
     */
    public static final int MESSAGE_TYPE_CMD_BEGIN = 10000;
    public static final int MESSAGE_TYPE_CMD_HERO_UPDATE = 10001;
    public static final int MESSAGE_TYPE_CMD_RED_PACKET = 10002;
    public static final int MESSAGE_TYPE_CMD_FANS_MATCH_START = 10003;
    public static final int MESSAGE_TYPE_CMD_ANCHOR_PK = 10004; //pk弹幕事件
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_BANNED = 10005;
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_HAT_GAME = 10006;
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_HAT_KING = 10007;
    public static final int MESSAGE_TYPE_CMD_PK_TUHAO = 10008;//PK土豪
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_START = 10009;
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_END = 10010;
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_STATUS = 10011;
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_PAIR_SUCCESS = 10012;// 语音直播， 结对
    public static final int MESSAGE_TYPE_CMD_VOICE_LIVE_VICE = 10013;

    public static final int MESSAGE_TYPE_CMD_END = 20000;
    public static final int MESSAGE_TYPE_SHARE = 22;

    public static final int MESSAGE_TYPE_ATTENTION = 23;
    public static final int MESSAGE_TYPE_ON_TV = 24;

    public static final int MESSAGE_TYPE_TYPE_VIP = 20;
    /**
     * 全局排行榜消息
     */
    public static final int MESSAGE_TYPE_GLOBAL_RANK = 31;
    /**
     * 守护入场通知
     */
    @Deprecated
    public static final int MESSAGE_TYPE_GUARDIAN_ENTRANCE = 30;
    @Deprecated
    public static final int MESSAGE_TYPE_HORSE = 29;
    /**
     * 多房间全局通知
     */
    public static final int MESSAGE_TYPE_GLOBAL_NOTIFY = 33;

    public static final int MESSAGE_TYPE_ENTER_ROOM = 35;
    public static final int MESSAGE_TYPE_OPEN_NOBLE = 36;
    public static final int MESSAGE_TYPE_SALE = 40;
    @Deprecated
    public static final int DEPRECATED_MESSAGE_TYPE_GIFT = 7;//弹幕gift

    /**
     * Only this type, not the deprecated 7, makes getGiftId read the "giftId" ext entry.
     */
    public static final int MESSAGE_TYPE_GIFT = 41;
    public static final int MESSAGE_TYPE_RICH = 28;
    public static final String EXT_KEY_GIFT_REV_HEADER = "af";
    public static final String EXT_KEY_GRAFFITI_GIFT = "grf";
    public static final String EXT_KEY_GIFT_ID = "giftId";
    public static final String EXT_KEY_USER_FACE = "uf";
    public static final String EXT_KEY_GIFT_FACEURL = "f";
    public static final String EXT_KEY_GIFT_NUM = "gn";
    public static final String EXT_KEY_GIFT_COMBO_ID = "cid";
    public static final String EXT_KEY_GIFT_COMBO_STATUS = "cs";
    public static final String EXT_KEY_GIFT_COMBO_NUM = "cn";
    public static final String EXT_KEY_GIFT_COMBO_TOTAL = "ct";

    public static final String EXT_KEY_GIFT_EACH_PRICE = "gp";
    public static final String EXT_KEY_GIFT_BROADCAST = "c"; //礼物广播内容
    public static final String EXT_KEY_GIFT_NAME = "n";
    public static final String EXT_KEY_GIFT_COST = "giftCost";

    public static final String EXT_KEY_GIFT_EACH_NUMBER = "egn";
    public static final String EXT_KEY_FANS_ST = "st";

    public static final String EXT_VALUE_GIFT_BANNER_TXT_TAIL = "rpt";

    public static final String EXT_KEY_USER_UID = "user_uid";
    public static final String EXT_KEY_USER_NAME = "un";
    public static final String EXT_KEY_USER_CONTENT = "user_content";

    public static final String EXT_KEY_ANCHOR_UID = "anchor_uid";
    public static final String EXT_KEY_ANCHOR_NAME = "an";
    public static final String EXT_KEY_ANCHOR_CONTENT = "anchor_content";

    //最新高光时刻id
    public static final String EXT_KEY_HIGH_LIGHT_ID = "highlight_moment_id";
    public static final String EXT_KEY_ANCHORID = "aid";
    public static final String EXT_KEY_FDAY = "fday";
    public static final String EXT_KEY_FMONTH = "fmon";
    public static final int MESSAGE_TYPE_ROBOT = 9;
    public static final String EXT_VALUE_USER_SEND = "u_sent";
    //是否可以复制
    public static final String EXT_KEY_CAN_COPY = "can_copy";
    //是否可以回复
    public static final String EXT_KEY_CAN_REPLY = "can_reply";

    public static final String EXT_KEY_MIC_CID = "cid";

    public static final String EXT_KEY_CMD_HERO_ID = "hero_id";
    public static final String EXT_KEY_CMD_HERO_URL = "ent_url";

    public static final String EXT_KEY_COPY = "copy";
    public static final String EXT_KEY_ZUOQI_NAME = "zuoqi_n";
    public static final String EXT_KEY_ZUOQI_ID = "zuoqi_id";
    //坐骑头像链接
    @Deprecated
    public static final String EXT_KEY_ZUOQI_USER_AVATAR = "f";
    public static final String EXT_KEY_GIFT_KOL_ID = "kd";
    public static final String EXT_KEY_GIFT_KOL_NAME = "kn";
    public static final String EXT_KEY_BANNER = "banner";
    public static final String EXT_KEY_PK_THM = "thm";
    public static final String EXT_KEY_PK_ET = "et";
    public static final String EXT_KEY_PK_ST = "st";
    public static final String EXT_KEY_PK_GB = "gb";
    public static final String EXT_KEY_PK_GC = "gc";
    public static final String EXT_KEY_PK_SQ = "sq";
    public static final String EXT_KEY_PK_GT = "gt";
    public static final String EXT_KEY_PK_ID = "id";
    public static final String EXT_KEY_PK_HT = "ht";
    public static final String EXT_KEY_PK_HB = "hb";
    public static final String EXT_KEY_PK_HL = "hl";
    public static final String EXT_KEY_PK_HC = "hc";
    public static final String EXT_KEY_PK_GL = "gl";
    public static final String EXT_KEY_PK_HR = "hr";
    public static final String EXT_KEY_PK_PS = "ps";
    public static final String EXT_KEY_PK_PT = "pt";
    public static final String EXT_KEY_PK_MS = "ms";
    public static final String EXT_KEY_REDPACKET_RD = "rd";
    public static final String EXT_KEY_REDPACKET_RG = "rg";
    public static final String EXT_KEY_REDPACKET_RID = "rid";
    public static final String EXT_KEY_REDPACKET_RN = "rn";
    public static final String EXT_KEY_REDPACKET_RO = "ro";
    public static final String EXT_KEY_REDPACKET_RR = "rr";
    public static final String EXT_KEY_REDPACKET_RS = "rs";
    public static final String EXT_KEY_SALE_NAME = "goods_name";
    public static final String EXT_KEY_SALE_URL = "buy_url";
    /**
     * 是否显示飘过的横幅
     */
    public static final String EXT_KEY_SHOW_BANNER = "sb";

    public static final String EXT_PAY_TYPE = "gt";

    public static final String EXT_KEY_VOICE_FACE = "face_url";
    public static final String EXT_KEY_VOICE_SEX = "sex";
    public static final String EXT_KEY_VOICE_NICK = "nick_name";
    public static final String EXT_KEY_VOICE_UID = "uid";

    public static final String EXT_VALUE_FILTER_SELF_DANMAKU = "nf";

    //回复弹幕的对象
    public static final String EXT_KEY_SENDER_UID = "reply_uid";
    public static final String EXT_KEY_SENDER_NICK = "reply_nick";

    public static final String EXT_VALUE_GANG_LEVEL = "gang_level";
    public static final String EXT_VALUE_FLAG_NAME = "flag_name";

    public static final String EXT_KEY_GUEST_TUHAO = "gth";
    public static final String EXT_KEY_HOST_TUHAO = "hth";

    public static final String EXT_KEY_FACE_URL = "fu";

    public static final String EXT_KEY_GUARDIAN_ENTRANCE_FACE = "fu";
    public static final String EXT_KEY_GUARDIAN_ENTRANCE_LEVEL = "ml";
    public static final String EXT_KEY_GUARDIAN_MEDAL_ANCHORID = "zaid";
    public static final String EXT_KEY_GUARDIAN_MEDAL_LEVEL = "zl";
    public static final String EXT_KEY_GUARDIAN_MEDAL_MATERIAL_ID = "zm";
    public static final String EXT_KEY_GUARDIAN_MEDAL_NAME = "zn";

    public static final String EXT_KEY_VI_RS = "vi_rs";
    public static final String EXT_KEY_ROOM_STYLE = "vi_rs";
    /**
     * Negative "fake" types are below zero, so getDanmakuStyle maps every one of them to
     * DANMAKU_STYLE_NONE.
     */
    public static final int MESSAGE_TYPE_FAKE_START = -2000;
    public static final int MESSAGE_TYPE_FAKE_FANS_TIPS = -2001;
    //弹幕下方提示
    public static final int MESSAGE_TYPE_FAKE_DANMU_AREA_HINT = -2002;
    //警告弹幕
    public static final int MESSAGE_TYPE_FAKE_WARN = -2003;

    //视频模式
    public static final String EXT_KEY_VIDEO_MODE = "video_mode";

    public static final int MESSAGE_TYPE_FAKE_FILTER_HINT = -2004;
    /**
     * 隐身贵族入场
     */
    public static final int MESSAGE_TYPE_INVISIBLE_NOBLE_ENTER_ROOM = 39;

    public static final int MESSAGE_TYPE_FAKE_WIDGET_BANNER = -2005;

    public static final String EXT_VALUE_BADGE_LIST_SEPARATOR = "#";
    public static final String EXT_VALUE_BADGE_LEVEL_SEPARATOR = ":";
    public static final String EXT_KEY_USER_NEW_LEVEL = "lvnew";
    //送礼给全主播
    public static final String EXT_KEY_SEND_GIFT_FOR_ALL = "kds";

    public static final String EXT_KEY_ROLE = "role_key";
    public static final String EXT_KEY_BARRAGE_SHOW_TYPE = "show_type";

    public static final int GIFT_SHOW_TYPE_NORMAL = 0;
    public static final int GIFT_SHOW_TYPE_STAR_WAR = 1;
    public static final int GIFT_SHOW_TYPE_MAGIC = 2;
    public static final int GIFT_SHOW_TYPE_DIAMOND_REDPACK = 3;

    /**
     * SCENES_* are plain numeric codes: the first three are small integers, 100 is decimal, and
     * the last four are the single bits 0x100, 0x200, 0x400 and 0x800 (256, 512, 1024, 2048).
     */
    public static final long SCENES_APP_ROOM_UNSPECIFIED = 0;
    public static final long SCENES_APP_ROOM_CLASSIC = 1;
    public static final long SCENES_APP_ROOM_SHOW = 2;
    public static final long SCENES_APP_ROOM_VOICE = 100;
    public static final long SCENES_INNER_ADMIN = 0x200;
    public static final long SCENES_OUTER_ADMIN = 0x100;
    public static final long SCENES_GAME_SDK = 0x400;
    public static final long SCENES_LIVE_ASSISTANT = 0x800;

    /**
     * Each SCENE_* value after SCENE_ALL is a separate bit (1, 2, 4 … 128), so values can be
     * combined with OR; for example, normal live plus normal record is 1 | 2 = 3. SCENE_ALL is 0
     * and sets no bit.
     */
    public static final long SCENE_ALL = 0;
    public static final long SCENE_APP_NORMAL_LIVE = 1;
    public static final long SCENSE_APP_NORMAL_RECORD = 1 << 1;
    public static final long SCENSE_APP_RACE_LIVE = 1 << 2;
    public static final long SCENSE_APP_RACE_RECORD = 1 << 3;
    public static final long SCENSE_SHARE_NORMAL_LIVE = 1 << 4;
    public static final long SCENSE_SHARE_NORMAL_RECORD = 1 << 5;
    public static final long SCENSE_SHARE_RACE_LIVE = 1 << 6;
    public static final long SCENSE_SHARE_RACE_RECORD = 1 << 7;


    public static final String EXT_KEY_TOUTIAO_CARD_ID = "card_id";

    public static final String EXT_VALUE_GFIT_SHOW_TYPE = "gst";

    public static final String EXT_KEY_WEAR_INFO = "bw_wear";
    public static final String EXT_KEY_VAPX_ATTR_CONTENT = "gfk_merge";

    public static final String EXT_KEY_TV_GN = "giftNum";

    public static final String EXT_KEY_TV_TYPE = "tv_t";
    public static final String EXT_KEY_NOBLE_TEXT_COLOR = "tcolor";
    public static final String EXT_KEY_LOTTERY_ID = "lottery_id";
    public static final String EXT_KEY_ANCHOR_LOTTERY_ID = "lottery_id";
    public static final String EXT_KEY_COLOR = "color";

    public static final String EXT_KEY_U_SH = "u_sh";
    public static final String EXT_KEY_BADGE_LIST = "md";

    //贵族等级
    public static final String EXT_KEY_NOBLE_BADGE = "nl";


    /**
     * Regular message types; all of them lie in [0, MESSAGE_TYPE_END) and so get
     * DANMAKU_STYLE_NORMAL.
     */
    public static final int MESSAGE_TYPE_NORMAL = 0;
    public static final int MESSAGE_TYPE_SYSTEM = 1;
    public static final int MESSAGE_TYPE_ANCHOR = 2;
    public static final int MESSAGE_TYPE_ROOM_MANAGER = 3;
    public static final int MESSAGE_TYPE_WELCOME = 8;
    public static final int MESSAGE_TYPE_SUPER_MANAGER = 5;
    public static final int MESSAGE_TYPE_EMPTY = -2015;//空白数据
    public static final int MESSAGE_TYPE_TIP = -1;
    public static final int MESSAGE_TYPE_FAKE_VOICE_ANNOUNCEMENT = -1002;//语音直播公告
    /**
     * Local-only types use negative numbers. Most of those declared here, from -2016 to -2106, lie
     * between MESSAGE_TYPE_FAKE_BEGIN and MESSAGE_TYPE_FAKE_END.
     */
    public static final int MESSAGE_TYPE_FAKE_BEGIN = -6000;
    public static final int MESSAGE_TYPE_FAKE_END = -1000;
    public static final int MESSAGE_TYPE_FAKE_ATTENUATION_3 = -2016;//v3
    public static final int MESSAGE_TYPE_FAKE_ATTENUATION_4 = -2017;//v4
    public static final int MESSAGE_TYPE_FAKE_ATTENUATION_5 = -2018;//v5
    public static final int MESSAGE_TYPE_FAKE_TIP = -2019;
    public static final int MESSAGE_TYPE_FOLLOW_TIP = -2020;
    public static final int MESSAGE_TYPE_GIFT_COLOR_TIP = -2021;//弹幕tip，专门用于显示礼物变色改变事件
    public static final int MESSAGE_TYPE_CHANGE_HOVER_NOBLE = -2100;//切换贵族悬浮弹幕
    public static final int MESSAGE_TYPE_CHANGE_HOVER_NORMAL = -2101;//切换普通悬浮弹幕
    public static final int MESSAGE_TYPE_CHANGE_HOVER_GUARDIAN = -2102;//切换守护悬浮弹幕
    public static final int MESSAGE_TYPE_HOVER_MULTI = -2103;//切换多优先级悬浮弹幕
    public static final int MESSAGE_TYPE_ENTER_ROOM_SUB_HORSE = -2104;//进入房间细分类型——坐骑
    public static final int MESSAGE_TYPE_ENTER_ROOM_SUB_GUARDIAN = -2105;//进入房间细分类型——守护
    public static final int MESSAGE_TYPE_HEADLINE = -2106;//头条评论

    /**
     * Bit flags: COMBINE_TYPE_HORSE_NOBLE is HORSE | NOBLE, that is 0x01 | 0x02 = 0x03; GUARDIAN
     * uses the next bit, 0x04.
     */
    public static final int COMBINE_TYPE_HORSE = 0x01;
    public static final int COMBINE_TYPE_NOBLE = 0x02;
    public static final int COMBINE_TYPE_HORSE_NOBLE = 0x03;
    public static final int COMBINE_TYPE_GUARDIAN = 0x04;

    /**
     * Delegates to getDanmakuStyle(int) with this message's own msgType.
     */
    public int getDanmakuStyle() {
        return getDanmakuStyle(msgType);
    }

    /**
     * Each call builds a new DanmakuExt from the current ext data through
     * DanmakuExt.createDanmkuExt; it does not return the extDetail field.
     */
    public DanmakuExt getExtDetail() {
        return DanmakuExt.createDanmkuExt(this);
    }

    public boolean isNobleEnterRoomOrNobleOpenDanmaku() {
        return msgType == MESSAGE_TYPE_ENTER_ROOM || msgType == MESSAGE_TYPE_OPEN_NOBLE;
    }

    public boolean isHeadlineDanmaku() {
        // Two conditions must both hold: the type is the global-notify type (33) or the headline
        // type (-2106), and the "source" ext entry equals "tt". A missing source falls back to "",
        // so it never matches.
        return (msgType == MESSAGE_TYPE_GLOBAL_NOTIFY || msgType == MESSAGE_TYPE_HEADLINE) && TextUtils.equals(getExtStringValue(EXT_KEY_SOURCE, ""), SOURCE_TYPE_TOUTIAO);
    }

    /**
     * Returns true only for a headline danmaku whose "jId" entry holds a positive id that differs
     * from the given anchorId and whose "at_nick" entry is non-empty. Example: jId "500" with
     * anchorId 500 returns false.
     */
    public boolean hasAtAnchor(long anchorId) {
        long anchor = getExtLongValue(VideoDanmaku.EXT_KEY_JUMP_ID, 0);
        return isHeadlineDanmaku()
                && anchor > 0
                && anchor != anchorId && !TextUtils.isEmpty(getExtStringValue(VideoDanmaku.EXT_KEY_AT_ANCHOR_NAME, ""));
    }

    public boolean isHoverDanmaku() {
        // A missing or unparsable "show_type" entry counts as COMMON_BARRAGE_TYPE (0), so only an
        // explicit 1 marks a hover barrage.
        return getExtIntValue(EXT_KEY_BARRAGE_SHOW_TYPE, COMMON_BARRAGE_TYPE) == HOVER_BARRAGE_TYPE;
    }

    public boolean isHoverDanmakuToShow() {
        // A noble hover barrage is shown only when the "nl" noble level is at least 3, so level 2
        // returns false. A guardian hover barrage is shown at any level.
        return (isNobleHoverDanmaku() && (getNobleLevel() >= 3)) || isGuardianHoverDanmaku();
    }

    public boolean isNobleHoverDanmaku() {
        return isHoverDanmaku() && getExtIntValue(VideoDanmaku.HOVER_BARRAGE_SHOW_TYPE, 0) == VideoDanmaku.HOVER_BARRAGE_SHOW_TYPE_NOBLE;
    }

    public boolean isGuardianHoverDanmaku() {
        return isHoverDanmaku() && getExtIntValue(VideoDanmaku.HOVER_BARRAGE_SHOW_TYPE, 0) == VideoDanmaku.HOVER_BARRAGE_SHOW_TYPE_GUARDIAN;
    }

    public boolean isSaleDanmaku() {
        return msgType == MESSAGE_TYPE_SALE;
    }

    public boolean canCopy() {
        // Copy needs "can_copy" to equal 1 and the "vc_interactive_emoij_type" entry to be
        // anything other than "1". A missing type defaults to "0" and so does not block copying.
        return getExtIntValue(VideoDanmaku.EXT_KEY_CAN_COPY, 0) == 1 && !getExtStringValue(VideoDanmaku.EXT_FACE_EMOJI_TYPE, "0").equals("1");
    }

    public boolean canReply() {
        return getExtIntValue(VideoDanmaku.EXT_KEY_CAN_REPLY, 0) == 1;
    }

    public int getNobleLevel() {
        // Reads the "nl" entry; 0 when it is absent or not numeric.
        return getExtIntValue(EXT_KEY_NOBLE_BADGE, 0);
    }

    public boolean hasNobleTextColor() {
        // Presence alone is not enough: an empty "tcolor" string counts as no colour.
        return extMap != null && extMap.containsKey(EXT_KEY_NOBLE_TEXT_COLOR) && !TextUtils.isEmpty(extMap.get(EXT_KEY_NOBLE_TEXT_COLOR));
    }

    public boolean isSelfSendDanmaku(long uid) {
        // Requires both a matching sender uid and the "u_sent" flag equal to 1.
        return this.uid == uid && getExtIntValue(VideoDanmaku.EXT_VALUE_USER_SEND, 0) == 1;
    }

    public boolean isSelfSendDanmaku() {
        // Compares userId, which defaults to 0, against the sender uid; it takes no account of the
        // ext flag used by the overload above.
        return this.userId == this.uid;
    }

    public boolean isSelfCopy(long uid) {
        // Same pattern as isSelfSendDanmaku(long), but gated by the "copy" ext flag instead.
        return this.uid == uid && getExtIntValue(VideoDanmaku.EXT_KEY_COPY, 0) == 1;
    }

    public boolean checkIsGuardianBanner() {
        // Only rich messages (type 28) are checked; a fresh DanmakuExt is built to read its
        // isGuardianDanmaku result.
        if (msgType == VideoDanmaku.MESSAGE_TYPE_RICH) {
            return DanmakuExt.createDanmkuExt(this).isGuardianDanmaku;
        }
        return false;
    }


    /**
     * The default is used only when the map is null or the key is absent. A stored empty string is
     * returned as it is, not replaced by the default.
     */
    public String getExtStringValue(String key, String defaultValue) {
        String result = defaultValue;
        if (extMap != null && extMap.containsKey(key)) {
            result = extMap.get(key);
        }
        return result;
    }

    /**
     * Accepts only values that pass TextUtils.isDigitsOnly, so "-5" or "12.0" yield the default. A
     * digit string too long for a long throws NumberFormatException, which is logged, and the
     * default is returned. A null extMap also ends in the catch and returns the default.
     */
    public long getExtLongValue(String key, long defaultValue) {
        long intValue = defaultValue;
        try {
            String value = extMap.get(key);
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                intValue = Long.valueOf(value.trim());
            }
        } catch (Exception e) {
            GLog.e(TAG, "getExtValue exception:" + e.toString());
        }
        return intValue;
    }

    /**
     * Same flow as getExtLongValue, but the numeric check is the project's own TextUtils.isNumeric
     * and parsing is to int. A value outside the int range fails Integer.valueOf, is logged, and
     * yields the default.
     */
    public int getExtIntValue(String key, int defaultValue) {
        int intValue = defaultValue;
        try {
            String value = extMap.get(key);
            if (!TextUtils.isEmpty(value) && com.tencent.jaltalor.component.utils.TextUtils.isNumeric(value)) {
                intValue = Integer.valueOf(value.trim());
            }
        } catch (Exception e) {
            GLog.e(TAG, "getExtValue exception:" + e.toString());
        }
        return intValue;
    }

    /**
     * When "u_sh" is present and parses to a positive id, the badge URL is looked up through
     * GetNobleBadgeDetail. If the id is 0 or the lookup returns null, the raw "u_sh" string is
     * returned instead. An absent key gives "".
     */
    public String getSHBadge() {
        if (extMap != null && extMap.containsKey(VideoDanmaku.EXT_KEY_U_SH)) {
            int md = getExtIntValue(VideoDanmaku.EXT_KEY_U_SH, 0);
            if (md > 0) {
                NobleBadgeDetail detail = GetNobleBadgeDetail.getNobleBadgeDetail(md);
                if (detail != null) {
                    return detail.url;
                }
            }
            return extMap.get(VideoDanmaku.EXT_KEY_U_SH);
        }
        return "";
    }

    public int getGiftId() {
        // The gift id is read only for MESSAGE_TYPE_GIFT (41) when the key exists; every other
        // case returns 0.
        if (msgType == MESSAGE_TYPE_GIFT && extMap != null && extMap.containsKey(VideoDanmaku.EXT_KEY_GIFT_ID)) {
            return getExtIntValue(VideoDanmaku.EXT_KEY_GIFT_ID, 0);
        }
        return 0;
    }

    @SuppressWarnings("boxing")
    public int getBarrageColor(int defaultId) {
        int textColor = defaultId;
        // The colour is a hex string; OR-ing in 0xff000000 forces full alpha. Example: "ff0000"
        // gives 0x00ff0000 | 0xff000000 = 0xffff0000, opaque red. A non-hex string, or an
        // eight-digit value above 7fffffff that overflows Integer.parseInt, is logged and leaves
        // defaultId.
        if (hasBarrageColor()) {
            String exColor = extMap.get(EXT_KEY_COLOR);
            try {
                if (!TextUtils.isEmpty(exColor)) {
                    textColor = Integer.parseInt(exColor, 16) | 0xff000000;
                }
            } catch (NumberFormatException nfe) {
                GLog.e(TAG, "parse danmu color failed", nfe);
            }
        }
        return textColor;
    }


    /**
     * Maps a chat type to one scene bit: 0 (common) and 1 (hover) both give SCENE_APP_NORMAL_LIVE,
     * 3 gives SCENSE_APP_NORMAL_RECORD (2), and any other value keeps the initial
     * SCENE_APP_NORMAL_LIVE.
     */
    public static long getDanmakuScene(int chatType) {
        long scene = SCENE_APP_NORMAL_LIVE;
        if (chatType == VideoDanmaku.COMMON_BARRAGE_TYPE) {
            scene = SCENE_APP_NORMAL_LIVE;
        } else if (chatType == VideoDanmaku.HOVER_BARRAGE_TYPE) {
            scene = SCENE_APP_NORMAL_LIVE;
        } else if (chatType == 3) {
            scene = SCENSE_APP_NORMAL_RECORD;
        }
        return scene;
    }

    public boolean hasBarrageColor() {
        // True only when the "color" entry exists and is non-empty; getBarrageColor relies on this
        // before parsing.
        return (null != extMap && extMap.containsKey(EXT_KEY_COLOR) && !TextUtils.isEmpty(extMap.get(EXT_KEY_COLOR)));
    }

    // 礼物广播内容
    public String getGiftBroadcast() {
        // Both an absent "c" entry and an empty one give "", so callers never see a null from a
        // non-null map.
        if (null != extMap && extMap.containsKey(EXT_KEY_GIFT_BROADCAST)) {
            String gb = extMap.get(EXT_KEY_GIFT_BROADCAST);
            return TextUtils.isEmpty(gb) ? "" : gb;
        }
        return "";
    }

    public boolean isNobileInvisible() {
        // Visible only when "n_iv" is exactly "1"; any other value, including "true", counts as
        // visible.
        return extMap.containsKey(EXT_KEY_NOBILE_INVISIBLE) && "1".equals(extMap.get(EXT_KEY_NOBILE_INVISIBLE));
    }

    public boolean canShowRepeatedFlag() {
        return canCopy();
    }

    /**
     * Builds the reply info on first access and caches it. Later ext changes are not picked up
     * unless clearReplyInfo is called again.
     */
    public DanmakuReplyInfo getDanmakuReplyInfo() {
        if (replyInfo == null) {
            clearReplyInfo();
        }
        return replyInfo;
    }

    public DanmakuReplyInfo clearReplyInfo() {

        // A missing "reply_uid" or a non-numeric one parses to 0, which is treated the same as no
        // reply target.
        String replyNick = getExtStringValue(EXT_KEY_SENDER_NICK, "");
        int replyUid = getExtIntValue(EXT_KEY_SENDER_UID, 0);

        String content;

        // Without a complete reply target, the sender nick plus a full-width colon becomes the
        // display prefix and is also written to extMap as "convert_nick". An empty nick gives "".
        // With a target the prefix stays empty, and isReplyDanmaku depends on that.
        if (TextUtils.isEmpty(replyNick) || replyUid == 0) {
            content = nick.isEmpty() ? "" : nick + "：";
            extMap.put("convert_nick", content);
        } else {
            content = "";
        }

        replyInfo = new DanmakuReplyInfo(replyNick, replyUid, content);
        return replyInfo;
    }

    public int getEnterRoomType() {
        // The enter-room subtype is read from the shared "t" entry; 0 when it is absent.
        return getExtIntValue(VideoDanmaku.EXT_KEY_JUMP_TYPE, 0);
    }

    public boolean showNobleBanner() {
        // A missing or empty "t" entry means the banner is shown. Once "t" is set, the banner is
        // shown only if "sb" equals 1.
        if (extMap == null || !extMap.containsKey(VideoDanmaku.EXT_KEY_JUMP_TYPE) || TextUtils.isEmpty(extMap.get(VideoDanmaku.EXT_KEY_JUMP_TYPE))) {
            return true;
        }
        if (getExtIntValue(EXT_KEY_SHOW_BANNER, 0) == 1) {
            return true;
        }
        return false;
    }

    //是否是全局弹幕
    public boolean isGlobalBarrage() {
        // A global barrage is flagged by "gb" equal to 1; that entry shares its key with
        // EXT_KEY_PK_GB.
        return getExtIntValue(VideoDanmaku.EXT_KEY_GLOBAL_BARRAGE, 0) == 1;
    }

    public String getFaceUrl() {
        // The "f" entry takes priority over "fu"; an empty value counts as missing, and "" is
        // returned when neither key has a value.
        if (extMap.containsKey(VideoDanmaku.EXT_KEY_GIFT_FACEURL) && !TextUtils.isEmpty(extMap.get(VideoDanmaku.EXT_KEY_GIFT_FACEURL))) {
            return extMap.get(VideoDanmaku.EXT_KEY_GIFT_FACEURL);
        }
        if (extMap.containsKey(VideoDanmaku.EXT_KEY_FACE_URL) && !TextUtils.isEmpty(extMap.get(VideoDanmaku.EXT_KEY_FACE_URL))) {
            return extMap.get(VideoDanmaku.EXT_KEY_FACE_URL);
        }
        return "";
    }

    public boolean isReplyDanmaku() {
        // A reply needs a non-negative reply uid, a non-empty reply nick and an empty nick prefix.
        // Example: reply_nick "A" with reply_uid "42" makes clearReplyInfo set the prefix to "",
        // so this returns true.
        DanmakuReplyInfo replyInfo = getDanmakuReplyInfo();
        return replyInfo != null
                && replyInfo.getReplyUid() >= 0
                && !TextUtils.isEmpty(replyInfo.getReplyNick())
                && TextUtils.isEmpty(replyInfo.getNickContent());
    }

    /**
     * 是否回复的是自己
     */
    public boolean isReplySelf() {
        // Requires a non-zero userId so that an unset viewer id of 0 never matches.
        DanmakuReplyInfo replyInfo = getDanmakuReplyInfo();
        return replyInfo != null
                && userId != 0
                && replyInfo.getReplyUid() == userId;
    }

    /**
     * 开通贵族消息只在业务方为 0 且主播为当前用户时直接展示
     */
    public boolean isShowBeforeDispatch() {
        // Only open-noble messages under business id 0 are gated: they show when "aid" is non-zero
        // and equals the business uid. Every other message returns true.
        if (msgType == MESSAGE_TYPE_OPEN_NOBLE && DanmakuBusinessManager.danmakuBusiness.getBusinessId() == 0) {
            long targetAnchorId = getExtLongValue(EXT_KEY_ANCHORID, 0);
            return targetAnchorId != 0 && targetAnchorId == DanmakuBusinessManager.danmakuBusiness.getUid();
        }
        return true;
    }


    @Override
    public @NotNull String toString() {
        // Lists extMap and the core DanmakuData fields; chatContent, anchorId and the display
        // fields are not included.
        return "VideoDanmaku{" +
                "extMap=" + extMap +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", msgId='" + msgId + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", msgTime=" + msgTime +
                ", msgType=" + msgType +
                ", giftColor=" + giftColor +
                ", scene=" + scene +
                '}';
    }


    /**
     * Returns null for a null item. Line breaks are stripped from the nick, and msgType and
     * realMsgType both start as the protocol type.
     */
    public static VideoDanmaku createFromBarrageItem(long anchorId, SBarrageItem data) {
        if (null != data) {
            VideoDanmaku videoDanmaku = new VideoDanmaku();
            videoDanmaku.anchorId = anchorId;
            videoDanmaku.uid = data.uid;
            videoDanmaku.nick = StringAddition.filterLineBreak(data.nick);
            videoDanmaku.msgId = data.msgid;
            videoDanmaku.msgContent = data.content;
            videoDanmaku.msgTime = data.tm;
            videoDanmaku.msgType = data.type;
            videoDanmaku.realMsgType = data.type;
            // The ext entries are copied into a new ConcurrentHashMap, so later writes such as
            // "convert_nick" do not touch the protocol object's map. When the item has no ext,
            // extMap is left untouched.
            if (data.ext != null) {
                videoDanmaku.extMap = new ConcurrentHashMap<>(data.ext);
                DanmakuExt.createDanmkuExt(videoDanmaku);
            }
            videoDanmaku.scene = data.send_scenes;
            return videoDanmaku;
        }
        return null;
    }

    /**
     * 按消息类型区分弹幕样式
     */
    public int getDanmakuStyle(int type) {
        // [0, 42) maps to NORMAL and (10000, 20000] to CMD; everything else, including negative
        // fake types and the gap 42 to 10000, maps to NONE. Example: 41 gives NORMAL, 10001 gives
        // CMD, and -2001 gives NONE.
        int style = DANMAKU_STYLE_NONE;
        if (type >= 0 && type < MESSAGE_TYPE_END) {
            style = DANMAKU_STYLE_NORMAL;
        } else if (type > MESSAGE_TYPE_CMD_BEGIN && type <= MESSAGE_TYPE_CMD_END) {
            style = DANMAKU_STYLE_CMD;
        } else {
            style = DANMAKU_STYLE_NONE;
        }
        return style;
    }

    /**
     * Exclusive upper bound of the normal-style range in getDanmakuStyle; MESSAGE_TYPE_GIFT (41)
     * is the highest type inside it.
     */
    public static final int MESSAGE_TYPE_END = 42;

    public long scene;

    /**
     * Default gift colour: Color.rgb fills in full alpha, giving 0xffffcb59.
     */
    public int giftColor = Color.rgb(255, 203, 89);
    /**
     * 255 is fully opaque.
     */
    public int alpha = 255;
    public boolean isAddQueue = false;
    public boolean isManual = false;
    /**
     * Viewer id used by isSelfSendDanmaku() and isReplySelf; while it stays 0, isReplySelf returns
     * false.
     */
    public long userId = 0;
}
