/*
 * Defines the data types of private chat: MsgList carries a batch of PrivateMessage rows with end
 * and direction flags, PrivateMessage is the stored row, and TextMsg, ImgMsg and NotifyMsg
 * translate between a message's content JSON string and typed fields. A PrivateMessage built from
 * values calls init, which uses type to build one of the three parsed views from content; the
 * no-argument constructor leaves them null until init is called. Each view either parses a given
 * JSON string or builds one from fields, and keeps both forms. MsgSendResult and
 * AddUserBlackResult carry an error code and message.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgChatEntities {


    private final static String TAG = "MsgChatEntities";

    public static class MsgList {
        public ArrayList<PrivateMessage> entityList;
        //聊天记录是否已经请求完毕
        public boolean isEnd;
        //是否是获取新的消息
        public boolean isNewerMsg;

        public MsgList(ArrayList<PrivateMessage> entityList, boolean isEnd, boolean isNewerMsg) {
            this.entityList = entityList;
            this.isEnd = isEnd;
            this.isNewerMsg = isNewerMsg;
        }
    }


    /**
     * Rows are declared unique on seq, from_uid and to_uid with a REPLACE conflict clause; fields
     * marked notColumn live only in memory.
     */
    @uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "seq,from_uid,to_uid")
    public static class PrivateMessage extends Entity {
        /**
         * Values init switches on; CONTENT_TYPE_NOTIFY_ORDER and CONTENT_TYPE_UNDEFINED get no
         * parsed view and only produce an error log in init.
         */
        public static final int CONTENT_TYPE_UNDEFINED = -1;
        public static final int CONTENT_TYPE_TEXT = 0;
        public static final int CONTENT_TYPE_IMG = 1;
        public static final int CONTENT_TYPE_NOTIFY = 2;
        public static final int CONTENT_TYPE_NOTIFY_ORDER = 3;

        public static final int NOTIFY_TYPE_DEFAULT = 0;
        //关注提示用户消息
        public static final int NOTIFY_TYPE_FOLLOW = 1;

        public interface SEND_STATE {
            int SENDING = 0;
            //仅针对图片消息，显示加载进度条
            int SENDING_SHOW_PROGRESS = 1;
            int SEND_SUCCESS = 2;
            int SEND_FAIL = 3;
        }

        /**
         * seq, from_uid and to_uid together form the declared unique key; msg_ts is read as
         * seconds by getTimeStr.
         */
        public long seq;
        public long from_uid;
        public long to_uid;
        public long msg_ts;
        public int type = CONTENT_TYPE_UNDEFINED;
        public String content;
        //正在发送中的消息设为SENDING, 否则为SUCCESS
        public int sendState = SEND_STATE.SEND_SUCCESS;
        //临时存储 消息提示 如时间分割线
        @notColumn
        public String tips;
        //内部interface使用，非db存储字段
        @notColumn
        public boolean isNew = false;
        @notColumn
        public TextMsg textMsg;
        @notColumn
        public ImgMsg imgMsg;
        @notColumn
        public NotifyMsg notifyMsg;
        /**
         * Cache for getTimeStr; once set it is returned as is, even if msg_ts changes later.
         */
        @notColumn
        private String formattedTime;

        /**
         * Does not call init, so after filling type and content a caller must call init or
         * textMsg, imgMsg and notifyMsg stay null.
         */
        public PrivateMessage() {}

        public PrivateMessage(long seq, long from_uid, long to_uid, long msg_ts, int type, String content) {
            // Delegates with isNew set to false.
            this(seq, from_uid, to_uid, msg_ts, type, content, false);
        }

        public PrivateMessage(long seq, long from_uid, long to_uid, long msg_ts, int type, String content, boolean isNew) {
            this.seq = seq;
            this.from_uid = from_uid;
            this.to_uid = to_uid;
            this.msg_ts = msg_ts;
            this.type = type;
            this.content = content;
            this.isNew = isNew;
            // init runs last because it reads type and content, which must already be assigned.
            init();
        }

        /**
         * Builds the view that matches type from content; for CONTENT_TYPE_TEXT, content
         * {"content":"hi"} gives textMsg.content "hi". content must be non-null for the three
         * handled types because the parsers call startsWith on it. A second call replaces the view
         * for the current type but leaves views built for an earlier type in place.
         */
        public void init() {
            if (type == CONTENT_TYPE_TEXT) {
                textMsg = new TextMsg(content, true);
            } else if (type == CONTENT_TYPE_IMG) {
                imgMsg = new ImgMsg(content);
            } else if (type == CONTENT_TYPE_NOTIFY) {
                notifyMsg = new NotifyMsg(content, true);
            } else {
                GLog.e(TAG, "PrivateMessage type is undefined");
            }
        }


        /**
         * Formats msg_ts as seconds through TimeUtil.convertToDateChat and caches the text; a
         * msg_ts of zero or less returns an empty string without caching, so a later positive
         * msg_ts is still formatted.
         */
        public String getTimeStr() {
            if (formattedTime != null) {
                return formattedTime;
            } else {
                if (msg_ts <= 0) {
                    return "";
                } else {
                    formattedTime = TimeUtil.convertToDateChat(msg_ts, TimeUnit.SECONDS);
                    return formattedTime;
                }
            }
        }

        @Override
        public String toString() {
            return "PrivateMessage: [seq=" + seq + ", from_uid=" + from_uid + ", to_uid=" + to_uid + ", msg_ts=" + msg_ts + ", type=" + type + ", content=" + content + "]";
        }

    }


    /**
     * Holds text both as plain content and as the JSON string {"content":"<URL-encoded text>"};
     * parse true reads that JSON, parse false builds it from plain text.
     */
    public static class TextMsg {
        public String content = "";
        public String jsonContent;

        public TextMsg(String content, boolean parse) {
            if (parse) {
                jsonContent = content;
                parseJson();
            } else {
                this.content = content;
                convertToJson();
            }
        }

        /**
         * Only strings that start with { and end with } are parsed; anything else leaves content
         * at its empty default. A JSON error resets content to empty, while a decoding failure
         * leaves content holding the still-encoded value read from the JSON.
         */
        private void parseJson() {
            if (jsonContent.startsWith("{") && jsonContent.endsWith("}")) {
                try {
                    JSONObject obj = new JSONObject(jsonContent);
                    content = obj.getString("content");
                    // URLDecoder turns + into a space and %xx sequences back into UTF-8
                    // characters, undoing convertToJson; for example a+b%21 decodes to a b!.
                    content = URLDecoder.decode(content, "utf-8");

                } catch (JSONException e) {
                    content = "";
                    GLog.e(TAG, "TextMsg parse json fail:" + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    GLog.e(TAG, "TextMsg decode content using utf-8 scheme fail:" + e.getMessage());
                }
            }
        }

        private void convertToJson() {
            try {
                // URL-encoding turns quotes and backslashes into %22 and %5C, so the text cannot
                // break the hand-built JSON; content a b! gives {"content":"a+b%21"}.
                jsonContent = "{\"content\":\"" + URLEncoder.encode(content, "utf-8") + "\"}";
            } catch (UnsupportedEncodingException e) {
                GLog.e(TAG, "TextMsg encode content using utf-8 scheme fail:" + e.getMessage());
            }
        }
    }


    /**
     * Image content as JSON with keys img_url, img_w and img_h; one constructor parses given JSON,
     * the other builds it from the URL and size.
     */
    public static class ImgMsg {
        public String imgUrl = "";
        public int imgWidth = 0;
        public int imgHeight = 0;
        public String jsonContent;

        public ImgMsg(String content) {
            jsonContent = content;
            parseJson();
        }

        public ImgMsg(String imgUrl, int width, int height) {
            this.imgUrl = imgUrl;
            this.imgWidth = width;
            this.imgHeight = height;
            convertToJson();
        }


        /**
         * Fields are read in the order url, width, height, so a JSON error partway keeps the
         * values already read and the defaults for the rest; strings not wrapped in braces are
         * left unparsed.
         */
        private void parseJson() {
            if (jsonContent.startsWith("{") && jsonContent.endsWith("}")) {
                try {
                    JSONObject obj = new JSONObject(jsonContent);
                    imgUrl = obj.getString("img_url");
                    imgWidth = obj.getInt("img_w");
                    imgHeight = obj.getInt("img_h");
                } catch (JSONException e) {
                    GLog.e(TAG, "ImgMsg parse json fail:" + e.getMessage());
                }
            }
        }

        private void convertToJson() {
            // Width and height are written as bare numbers; url u with 200 by 100 gives
            // {"img_url":"u","img_w":200,"img_h":100}.
            jsonContent = "{\"img_url\":\"" + imgUrl + "\",\"img_w\":" + imgWidth + ",\"img_h\":" + imgHeight + "}";
        }
    }


    /**
     * Notification content with a notify_type, stored as {"content":"<URL-encoded text>",
     * "notify_type": n}. When built from text, type stays NOTIFY_TYPE_DEFAULT because the
     * constructor takes no type.
     */
    public static class NotifyMsg {
        public String content = "";
        public int type = PrivateMessage.NOTIFY_TYPE_DEFAULT;
        public String jsonContent;

        public NotifyMsg(String content, boolean parse) {
            if (parse) {
                jsonContent = content;
                parseJson();
            } else {
                this.content = content;
                convertToJson();
            }
        }

        /**
         * A JSON error resets both content and type to defaults; a missing notify_type counts as
         * such an error even after content was read, so content is cleared too.
         */
        private void parseJson() {
            if (jsonContent.startsWith("{") && jsonContent.endsWith("}")) {
                try {
                    JSONObject obj = new JSONObject(jsonContent);
                    content = obj.getString("content");
                    content = URLDecoder.decode(content, "utf-8");
                    type = obj.getInt("notify_type");
                } catch (JSONException e) {
                    content = "";
                    type = PrivateMessage.NOTIFY_TYPE_DEFAULT;
                    GLog.e(TAG, "TextMsg parse json fail:" + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    GLog.e(TAG, "TextMsg decode content using utf-8 scheme fail:" + e.getMessage());
                }
            }
        }

        private void convertToJson() {
            try {
                jsonContent = "{\"content\":\"" + URLEncoder.encode(content, "utf-8") + "\", \"notify_type\": " + type + "}";
            } catch (UnsupportedEncodingException e) {
                GLog.e(TAG, "TextMsg encode content using utf-8 scheme fail:" + e.getMessage());
            }
        }
    }

    /**
     * Outcome of sending a message, defaulting to errCode 0, an empty errMsg and seq 0.
     */
    public static class MsgSendResult {
        public int errCode = 0;
        public String errMsg = "";
        public long seq = 0;

        public MsgSendResult() {}

        public MsgSendResult(int errCode, String errMsg, long seq) {
            this.errCode = errCode;
            this.errMsg = errMsg;
            this.seq = seq;
        }

        @Override
        public String toString() {
            return "MsgSendResult{" +
                    "errCode=" + errCode +
                    ", errMsg='" + errMsg + '\'' +
                    ", seq=" + seq +
                    '}';
        }
    }

    /**
     * Same error code and message pair as MsgSendResult, without a seq.
     */
    public static class AddUserBlackResult {
        public int errCode = 0;
        public String errMsg = "";

        public AddUserBlackResult() {}

        public AddUserBlackResult(int errCode, String errMsg) {
            this.errCode = errCode;
            this.errMsg = errMsg;
        }
    }

}
