/*
 * Holds one push notification as a database row, built from a server message-center record, from a
 * JSON string, or from a key/value map that parsePushMessage reads. Lists and maps that cannot be
 * stored directly are kept twice: as a persisted byte array or string column, and as a non-column
 * cached copy. Each setter fills both, and each getter rebuilds the cache from the column after a
 * load. The type field is a bit set of the BIT_ constants, filled from the show value, and it also
 * decides whether parsePushMessage keeps the ext data. toJson writes most fields back under the
 * keys the parser reads, and compareTo orders unread messages before read ones, newest first.
 */
package com.tencent.jaltalor.data.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.ConvertUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SMediaInfo;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息实体
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "msgId,uid")
public class PushMessage extends Entity implements Comparable<PushMessage>{

    private static String TAG = "PushMessage";
    /**
     * 推送涉及到的用户类型: uid
     */
    public static final int USER_TYPE_UID = 0;
    /**
     * 推送涉及到的用户类型: wid
     */
    public static final int USER_TYPE_WID = 1;
    /**
     * 推送涉及到的用户类型: xg token
     */
    public static final int USER_TYPE_XG_TOKEN = 2;

    /**
     * 是否显示小红点
     */
    public static final int BIT_RED_DOT = 1;
    /**
     * 消息中心显示的消息头
     */
    public static final int BIT_NOTICE = 1 << 1;
    /**
     * 强制弹框，走app公告机制
     */
    public static final int BIT_DIALOG = 1 << 2;
    /**
     * 消息中心不显示
     */
    public static final int BIT_MESSAGE_CENTER = 1 << 3;

    /**
     * 是否互动消息
     */
    public static final int BIT_INTERACTION = 1 << 4;

    /**
     * 是否 下载应用
     */
    public static final int BIT_DOWNLOAD_APP = 1 << 5;

    /**
     * 是否清除小红点
     */
    public static final int BIT_CLEAR_RED_DOT = 1 << 7;

    /**
     * 开播时弹出的通知栏提示
     */
    public static final int BIT_STATUS_BAR_TIPS = 1 << 8;

    /**
     * 推送过来的主播开播信息
     */
    public static final int BIT_ANCHOR_START_LIVE = 1 << 9;

    /**
     *内容id,和消息对象的id有差别
     */
    public String msgId;

    public String title;
    public String content;
    public String image;
    /**
     * Persisted byte form of the red-dot path list, produced by ConvertUtil.objectToByte in
     * setRedPathList; getRedPathList decodes it into redPathList.
     */
    public byte[] redPaths;
    /**
     * Not a column, so it is null after a row is loaded until getRedPathList decodes redPaths.
     */
    @notColumn
    private ArrayList<String> redPathList;
    /**
     * 扩展字段,json格式
     */
    public String extData = "";
    /**
     * Cached form of extData: setExtMap fills both, and getExtMap rebuilds this from extData when
     * it is null.
     */
    @notColumn
    private Map<String, String> extMap;
    /**
     * 消息时间
     */
    public long timeStamp;
    /**
     * 是否已读
     */
    public boolean isRead = false;
    /**
     * 登录用户id
     */
    public long uid = 0;
    /**
     * 接受用户id 同uid
     */
    public long receiveUid = 0;
    /**
     * 跳转url
     */
    public String target;
    /**
     * 对应位运算后为true则显示该消息，默认红点
     */
    public int type = 0;
    public int status = 0;
    /**
     * 消息大图背景图url 可能是多个
     */
    public byte[] picUrlData;
    /**
     * Cached list backing picUrlData: setPicUrlList fills both, getPicUrlList decodes picUrlData
     * when this is null, and toJson reads this field directly.
     */
    @notColumn
    public ArrayList<MediaInfo> picUrl;
    public String reportMsgType;

    /*
     * 是否已经把消息jump到应用内
     */
    @notColumn
    public boolean isNeedJump = false;

    public String titleTips;
    public int anchorId; //主播id
    public String serviceId; //楼层id
    public String modId; //楼层中某个tab的id
    @notColumn
    private Map<String, String> ext2Map;
    /**
     * Persisted string form of ext2Map, written by setExt2Map and decoded again by getExt2Map.
     */
    public String ext2Data = "";
    @notColumn
    private Map<String, String> reportInfoMap;
    /**
     * Persisted string form of reportInfoMap, written by setReportInfoMap and decoded again by
     * getReportInfoMap.
     */
    public String reportInfoData = "";

