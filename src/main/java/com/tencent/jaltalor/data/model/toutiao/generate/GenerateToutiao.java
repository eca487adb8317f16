/*
 * Builds an item whose js_content is a JSON string made by Gson from one of two private payload
 * classes, while content keeps the raw text beside it. newDefaultToutiaoItem uses type 0 and a
 * payload with create_ts 0. newUserSayToutiaoItem uses type 4 and a payload stamped with the
 * current time in seconds, plus at, anchor and card data. Both read the user's uid from
 * AccountUtil at call time.
 */
package com.tencent.jaltalor.data.model.toutiao.generate;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.tencent.jaltalor.data.IProguardExcept;
import com.tencent.jaltalor.helper.util.AccountUtil;

import java.util.Date;

public class GenerateToutiao {
    /**
     * Marked for Gson to skip in both directions; the same text already travels inside js_content.
     */
    @Expose(deserialize = false, serialize = false)
    public String content;

    public int type;

    public String js_content;

    public static GenerateToutiao newDefaultToutiaoItem(String content) {
        GenerateToutiao item = new GenerateToutiao();
        item.type = 0;
        item.js_content = new Default(0, AccountUtil.getUid(), content).toJson();
        item.content = content;
        return item;
    }

    public static GenerateToutiao newUserSayToutiaoItem(boolean at_status, long anchor_id, String content, int card_id, String card_code) {
        GenerateToutiao item = new GenerateToutiao();
        item.type = 4;
        // 时间戳单位为秒
        item.js_content = new UserSay(new Date().getTime() / 1000, AccountUtil.getUid(), at_status, anchor_id, content, card_id, card_code).toJson();
        item.content = content;
        return item;
    }


    private static class Default implements IProguardExcept {
        public long create_ts;
        public long uid;
        public String content;

        public Default(long create_ts, long uid, String content) {
            this.create_ts = create_ts;
            this.uid = uid;
            this.content = content;
        }

        /**
         * Gson writes fields under their Java names and leaves out nulls by default. For example,
         * content "hi" gives {"create_ts":0,"uid":5,"content":"hi"}, while a null content drops
         * the key.
         */
        public String toJson() {
            return new Gson().toJson(this);
        }
    }


    private static class UserSay implements IProguardExcept {
        public long create_ts;
        public long uid;
        public int at_status;
        public long anchor_id;
        public String content;
        public int card_id;
        public String card_code;

        public UserSay(long create_ts, long uid, boolean at_status, long anchor_id, String content, int card_id, String card_code) {
            this.create_ts = create_ts;
            this.uid = uid;
            // The boolean is stored as 1 or 0, so the JSON carries a number rather than true or
            // false.
            if (at_status) {
                this.at_status = 1;
            } else {
                this.at_status = 0;
            }
            this.anchor_id = anchor_id;
            this.content = content;
            this.card_id = card_id;
            this.card_code = card_code;
        }

        public String toJson() {
            return new Gson().toJson(this);
        }
    }
}
