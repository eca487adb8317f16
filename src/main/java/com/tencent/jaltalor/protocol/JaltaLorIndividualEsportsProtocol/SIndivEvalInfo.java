/*
 * Carries an int icon id and a picture URL string in JCE tagged binary form under tags 0 and 1; a
 * null pic_url is left out on write, while icon_id is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndivEvalInfo extends JceStruct {
    public int icon_id = 0;
    public String pic_url = "";

    public SIndivEvalInfo() {
    }

    public SIndivEvalInfo(int icon_id, String pic_url) {
        this.icon_id = icon_id;
        this.pic_url = pic_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.icon_id, 0);
        if (this.pic_url != null) {
            _os.write(this.pic_url, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.icon_id = _is.read(this.icon_id, 0, false);
        this.pic_url = _is.readString(1, false);
    }
}