    public int serviceType; //楼层样式
    public String iconUrl; //图标地址
    public String buttonText; //按钮文案
    public int remindCount; //对应推荐楼层

    public int msgBaseType = 0;
    public int userType = 0;
    public String msgBaseIcon = "";
    public String msgBaseImage = "";
    /**
     * Source label for the push; the Map constructor overwrites it, and the other constructors
     * keep this default.
     */
    public String pushFrom = "xgpush";


    /**
     * Used for rows created empty, such as before a database load: uid comes from the logged-in
     * account, or stays 0 when there is none, and receiveUid copies it.
     */
    public PushMessage() {
        //构造函数里设置默认值
        Account account = AccountUtil.getAccount();
        if(account != null){
            uid = account.getUid();
        }
        receiveUid = uid;
    }

    /**
     * Copies a message-center record field by field; uid and receiveUid both take
     * AccountUtil.getUid(), and type takes the show bits. The red path, ext and picture setters
     * also fill their persisted columns, and each one ignores a null input.
     */
    public PushMessage(SMsgInfo notice) {
        //构造函数里设置默认值
        long tmpUid = AccountUtil.getUid();
        msgId = notice.msgid;
        content = notice.content;
        uid = tmpUid;
        receiveUid = tmpUid;
        title = notice.title;
        target = notice.target;
        setRedPathList(notice.red_path);
        image = notice.image_url;
        setExtMap(notice.ext);
        status = notice.status;
        timeStamp = notice.tm;
        type = notice.show;
        reportMsgType = notice.report_msg_type;
        setPicUrlListFromJce(notice.pic_url);
    }

    /**
     * Turns a flat JSON object into a string map and hands it to parsePushMessage. getString turns
     * every value, including nested objects and arrays, into text, which parsePushMessage parses
     * again for ext, ext2, pic_url and report_info. Empty input returns before any parsing, so uid
     * stays 0; text that is not a JSON object is logged and parsePushMessage never runs.
     */
    public PushMessage(String pushMessage) {
        try {
            if (TextUtils.isEmpty(pushMessage)) {
                return;
            }
            Map<String, String> map = new HashMap<String, String>(); //映射到custom数据
            JSONObject custom = new JSONObject(pushMessage);
            Iterator iterator = custom.keys();
            String key = null;
            String value = null;
            while (iterator.hasNext()) {
                key = (String) iterator.next();
                value = custom.getString(key);//此处注意custom.getString(key).equals("null")和 custom.isNull(key)
                map.put(key, value);
            }
            parsePushMessage(map);
        } catch (JSONException e) {
            GLog.e(TAG, "parse json error:" + e.getMessage());
        }
    }

    /**
     * pushFrom is set before parsing, so it holds even if parsing fails partway.
     */
    public PushMessage(Map<String, String> customContent, String pushFrom) {
        this.pushFrom = pushFrom;
        parsePushMessage(customContent);
    }

