/*
 * Describes one author entry for the cold-start flow: uid, face image URL, status, fan count,
 * label, description, selection flag and name, encoded as JCE tags 0 to 7. SCommendAInfo and
 * SCommendAInCmemfo decode lists of it, so any tag change here also changes their wire format.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAuthorInfo extends JceStruct {
    public String anthor_name = "";
    public long anchor_uid = 0;
    public String desc = "";
    public String face_url = "";
    public long fans_num = 0;
    public String label_name = "";
    public int selected = 0;
    public int status = 0;

    public SAuthorInfo() {
    }

    public SAuthorInfo(long anchor_uid, String face_url, int status, long fans_num, String label_name, String desc, int selected, String anthor_name) {
        this.anchor_uid = anchor_uid;
        this.face_url = face_url;
        this.status = status;
        this.fans_num = fans_num;
        this.label_name = label_name;
        this.desc = desc;
        this.selected = selected;
        this.anthor_name = anthor_name;
    }

    /**
     * Tags follow the constructor's parameter order, not the declaration order. Each null string
     * field is skipped, while the four numeric fields are always written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_uid, 0);
        if (this.face_url != null) {
            _os.write(this.face_url, 1);
        }
        _os.write(this.status, 2);
        _os.write(this.fans_num, 3);
        if (this.label_name != null) {
            _os.write(this.label_name, 4);
        }
        if (this.desc != null) {
            _os.write(this.desc, 5);
        }
        _os.write(this.selected, 6);
        if (this.anthor_name != null) {
            _os.write(this.anthor_name, 7);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Every tag is optional, and numeric fields keep their current values when their tag is
        // absent.
        this.anchor_uid = _is.read(this.anchor_uid, 0, false);
        this.face_url = _is.readString(1, false);
        this.status = _is.read(this.status, 2, false);
        this.fans_num = _is.read(this.fans_num, 3, false);
        this.label_name = _is.readString(4, false);
        this.desc = _is.readString(5, false);
        this.selected = _is.read(this.selected, 6, false);
        this.anthor_name = _is.readString(7, false);
    }
}
