/*
 * Builds a colored rank announcement from a VideoDanmaku. The constructor copies fields out of the
 * danmaku's string extMap through lenient parsers that turn missing or bad values into an empty
 * string or zero. It then collects one text and color per placeholder and renders rankContent by
 * putting each text in place of its "{i}" and coloring it with a ForegroundColorSpan. initContent
 * is the hook subclasses override to supply different source text; it runs inside this
 * constructor, after the pairs are built. isValid filters on the parsed source and show type.
 */
package com.tencent.jaltalor.data.model.video;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.kotlin.extensions.KotlinExtendMethodOrProperty;

import java.util.ArrayList;
import java.util.List;

public class GlobalRankInfoDanmaku {

    public String anchorFaceUrl;
    public long jumpId;
    public String jumpUrl;

    // 来源
    public String source;

    public String nick0;
    public String nick1;
    public String nick2;
    public int color0;
    public int color1;
    public int color2;

    public int type;
    public int stp;
    public int giftId;
    public int rankInformType;
    public RoomJumpInfo roomJumpInfo;

    private static final String RANK_DANMAKU_MAP_KEY_FACE_URL = "furl";

    private static final String RANK_DANMAKU_MAP_KEY_JUMP_ID = "jId";

    private static final String RANK_DANMAKU_MAP_KEY_WEB_JUMP_URL = "jurl"; // tp=6 的h5跳转地址

    private static final String TEXT_POSTFIX = "_t";
    private static final String COLOR_POSTFIX = "_c";

    private static final String RANK_DANMAKU_MAP_KEY_NICK0 = "0" + TEXT_POSTFIX;
    private static final String RANK_DANMAKU_MAP_KEY_NICK1 = "1" + TEXT_POSTFIX;
    private static final String RANK_DANMAKU_MAP_KEY_NICK2 = "2" + TEXT_POSTFIX;

    private static final String RANK_DANMAKU_MAP_KEY_NICK_COLOR0 = "0" + COLOR_POSTFIX;
    private static final String RANK_DANMAKU_MAP_KEY_NICK_COLOR1 = "1" + COLOR_POSTFIX;
    private static final String RANK_DANMAKU_MAP_KEY_NICK_COLOR2 = "2" + COLOR_POSTFIX;

    private static final String RANK_DANMAKU_MAP_KEY_GIFT_ID = "giftId";

    private static final String RANK_DANMAKU_MAP_KEY_STP = "stp";
    private static final String RANK_DANMAKU_MAP_KEY_SOURCE = "source";
    private static final String RANK_DANMAKU_MAP_KEY_INFO_TYPE = "tp";

    public static final int RANK_INFO_TYPE_UP_FIRST_BATCH = 1;

    public static final int RANK_INFO_TYPE_UP_SECOND_BATCH = 2;

    public static final int RANK_INFO_TYPE_UP_THIRD_BATCH = 3;

    public static final int RANK_INFO_TYPE_DOWN = 4;

    public static final int RANK_INFO_TYPE_OTHER_FIRST = 5;

    public static final int GIFTPANEL_TYPE_OPEN = 7; // 发送礼物到礼物面板

    public static final int GLOBAL_RANK_DANMAKU_BACKGROUND_STYLE_NORMAL = 0;

    public static final int GLOBAL_RANK_DANMAKU_BACKGROUND_STYLE_HONOR = 2;

    // 礼物排行榜，跳转到视频间普通类型跳转
    public static final int GLOBAL_INFO_TYPE_VIDEO_ROOM_JUMP = 0;

    // 礼物排行榜，跳转到H5页面
    public static final int GLOBAL_INFO_TYPE_WEB_JUMP = 6;

    // 开通贵族类型关系跳转
    public static final int GLOBAL_INFO_TYPE_JUMP_OPENNOBLE_PAGE = 8;

    /**
     * Result of initContent; stays null when the constructor gets a null danmaku.
     */
    public CharSequence rankContent;

    /**
     * Set from the message in getText2ColorPairs and used as the loop bound in replaceNameColor;
     * nameColorPairs gets exactly this many entries, so get(i) there stays in range.
     */
    private int countReplaced = 0;

    /**
     * Entry i holds the text and color read from keys "i_t" and "i_c".
     */
    private List<Pair<String, Integer>> nameColorPairs = new ArrayList<>();


