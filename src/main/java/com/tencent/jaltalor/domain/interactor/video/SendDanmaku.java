/*
 * Sends one live-room danmaku through the VideoRepositoryImpl singleton. A caller creates it with
 * the program id and video type, then chains setters. Many setters only add entries to the mExt
 * map, which execute passes to a DanmakuDetail together with the plain fields. Several setters
 * check for empty input and then keep the previous value or leave the map unchanged, so optional
 * values can be passed straight in. Each execute call builds a new DanmakuDetail from the current
 * state and logs it before sending.
 */
package com.tencent.jaltalor.domain.interactor.video;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.danmaku.DanmakuDetail;
import com.tencent.jaltalor.data.model.video.SendDanmakuRspData;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SendDanmaku extends Usecase<SendDanmakuRspData> {

    private static final String TAG = "SendDanmaku";

    private final IVideoRepository mVideoRepository = VideoRepositoryImpl.getInstance();

    /**
     * Starts as the logged-in account's uid from AccountUtil; setUid overrides it.
     */
    private long mUid;
    // 直播间 主播uid
    private long mAnchorId;
    private String mVid = "";
    // ip 上报
    private String mServerIp = "";
    // 弹幕内容
    private String mDanmakuContent = "";
    private long mTime;
    private String mGameId = "";
    private String mNickName = "";
    private String mMsgId = "";

    /**
     * Both stay empty unless setCaptchaToken receives two non-empty values.
     */
    private String mTicket = "";
    private String mRandStr = "";

    // 最终携带的额外参数，对于主播回复，则包含 reply_uid reply_nick …
    private Map<String, String> mExt = new HashMap<>();
    // 是否是主播回复
    private long mSenderUid = 0;
    private String mSenderNickName = "";

    private final int mVideoType;

    /**
     * Set through setMessageType, which returns void, so that setter cannot be chained.
     */
    private int mMessageType = 0;

    /**
     * Only setFaceEmoji sets this, and no setter turns it back off.
     */
    private boolean isFaceEmoji = false;

    public SendDanmaku(@NonNull String id, int type) {
        mVid = id;
        mVideoType = type;
        mUid = AccountUtil.getUid();
    }

    public SendDanmaku setDanmakuContent(String content) {
        mDanmakuContent = content;
        return this;
    }

    public SendDanmaku setUid(long uid) {
        this.mUid = uid;
        return this;
    }

    public SendDanmaku setVid(String vid) {
        mVid = vid;
        return this;
    }

    public SendDanmaku setServerIp(String ip) {
        mServerIp = ip;
        return this;
    }

    public SendDanmaku setSenderUid(int uid) {
        // The int is widened to long and also written into the ext map as decimal text; for
        // example, 12345 is stored as "12345" under reply_uid.
        mSenderUid = uid;
        mExt.put("reply_uid", String.valueOf(mSenderUid));
        return this;
    }

    public SendDanmaku setSenderNick(String nick) {
        // A null nick becomes "" so that reply_nick never holds null.
        if (nick == null) {
            nick = "";
        }
        mSenderNickName = nick;
        mExt.put("reply_nick", mSenderNickName);
        return this;
    }

    /**
     * 复制弹幕
     */
    public SendDanmaku setCopy(boolean isCopy){
        // Passing false does not remove a copy flag set by an earlier call.
        if (isCopy){
            mExt.put("copy", "1");
        }
        return this;
    }

    // 新增分类参数
    public SendDanmaku setGameId(String gameId) {
        // A null game id is ignored and the previous value is kept, which is "" by default.
        if (gameId != null) {
            mGameId = gameId;
        }
        return this;
    }

    // 新增主播ID
    public SendDanmaku setAnchorId(long anchor) {
        mAnchorId = anchor;
        return this;
    }

    // 视频进度
    public SendDanmaku setDanmakuTime(long time) {
        mTime = time;
        return this;
    }

    // 自己的昵称
    public SendDanmaku setNickName(String nickName) {
        mNickName = nickName;
        return this;
    }

    // 弹幕类型
    public void setMessageType(int type) {
        mMessageType = type;
    }

    public SendDanmaku setMsgId(String id) {
        mMsgId = id;
        return this;
    }

    public SendDanmaku setDanmakuColor(String color) {
        // Empty or null values are skipped. A later non-empty value replaces an earlier one under
        // the same key, as HashMap.put does.
        if (!TextUtils.isEmpty(color)) {
            mExt.put("color", color);
        }
        return this;
    }

    public SendDanmaku setDanmakuRollback(String level) {
        if (!TextUtils.isEmpty(level)) {
            mExt.put("video_mode", level);
        }
        return this;
    }

    public SendDanmaku setAnchorLotteryId(String id) {
        if (!TextUtils.isEmpty(id)) {
            mExt.put("lottery_id", id);
        }
        return this;
    }

    public SendDanmaku setBarrageShowType(String showType) {
        if (!TextUtils.isEmpty(showType)) {
            mExt.put("show_type", showType);
        }
        return this;
    }

    public SendDanmaku setCaptchaToken(String ticket, String randStr) {
        // Both parts are required; if either is empty, the earlier token pair stays in place.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
            mTicket = ticket;
            mRandStr = randStr;
        }
        return this;
    }

    public SendDanmaku addExt(String key, String value) {
        // Empty keys or values are dropped, so this method cannot clear an entry.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            mExt.put(key, value);
        }
        return this;
    }

    public SendDanmaku setFaceEmoji(int keyId){
        isFaceEmoji = true;
        // Both entries go through addExt; keyId is stored as decimal text.
        addExt("vc_interactive_emoij_type", "1");
        addExt("vc_dynamic_interactive_emoij", Integer.toString(keyId));
        return this;
    }

    @Override
    public Observable<SendDanmakuRspData> execute() {
        DanmakuDetail detail = new DanmakuDetail(mUid, mNickName, mDanmakuContent);
        detail.setGameId(mGameId);
        detail.setAnchorId(mAnchorId);
        detail.setDanmakuTime(mTime);
        detail.setVideoType(mVideoType);
        detail.setMsgId(mMsgId);
        detail.setMessageType(mMessageType);
        detail.setPid(mVid);
        detail.setServerIp(mServerIp);
        // Every ext entry added so far goes with the request, including the reply, copy, colour
        // and emoji keys.
        detail.setExt(mExt);
        detail.setCaptchaToken(mTicket, mRandStr);
        detail.setFaceEmoji(isFaceEmoji);
        // The detail's toString is logged before the request is made.
        GLog.i(TAG, "send danmaku:" + detail.toString());
        return mVideoRepository.sendDanmaku(detail).compose(applySchedulers());
    }
}
