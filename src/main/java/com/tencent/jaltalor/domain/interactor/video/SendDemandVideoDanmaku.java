/*
 * Posts a danmaku on an on-demand video through an injected IDemandVideoRepository and emits the
 * created DemandVideoComment. Video id and send scene come from the constructor. Content, offset
 * time, delete flag and captcha values are set by chained setters and passed unchanged to the
 * repository. A static helper maps a failure code to the toast text to show.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.comment.DemandVideoComment;
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository;

import io.reactivex.Observable;

public class SendDemandVideoDanmaku extends Usecase<DemandVideoComment> {

    private final IDemandVideoRepository mDemandVideoRepository;
    private String vid;
    private String danmakuContent;
    private long offsetTime;
    private long sendScenes;
    /**
     * Defaults to DANMAKU_NOT_DELETE (0); setIsVideoReadyForDanamkuShow overwrites it with any int
     * it receives.
     */
    private int isDanmakuDelete = DANMAKU_NOT_DELETE;

    public static final int DANMAKU_NOT_DELETE = 0;
    public static final int DANMAKU_DELETE = 1;

    /**
     * Both are null until setCaptchaToken is called, and they are passed to the repository as they
     * are.
     */
    private String token;
    private String randStr;

    public SendDemandVideoDanmaku(IDemandVideoRepository demandVideoRepository,String vid, long sendScenes) {
        this.mDemandVideoRepository = demandVideoRepository;
        this.vid = vid;
        this.sendScenes = sendScenes;
    }

    public SendDemandVideoDanmaku setDanmakuContent(String content) {
        danmakuContent = content;
        return this;
    }

    public SendDemandVideoDanmaku setDanmakuOffsetTime(long time) {
        offsetTime = time;
        return this;
    }

    public SendDemandVideoDanmaku setDanmakuVid(String vid) {
        this.vid = vid;
        return this;
    }

    // 表示这次发的弹幕是否是被删除弹幕
    public SendDemandVideoDanmaku setIsVideoReadyForDanamkuShow(int isDanmakuDelete) {
        this.isDanmakuDelete = isDanmakuDelete;
        return this;
    }

    /**
     * There is no emptiness check here, unlike in SendDanmaku: both values are stored even when
     * they are null or empty.
     */
    public SendDemandVideoDanmaku setCaptchaToken(String ticket, String randstr) {
        token = ticket;
        randStr = randstr;
        return this;
    }

    @Override
    public Observable<DemandVideoComment> execute() {
        return mDemandVideoRepository.sendDanmaku(vid,
                danmakuContent,
                offsetTime,
                sendScenes,
                isDanmakuDelete,
                token,
                randStr).compose(applySchedulers());
    }

    /**
     * The default string is read before the switch, so any code not listed, such as 0, returns
     * post_comment_str_01. Codes 301401, 301403 and 301408 all give post_comment_str_02, while
     * 301402, 301404 and 301503 map to strings 03, 04 and 05.
     */
    public static String getCommentFailToastMsg(int errCode) {
        String toast = BaseApplication.getApplicationContext().getResources().getString(R.string.post_comment_str_01);
        switch (errCode) {
            case 301401:
            case 301403:
                toast = BaseApplication.getString(R.string.post_comment_str_02);
                break;
            case 301402:
                toast = BaseApplication.getString(R.string.post_comment_str_03);
                break;
            case 301404:
                toast = BaseApplication.getString(R.string.post_comment_str_04);
                break;
            case 301408:
                toast = BaseApplication.getString(R.string.post_comment_str_02);
                break;
            case 301503:
                toast = BaseApplication.getString(R.string.post_comment_str_05);
                break;
        }
        return toast;
    }
}
