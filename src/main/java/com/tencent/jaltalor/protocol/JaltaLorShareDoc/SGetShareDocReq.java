/*
 * Request for share title and image details, holding a scene code and a room or video id on JCE
 * tags 0 and 1. Same layout as the assistant doc request: scene is always written, id is skipped
 * when null, and both are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取标题，图片链接等信息
 */
public final class SGetShareDocReq extends JceStruct {

    static int cache_scene;

    /**
     * @see EM_SHARE_DOC_SCENE_TYPE
     */
    public int scene = 0;

    /**
     * 房间号、视频id
     */
    public String id = "";

    public SGetShareDocReq() {
    }

    public SGetShareDocReq(int scene, String id) {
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