    /**
     * Fills the fields from string values keyed by the push payload names. One try covers every
     * step, so the first bad value (a non-numeric number, malformed JSON) stops parsing there:
     * fields set before it keep their new values and later ones keep what they had. Missing or
     * empty text keys mostly become "" and missing numbers become 0.
     */
    private void parsePushMessage(Map<String, String> extContent) {
        try {
            //构造函数里设置默认值
            Account account = AccountUtil.getAccount();
            if(account != null){
                uid = account.getUid();
            }
            receiveUid = uid;
            if (extContent != null) {
                GLog.i(TAG, "parsePushMessage### extContent:" + extContent);
                msgId = (!TextUtils.isEmpty(extContent.get("msgid")) ? extContent.get("msgid") : "");
                title =  (!TextUtils.isEmpty(extContent.get("title")) ? extContent.get("title") : "");
                content =  (!TextUtils.isEmpty(extContent.get("content")) ? extContent.get("content") : "");
                image =  (!TextUtils.isEmpty(extContent.get("image_url")) ? extContent.get("image_url") : "");
                // The payload uid replaces the account value set above, and a missing key gives 0,
                // not the account uid; uid itself keeps the account value.
                receiveUid =  (!TextUtils.isEmpty(extContent.get("uid")) ? Long.parseLong(extContent.get("uid")) : 0L);
                titleTips =  (!TextUtils.isEmpty(extContent.get("title_tips")) ? extContent.get("title_tips") : "");
                anchorId =  (!TextUtils.isEmpty(extContent.get("anchor_id")) ? Integer.parseInt(extContent.get("anchor_id")) : 0);
                serviceId = (!TextUtils.isEmpty(extContent.get("service_id")) ? extContent.get("service_id") : "");
                modId = (!TextUtils.isEmpty(extContent.get("mod_id")) ? extContent.get("mod_id") : "");
                iconUrl = (!TextUtils.isEmpty(extContent.get("icon_tips")) ? extContent.get("icon_tips") : "");
                buttonText = (!TextUtils.isEmpty(extContent.get("button_tips")) ? extContent.get("button_tips") : "");
                serviceType = (!TextUtils.isEmpty(extContent.get("service_type")) ? Integer.parseInt(extContent.get("service_type")) : 0);
                remindCount = (!TextUtils.isEmpty(extContent.get("remind_count")) ? Integer.parseInt(extContent.get("remind_count")) : 0);
                //添加小红点控制
                String redPathStr = (!TextUtils.isEmpty(extContent.get("red_path")) ? extContent.get("red_path") : "");
                if (!TextUtils.isEmpty(redPathStr)) {
                    JSONArray redPaths = new JSONArray(redPathStr);
                    ArrayList<String> redPathArray = new ArrayList<>();
                    for (int index = 0; index < redPaths.length(); index++) {
                        redPathArray.add(redPaths.getString(index));
                    }
                    setRedPathList(redPathArray);
                }

                timeStamp =  (!TextUtils.isEmpty(extContent.get("tm")) ? Long.parseLong(extContent.get("tm")) : 0L);
                target =  (!TextUtils.isEmpty(extContent.get("target")) ? extContent.get("target") : "");
                // type must be set before the ext block, because ext is kept only when
                // BIT_INTERACTION is present. For example, show "16" gives type 16, which keeps
                // ext, while show "1" drops it.
                type =  (!TextUtils.isEmpty(extContent.get("show")) ? Integer.parseInt(extContent.get("show")) : 0);

                JSONObject extInfo = extContent.containsKey("ext") ? new JSONObject(extContent.get("ext")) : null;
                if (getFlagEnable(PushMessage.BIT_INTERACTION) && null != extInfo) {
                    // Only the mm and param entries of ext are kept, as empty strings when absent.
                    String mm = extInfo.optString("mm", "");
                    String param = extInfo.optString("param", "");
                    Map<String, String> extMap = new HashMap<>();
                    extMap.put("mm", mm);
                    extMap.put("param", param);
                    setExtMap(extMap);
                }

                // ext2 keys are renamed as they are copied, for example scene_type becomes scene
                // and packge_name becomes pkgName, with absent entries stored as "".
                JSONObject ext2 = extContent.containsKey("ext2") ? new JSONObject(extContent.get("ext2")) : null;
                if (null != ext2) {
                    Map<String, String> ext2Map = new HashMap<>();
                    ext2Map.put("scene", ext2.optString("scene_type", ""));
                    ext2Map.put("androidDownloadUrl", ext2.optString("android_download_url", ""));
                    ext2Map.put("appId", ext2.optString("appid", ""));
                    ext2Map.put("pkgName", ext2.optString("packge_name", ""));
                    ext2Map.put("appName", ext2.optString("appname", ""));
                    ext2Map.put("appIcon", ext2.optString("icon_url", ""));
                    setExt2Map(ext2Map);
                }

                // Each pic_url element needs an int type: getInt throws when it is missing, which
                // ends parsing of every later field, while a missing url becomes "".
                JSONArray picUrlArray = extContent.containsKey("pic_url") ? new JSONArray(extContent.get("pic_url")) : null;
                if (null != picUrlArray) {
                    ArrayList<MediaInfo> picUrlArrayList = new ArrayList<>();
                    for (int index = 0; index < picUrlArray.length(); index++) {
                        JSONObject item = picUrlArray.getJSONObject(index);
                        if (null != item) {
                            picUrlArrayList.add(new MediaInfo(item.optString("url"), item.getInt("type")));
                        }
                    }
                    setPicUrlList(picUrlArrayList);
                }
                reportMsgType = (!TextUtils.isEmpty(extContent.get("report_msg_type")) ? extContent.get("report_msg_type") : "");

                // report_info keeps every key with a string value; an empty object leaves
                // reportInfoMap and reportInfoData untouched.
                JSONObject reportInfo = extContent.containsKey("report_info") ? new JSONObject(extContent.get("report_info")) : null;
                if (null != reportInfo && reportInfo.length() > 0) {
                    Map<String, String> reportInfoMap = new HashMap<>();
                    Iterator iterator = reportInfo.keys();
                    String key = null;
                    String value = null;
                    while (iterator.hasNext()) {
                        key = (String) iterator.next();
                        value = reportInfo.optString(key, "");
                        reportInfoMap.put(key, value);
                    }
                    setReportInfoMap(reportInfoMap);
                }

                // msg_base_type and user_type default to 0 when missing or empty, while
                // msg_base_icon and msg_base_image default to "" only when the key is absent.
                String msg_base_type_str = extContent.containsKey("msg_base_type") ? extContent.get("msg_base_type") : null;
                msgBaseType = TextUtils.isEmpty(msg_base_type_str) ? 0 : Integer.parseInt(msg_base_type_str);

                String user_type_str = extContent.containsKey("user_type") ? extContent.get("user_type") : "";
                userType = !TextUtils.isEmpty(user_type_str) ? Integer.parseInt(user_type_str) : 0;

                msgBaseIcon = extContent.containsKey("msg_base_icon") ? extContent.get("msg_base_icon") : "";
                msgBaseImage = extContent.containsKey("msg_base_image") ? extContent.get("msg_base_image") : "";
            }
        } catch (Exception e) {
            GLog.e(TAG, "parse json error:" + e.getMessage());
        }
    }

