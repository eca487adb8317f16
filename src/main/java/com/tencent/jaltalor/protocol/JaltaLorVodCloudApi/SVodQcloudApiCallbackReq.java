/*
 * Callback request made of five strings, version, event_type, data, task_id and callback_buff,
 * written at tags 0 to 4 in that order. The fields are declared in a different order, and only the
 * tag numbers in writeTo and readFrom must stay matched.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodCloudApi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodQcloudApiCallbackReq extends JceStruct {
    public String callback_buff = "";
    public String data = "";
    public String event_type = "";
    public String task_id = "";
    public String version = "";

    public SVodQcloudApiCallbackReq() {
    }

    public SVodQcloudApiCallbackReq(String version, String event_type, String data, String task_id, String callback_buff) {
        this.version = version;
        this.event_type = event_type;
        this.data = data;
        this.task_id = task_id;
        this.callback_buff = callback_buff;
    }

    public void writeTo(JceOutputStream os) {
        // Each string is written only when it is non-null, so a null field leaves its tag out of
        // the stream.
        if (null != this.version) {
            os.write(this.version, 0);
        }
        if (null != this.event_type) {
            os.write(this.event_type, 1);
        }
        if (null != this.data) {
            os.write(this.data, 2);
        }
        if (null != this.task_id) {
            os.write(this.task_id, 3);
        }
        if (null != this.callback_buff) {
            os.write(this.callback_buff, 4);
        }
    }

    public void readFrom(JceInputStream is) {
        // All five tags are read as optional, so a sender may omit any of them.
        this.version = is.readString(0, false);
        this.event_type = is.readString(1, false);
        this.data = is.readString(2, false);
        this.task_id = is.readString(3, false);
        this.callback_buff = is.readString(4, false);
    }
}
