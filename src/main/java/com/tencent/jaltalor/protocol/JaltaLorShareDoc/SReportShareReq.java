/*
 * Share report request with a scene code on JCE tag 0 and a room or video id on tag 1. The scene
 * int is always written, a null id is left out, and readFrom treats both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频和房间分享上报
 * 分享的时候点击分享的时候调用
 */
public final class SReportShareReq extends JceStruct {

    static int cache_scene;

    /**
     * @see EM_SHARE_DOC_SCENE_TYPE
     */
    public int scene = 0;

    /**
     * id，房间号、视频id
     */
    public String id = "";

    public SReportShareReq() {
    }

    public SReportShareReq(int scene, String id) {
        this.scene = scene;
        this.id = id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.scene, 0);
        if (null != this.id) {
            _os.write(this.id, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.scene = _is.read(this.scene, 0, false);
        this.id = _is.readString(1, false);
    }
}