    /**
     * Turns on the given bits and keeps the others; for example, type 1 with BIT_NOTICE (2)
     * becomes 3.
     */
    public void setFlags(int flags) {
        type = type | flags;
    }

    /**
     * True only when every bit in flags is set; for example, type 3 tested with BIT_RED_DOT |
     * BIT_DIALOG (5) gives 3 & 5 = 1, so the result is false.
     */
    public boolean getFlagEnable(int flags) {
        return (type & flags) == flags;
    }

    /**
     * Clears the given bits; for example, type 3 with BIT_RED_DOT becomes 2.
     */
    public void setFlagDisable(int flags) {
        type = (type & (~flags));
    }

    /**
     * Keeps the map itself and serializes it into extData at once, so later edits to the passed
     * map reach extMap but not extData. A null map leaves both unchanged.
     */
    public void setExtMap(Map<String, String> extMap) {
        if (null == extMap) {
            return;
        }
        this.extMap = extMap;
        extData = ConvertUtil.mapToString(extMap);
    }

    /**
     * Same pattern as setExtMap, for ext2Map and ext2Data.
     */
    public void setExt2Map(Map<String, String> ext2Map) {
        if (null == ext2Map) {
            return;
        }
        this.ext2Map = ext2Map;
        ext2Data = ConvertUtil.mapToString(this.ext2Map);
    }

    /**
     * Returns the cached map, or rebuilds it once from extData when it is null, as after a
     * database load; it returns null only when extData is null.
     */
    public Map<String, String> getExtMap() {
        if (null == extData) {
            return null;
        }
        if (null == extMap) {
            this.extMap = ConvertUtil.stringToMap(extData);
        }
        return extMap;
    }

    /**
     * Same lazy rebuild as getExtMap, from ext2Data.
     */
    public Map<String, String> getExt2Map() {
        if(null == ext2Data){
            return null;
        }
        if(null == ext2Map){
            this.ext2Map = ConvertUtil.stringToMap(ext2Data);
        }
        return ext2Map;
    }

    /**
     * Same pattern as setExtMap, for the report info map and its string column.
     */
    public void setReportInfoMap(Map<String, String> reportInfoMap) {
        if (null == reportInfoMap) {
            return;
        }
        this.reportInfoMap = reportInfoMap;
        reportInfoData = ConvertUtil.mapToString(this.reportInfoMap);
    }

    /**
     * Same lazy rebuild as getExtMap, from reportInfoData.
     */
    public Map<String, String> getReportInfoMap() {
        if(null == reportInfoData){
            return null;
        }
        if(null == reportInfoMap){
            this.reportInfoMap = ConvertUtil.stringToMap(reportInfoData);
        }
        return reportInfoMap;
    }

    /**
     * Serializes the list into redPaths and keeps a private copy as the cache, so later changes to
     * the caller's list affect neither. A null list keeps the old values.
     */
    public void setRedPathList(ArrayList<String> redPathList) {
        if (null == redPathList) {
            return;
        }
        redPaths = ConvertUtil.objectToByte(redPathList);
        this.redPathList = new ArrayList<>();
        this.redPathList.addAll(redPathList);

    }

