/*
 * Ark metadata made of eight strings plus a long anchor id, encoded on JCE tags 0 to 8 in field
 * order. writeTo skips null strings but always writes anchor_id. readFrom takes every tag as
 * optional and reads them in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SShareArkMeta extends JceStruct {

    public String appid = "";
    /**
     * Held as a string here, unlike the int scene codes in the request structs, so it is not typed
     * against EM_SHARE_DOC_SCENE_TYPE.
     */
    public String scene = "";
    public String time = "";
    public String url = "";
    public String cover = "";
    public String title = "";
    public String desc = "";
    /**
     * Defaults to 0 and, having no null case, is the only field always present in the written
     * stream.
     */
    public long anchor_id = 0;
    public String vid = "";

    public SShareArkMeta() {
    }

    public SShareArkMeta(
            String appid,
            String scene,
            String time,
            String url,
            String cover,
            String title,
            String desc,
            long anchor_id,
            String vid) {
        this.appid = appid;
        this.scene = scene;
        this.time = time;
        this.url = url;
        this.cover = cover;
        this.title = title;
        this.desc = desc;
        this.anchor_id = anchor_id;
        this.vid = vid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        if (null != this.scene) {
            _os.write(this.scene, 1);
        }
        if (null != this.time) {
            _os.write(this.time, 2);
        }
        if (null != this.url) {
            _os.write(this.url, 3);
        }
        if (null != this.cover) {
            _os.write(this.cover, 4);
        }
        if (null != this.title) {
            _os.write(this.title, 5);
        }
        if (null != this.desc) {
            _os.write(this.desc, 6);
        }
        _os.write(this.anchor_id, 7);
        if (null != this.vid) {
            _os.write(this.vid, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.scene = _is.readString(1, false);
        this.time = _is.readString(2, false);
        this.url = _is.readString(3, false);
        this.cover = _is.readString(4, false);
        this.title = _is.readString(5, false);
        this.desc = _is.readString(6, false);
        // Uses the current anchor_id as fallback, so a missing tag 7 keeps the prior value, which
        // is 0 for a fresh object.
        this.anchor_id = _is.read(this.anchor_id, 7, false);
        this.vid = _is.readString(8, false);
    }
}