    public GlobalRankInfoDanmaku(VideoDanmaku danmaku) {
        // With a null danmaku every field keeps its default and no content is built; a non-null
        // danmaku needs a non-null extMap, since every lookup below dereferences it.
        if (danmaku != null) {
            anchorFaceUrl = getString(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_FACE_URL));
            jumpId = getLong(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_JUMP_ID));
            jumpUrl = getString(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_WEB_JUMP_URL));
            source = getString(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_SOURCE));
            type = getInteger(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_INFO_TYPE));
            stp = getInteger(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_STP));
            giftId = getInteger(danmaku.extMap.get(RANK_DANMAKU_MAP_KEY_GIFT_ID));
            rankInformType = getInteger(danmaku.extMap.get("show_type"));
            // Only the room style from "vi_rs" is carried over; a missing value builds it with
            // style 0.
            roomJumpInfo = new RoomJumpInfo.Builder()
                    .roomStyle(getInteger(danmaku.extMap.get("vi_rs")))
                    .build();
            // Must run before initContent, because replaceNameColor reads the countReplaced and
            // nameColorPairs filled here.
            getText2ColorPairs(danmaku);
            // Virtual call from the constructor: a subclass override runs before that subclass's
            // own field initializers and constructor body.
            initContent(danmaku);
        }
    }

    /**
     * 子类可override该方法来初始化特有的信息弹幕
     */
    protected void initContent(VideoDanmaku danmaku) {
        rankContent = replaceNameColor(danmaku.msgContent);
    }

    private void getText2ColorPairs(VideoDanmaku danmaku) {
        // countReplaced is the helper's count for "{" in msgContent; index i then reads keys "i_t"
        // and "i_c", so a count of 2 reads 0_t, 0_c, 1_t and 1_c.
        countReplaced = KotlinExtendMethodOrProperty.getSpecialStrCount(danmaku.msgContent, "{");
        for (int i = 0; i < countReplaced; i++) {
            String name = "";
            // A missing text key leaves an empty name, which replaceNameColor substitutes as
            // nothing and never colors.
            if (danmaku.extMap.containsKey(i + TEXT_POSTFIX)) {
                name = getString(danmaku.extMap.get(i + TEXT_POSTFIX));
            }
            // Without a color key the text is white; a key whose value does not parse falls to
            // getColor's 0, which is fully transparent.
            String color = "#FFFFFF";
            if (danmaku.extMap.containsKey(i + COLOR_POSTFIX)) {
                color = danmaku.extMap.get(i + COLOR_POSTFIX);
            }
            int colorInt = getColor(color);
            nameColorPairs.add(new Pair<String, Integer>(name, colorInt));
        }
    }

    /**
     * True only when source is not "tt" and rankInformType, read from "show_type", is 0 or 2.
     */
    public boolean isValid() {
        return !TextUtils.equals("tt", source) && (rankInformType == GLOBAL_INFO_TYPE_VIDEO_ROOM_JUMP || rankInformType == RANK_INFO_TYPE_UP_SECOND_BATCH);
    }

    /**
     * Null or empty gives 0; a non-numeric or out-of-range string such as "12a" is logged and also
     * gives 0, so a bad value looks the same as a real 0.
     */
    public static int getInteger(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            GLog.e("GlobalRankInfoDanmaku", "getInteger" + e.getMessage());
        }
        return 0;
    }

    /**
     * Same rules as getInteger, for long values such as the jump id.
     */
    public static long getLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            GLog.e("GlobalRankInfoDanmaku", "getLong" + e.getMessage());
        }
        return 0L;
    }

    /**
     * Maps null to "" so the string fields are never null after construction.
     */
    public static String getString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * Accepts what Color.parseColor accepts, such as "#FF0000" or "#80FF0000"; null, empty or
     * unparseable input returns 0.
     */
    public static int getColor(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Color.parseColor(value);
        } catch (Exception e) {
            GLog.e("GlobalRankInfoDanmaku", "getColor" + e.getMessage());
        }
        return 0;
    }

    /**
     * Two passes: first each "{i}" is replaced by its text, then each text is looked up in the
     * finished string and colored. Example: "{0} beat {1}" with pairs (A, red) and (B, blue)
     * becomes "A beat B", with red over index 0 to 1 and blue over 7 to 8.
     */
    protected CharSequence replaceNameColor(String content) {
        String str = content;
        for (int i = 0; i < countReplaced; i++) {
            Pair<String, Integer> tmp = nameColorPairs.get(i);
            // String.replace swaps every occurrence of "{i}", not only the first.
            str = str.replace("{" + i + "}", tmp.first);
        }

        SpannableString span = new SpannableString(str);
        for (int i = 0; i < countReplaced; i++) {
            Pair<String, Integer> tmp = nameColorPairs.get(i);
            String text = tmp.first;
            int color = tmp.second;
            if (!TextUtils.isEmpty(text)) {
                // indexOf finds the first occurrence, so when a name also appears earlier in the
                // text, that earlier spot is the one colored.
                int start = str.indexOf(text);
                int end = start + text.length();
                // A text that does not appear in the result, for example when the content passed
                // in had no "{i}" for it, gets no span.
                if (start >= 0 && end <= str.length()) {
                    span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // 该类型追加围观文案
        if (type == RANK_INFO_TYPE_OTHER_FIRST) {
            // TextUtils.concat keeps the color spans of span in the returned text.
            return TextUtils.concat(span, BaseApplication.getString(R.string.global_rank_onlookers));
        } else {
            return span;
        }
    }
}