    /**
     * Decodes redPaths on the first call after a load. If the decoded object is not an ArrayList,
     * null is returned and decoding is tried again on the next call.
     */
    public ArrayList<String> getRedPathList() {
        if (null == redPaths) {
            return null;
        }
        if (null == redPathList) {
            Object obj = ConvertUtil.byteToObject(redPaths);
            if (obj instanceof ArrayList) {
                redPathList = (ArrayList<String>) obj;
            }
        }
        return redPathList;
    }

    /**
     * Converts protocol media records to MediaInfo by url and type, then stores them through
     * setPicUrlList; null input changes nothing.
     */
    public void setPicUrlListFromJce(ArrayList<SMediaInfo> picUrlList) {
        if (null == picUrlList) {
            return;
        }
        ArrayList<MediaInfo> mediaInfoArrayList = new ArrayList<>();
        for (SMediaInfo info : picUrlList) {
            mediaInfoArrayList.add(new MediaInfo(info.url, info.type));
        }
        setPicUrlList(mediaInfoArrayList);
    }

    /**
     * Serializes the list into picUrlData and keeps a copy in picUrl; a null list keeps the old
     * values.
     */
    public void setPicUrlList(ArrayList<MediaInfo> picUrlList) {
        if (null == picUrlList) {
            return;
        }
        picUrlData = ConvertUtil.objectToByte(picUrlList);
        this.picUrl = new ArrayList<>();
        this.picUrl.addAll(picUrlList);
    }

    /**
     * Same lazy decode as getRedPathList, from picUrlData.
     */
    public ArrayList<MediaInfo> getPicUrlList() {
        if (null == picUrlData) {
            return null;
        }
        if (null == picUrl) {
            Object obj = ConvertUtil.byteToObject(picUrlData);
            if (obj instanceof ArrayList) {
                picUrl = (ArrayList<MediaInfo>) obj;
            }
        }
        return picUrl;
    }

    /**
     * Builds one red-dot node per stored path, tagged with this message's uid rather than
     * receiveUid. It returns an empty list, not null, when there are no paths.
     */
    public ArrayList<RedDotMessage> getRedDotMsgList() {
        ArrayList<String> redPathList = getRedPathList();
        ArrayList<RedDotMessage> redDotMessageList = new ArrayList<>();
        if(!Checker.isEmpty(redPathList)) {
            for (String redPath : redPathList) {
                redDotMessageList.add(new RedDotMessage(redPath, uid));
            }
        }
        return redDotMessageList;
    }

    /**
     * Sorts unread before read and, within the same read state, newer timeStamp first. For
     * example, this unread at 100 against a read message at 200 returns -1, so this comes first;
     * of two unread messages at 200 and 100, the one at 200 gets -1.
     */
    @Override
    public int compareTo(@NonNull PushMessage message) {

        if(message.isRead == isRead){
            if(timeStamp > message.timeStamp){
                return -1;
            }else if(timeStamp == message.timeStamp){
                return 0;
            }else{
                return 1;
            }
        }

        if(!message.isRead){
            return 1;
        }else{
            return -1;
        }
    }

