/*
 * Response with a result code, a message, a task id and an optional response body, at tags 0 to 3
 * in that order for both writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodCloudApi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodQcloudApiRsp extends JceStruct {
    public int code = 0;
    public String message = "";
    public String rsp_body = "";
    public String task_id = "";

    public SVodQcloudApiRsp() {
    }

    public SVodQcloudApiRsp(int code, String message, String task_id, String rsp_body) {
        this.code = code;
        this.message = message;
        this.task_id = task_id;
        this.rsp_body = rsp_body;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.code, 0);
        os.write(this.message, 1);
        os.write(this.task_id, 2);
        // Only rsp_body is null-checked on write; this matches readFrom, where tag 3 alone is
        // optional and tags 0 to 2 are required.
        if (null != this.rsp_body) {
            os.write(this.rsp_body, 3);
        }
    }

    public void readFrom(JceInputStream is) {
        this.code = is.read(this.code, 0, true);
        this.message = is.readString(1, true);
        this.task_id = is.readString(2, true);
        this.rsp_body = is.readString(3, false);
    }
}
