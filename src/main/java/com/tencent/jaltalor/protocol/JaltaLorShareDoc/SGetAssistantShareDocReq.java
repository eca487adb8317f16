/*
 * Request for assistant share text, sending a scene code under JCE tag 0 and an id string under
 * tag 1. The int scene is always written, while the id is skipped when null, and both tags are
 * optional when read.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取分享文案
 */
public final class SGetAssistantShareDocReq extends JceStruct {

    static int cache_scene;

    /**
     * @see EM_SHARE_DOC_SCENE_TYPE
     */
    public int scene = 0;

    /**
     * 视频id
     */
    public String id = "";

    public SGetAssistantShareDocReq() {
    }

    public SGetAssistantShareDocReq(int scene, String id) {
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