    /**
     * Two messages match when msgId (compared null-tolerantly) and uid agree, the same pair the
     * unique constraint names; other objects fall back to the inherited equals.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof PushMessage) {
            PushMessage message = (PushMessage)obj;
            return TextUtils.equals(message.msgId, msgId) && this.uid == message.uid;
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        // Prints the cached collections beside the persisted strings, so the caches show null
        // after a load until their getters run; flags gives type in binary, for example 5 as 101.
        return "PushMessage{" +
                "msgId='" + msgId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", image='" + image + '\'' +
                ", redPathList=" + redPathList +
                ", extMap=" + extMap +
                ", extData='" + extData + '\'' +
                ", timeStamp=" + timeStamp +
                ", isRead=" + isRead +
                ", uid=" + uid +
                ", receiveUid=" + receiveUid +
                ", target='" + target + '\'' +
                ", type=" + type +
                ", flags=" + Integer.toBinaryString(type) +
                ", picUrl=" + picUrl +
                ", reportMsgType='" + reportMsgType + '\'' +
                ", status=" + status +
                ", isNeedJump=" + isNeedJump +
                ", titleTips='" + titleTips + '\'' +
                ", anchorId=" + anchorId +
                ", serviceId='" + serviceId + '\'' +
                ", modId='" + modId + '\'' +
                ", ext2Map=" + ext2Map +
                ", ext2Data='" + ext2Data + '\'' +
                ", reportInfoMap=" + reportInfoMap +
                ", reportInfoData='" + reportInfoData + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", serviceType=" + serviceType +
                ", remindCount=" + remindCount +
                '}';
    }

    /**
     * Writes back only mm and param, the two entries parsePushMessage keeps; a null map gives an
     * empty object, and a failure gives null.
     */
    private JSONObject extMapToJson(Map<String, String> extMap) {
        if (null == extMap) {
            return new JSONObject();
        }
        try {
            JSONObject extJson = new JSONObject();
            extJson.put("mm", extMap.get("mm"));
            extJson.put("param", extMap.get("param"));
            return extJson;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes only the scene entry, under the scene_type key the parser reads it from; a null map
     * gives an empty object.
     */
    private JSONObject ext2MapToJson(Map<String, String> ext2Map) {
        if (null == ext2Map) {
            return new JSONObject();
        }
        try {
            JSONObject ext2Json = new JSONObject();
            ext2Json.put("scene_type", ext2Map.get("scene"));
            return ext2Json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null or empty list gives an empty array; each MediaInfo becomes an object with url and
     * type, the shape the pic_url parser expects.
     */
    private JSONArray urlListToJson(ArrayList<MediaInfo> urlList) {
        if (null == urlList || urlList.size() == 0) {
            return new JSONArray();
        }
        try {
            JSONArray urlArray = new JSONArray();
            for (MediaInfo mediaInfo : urlList) {
                JSONObject urlJson = new JSONObject();
                urlJson.put("url", mediaInfo.url);
                urlJson.put("type", mediaInfo.type);
                urlArray.put(urlJson);
            }
            return urlArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds JSON that the String constructor can parse back. Most numbers are written as strings,
     * matching the string map the parser reads; show and user_type go in as ints, which getString
     * turns back into text. It reads the extMap, ext2Map and picUrl fields rather than their
     * getters, and a null one yields an empty object or array. red_path, report_info and the read
     * state are not written, and any failure returns null.
     */
    public JSONObject toJson() {
        try {
            JSONObject pushMsgJson = new JSONObject();
            pushMsgJson.put("msgid", msgId);
            pushMsgJson.put("title", title);
            pushMsgJson.put("content", content);
            pushMsgJson.put("image_url", image);
            pushMsgJson.put("uid", String.valueOf(receiveUid));
            pushMsgJson.put("title_tips", titleTips);
            pushMsgJson.put("anchor_id", String.valueOf(anchorId));
            pushMsgJson.put("service_id", serviceId);
            pushMsgJson.put("mod_id", modId);
            pushMsgJson.put("icon_tips", iconUrl);
            pushMsgJson.put("button_tips", buttonText);
            pushMsgJson.put("service_type", String.valueOf(serviceType));
            pushMsgJson.put("remind_count", String.valueOf(remindCount));
            pushMsgJson.put("tm", String.valueOf(timeStamp));
            pushMsgJson.put("target", target);
            pushMsgJson.put("show", type);
            pushMsgJson.put("msg_base_type", String.valueOf(msgBaseType));
            pushMsgJson.put("msg_base_icon", msgBaseIcon);
            pushMsgJson.put("msg_base_image", msgBaseImage);
            pushMsgJson.put("user_type", userType);
            pushMsgJson.put("report_msg_type", reportMsgType);
            pushMsgJson.put("ext", extMapToJson(extMap));
            pushMsgJson.put("ext2", ext2MapToJson(ext2Map));
            pushMsgJson.put("pic_url", urlListToJson(picUrl));
            return pushMsgJson;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 判断消息是否在10分钟内
     *
     * @return true/false
     */
    public boolean inValidTime() {
        // timeStamp is compared in seconds against the device clock, and anything more than 600 s
        // old counts as expired. For example, timeStamp 1000 with now at 1601 s gives 601, so
        // false; a timestamp ahead of the clock gives a negative interval and counts as valid.
        long interval = System.currentTimeMillis() / 1000 - timeStamp;
        if (interval > 10 * 60) {
            GLog.e(TAG, "push message is expired");
            return false;
        }
        return true;
    }

}
