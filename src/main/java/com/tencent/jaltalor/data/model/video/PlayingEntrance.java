/*
 * Describes one playing entrance with its display data, tag, bubble, event and activity link, and
 * orders entrances by a dotted version string. compare splits both versions on "." once, caching
 * the parts in verArr, then compares segment by segment as long numbers, so "1.10" ranks above
 * "1.9". The nested classes are plain field holders attached to an entrance.
 */
package com.tencent.jaltalor.data.model.video;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 游玩入口
 */
public class PlayingEntrance {

    private static final String TAG = "PlayingEntrance";

    public String key;   // 入口key
    public String name; // 游玩入口名称
    public long id; //游玩入口id
    public int interactType; //操作类型
    public String iconUrl; //icon地址
    public String showIconUrl; // icon缩略图地址
    public String redDotPath; //红点信息
    public TagDetail tagDetail; //标签
    public BubbleDetail bubbleDetail; //气泡
    public EventDetail eventDetail;
    public InteractActivityLink activityLink;

    public String version = "";
    /**
     * Filled on the first getVerArr call and never cleared, so version must be set before compare
     * first runs on this object; a later change to version is not seen.
     */
    private String[] verArr = null; // version按"."拆分后的缓存

    @Override public String toString() {
        return "key=" + key + ",tagDetail=" + tagDetail + ",bubbleDetail=" + bubbleDetail;
    }

    /**
     * 比较自身的版本与现在版本的大小
     */
    public int compare(@NotNull PlayingEntrance playingEntrance) {
        // Returns -1 when the other entrance's version is higher, 1 when this one is higher and 0
        // when equal; an empty version on either side also gives -1.
        if (TextUtils.isEmpty(playingEntrance.version) || TextUtils.isEmpty(this.version)) {
            return -1;
        }
        String[] newVerArr = playingEntrance.getVerArr();
        String[] thisVerArr = getVerArr();
        if (newVerArr == null || thisVerArr == null) {
            return -1;
        }
        // Compares only the shared prefix. Example: this "1.2.10" against other "1.2.9" ties on 1
        // and 2, then 9 < 10 returns 1.
        for (int i = 0; i < newVerArr.length && i < thisVerArr.length; i++) {
            long newValue = 0, oldValue = 0;
            // An empty segment counts as 0; if the other segment fails to parse, this one is not
            // parsed either, so both stay 0 and tie, while a failure only on this side compares
            // the other value against 0.
            try {
                String newStr = newVerArr[i];
                String oldStr = thisVerArr[i];
                if (!TextUtils.isEmpty(newStr)) {
                    newValue = Long.parseLong(newStr);
                }
                if (!TextUtils.isEmpty(oldStr)) {
                    oldValue = Long.parseLong(oldStr);
                }
            } catch (NumberFormatException e) {
                GLog.e(TAG, "compare error:" + e.toString());
                e.printStackTrace();
            }
            if (newValue > oldValue) {
                return -1;
            } else if (newValue < oldValue) {
                return 1;
            }
        }
        // On a tied prefix the longer version wins, so "1.2.0" ranks above "1.2".
        if (newVerArr.length > thisVerArr.length) {
            return -1;
        } else if (thisVerArr.length > newVerArr.length) {
            return 1;
        }
        return 0;
    }

    private String[] getVerArr() {
        if (verArr == null && !TextUtils.isEmpty(version)) {
            // split takes a regex, so the dot is escaped; trailing empty parts are dropped, so
            // "1.2." yields two parts.
            verArr = version.split("\\.");
        }
        return verArr;
    }

    public static class InteractActivityLink {
        public int pageShowType;

        public boolean isWeex;

        public String weexUrl;

        public String webUrl;
    }

    /**
     * title and content are CharSequence, so styled text can be kept.
     */
    public static class BubbleDetail {

        public static final int TYPE_MONSTER_HUNTER = 1000; //主播出怪物
        public static final int TYPE_CHEERS_LEADER = 2000; //应援团升级通知
        public static final int TYPE_LOTTERY = 3; // 抽奖气球
        public static final int TYPE_NORMAL = 1; // 通用气球
        public static final int TYPE_NONE = 0;

        public boolean isShow = false; //是否展现
        public int style; //气泡的样式
        public CharSequence title; //标题内容
        public CharSequence content; //具体内容
        public String ext;
        public int subType;

        @Override public String toString() {
            return "isShow=" + isShow + ",style=" + style + ",title=" + title + ",content=" + content;
        }
    }


    public static class TagDetail {

        public int type; //标签类型
        public String content; //标签具体内容
        public long num; //标签内容中的数字字段

        @Override
        public String toString() {
            return "type=" + type + ",content=" + content + ",num=" + num;
        }
    }

    /**
     * Event payload of an id, info text, raw bytes and string parameters.
     */
    public static class EventDetail {

        public String info;
        public byte[] data;
        public Map<String, String> params;
        public String eventId;
    }
}
