/*
 * Ark base settings as six strings on JCE tags 0 to 5, in the order the fields are declared. Each
 * string is omitted from the stream when null and is optional when read, so the struct has no
 * fixed wire length.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SShareArkBaseInfo extends JceStruct {

    public String app = "";
    public String view = "";
    public String ver = "";
    public String desc = "";
    public String prompt = "";
    public String config_type = "";

    public SShareArkBaseInfo() {
    }

    public SShareArkBaseInfo(
            String app,
            String view,
            String ver,
            String desc,
            String prompt,
            String config_type) {
        this.app = app;
        this.view = view;
        this.ver = ver;
        this.desc = desc;
        this.prompt = prompt;
        this.config_type = config_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.app) {
            _os.write(this.app, 0);
        }
        if (null != this.view) {
            _os.write(this.view, 1);
        }
        if (null != this.ver) {
            _os.write(this.ver, 2);
        }
        if (null != this.desc) {
            _os.write(this.desc, 3);
        }
        if (null != this.prompt) {
            _os.write(this.prompt, 4);
        }
        if (null != this.config_type) {
            _os.write(this.config_type, 5);
        }
    }

    /**
     * Reads follow ascending tag order, matching writeTo, which the JCE reader expects because it
     * scans forward through the stream.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.app = _is.readString(0, false);
        this.view = _is.readString(1, false);
        this.ver = _is.readString(2, false);
        this.desc = _is.readString(3, false);
        this.prompt = _is.readString(4, false);
        this.config_type = _is.readString(5, false);
    }
}
