/*
 * Carries one notification's data between components. NoticeUpdateHandler reads it from a message
 * Bundle, and MessageReceiver reads it from an Intent extra, both under
 * NoticeUpdateHandler.PARAM_KEY, which is why it is Serializable.
 */
package com.tencent.jaltalor.notification;

import android.content.Intent;

import java.io.Serializable;

public class NoticeParam implements Serializable {


    /**
     * A fixed serialVersionUID keeps instances written by one build readable by another while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 2000470377269683645L;
    public String title = "";
    public String content = "";
    public String packName = "";
    public String dUrl = "";
    public String via;

    /**
     * 通知类型，如：下载或者正常消息
     */
    public int noticeType;

    public String savePath = "";

    public long receiveUid = 0;

    public long time;

    public int typeId;

    /**
     * 通知的key
     */
    public String nKey = "";

    public byte autoInstall = 0;

    /**
     * 包的下载进度
     */
    public int progress;

    public Intent notificationIntent;

    public String[] redPathList;

    /**
     * 是否为灰度升级
     */
    public boolean isGray = true;

    @Override
    public String toString() {
        return "title=" + title + ",content=" + content + ",packName=" + packName
                + ",dUrl=" + dUrl + ",noticeType=" + noticeType + ",nKey=" + nKey + ",time=" + time;
    }
}
