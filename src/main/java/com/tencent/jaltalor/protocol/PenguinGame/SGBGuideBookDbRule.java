/*
 * Holds a title and a content string that round-trip through the JCE tagged binary format. writeTo
 * puts title under tag 0 and content under tag 1, and readFrom reads the same tags back, so the
 * two tag numbers must stay in step.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGBGuideBookDbRule extends JceStruct {
    public String title = "";
    public String content = "";

    public SGBGuideBookDbRule() {
    }

    public SGBGuideBookDbRule(String title2, String content2) {
        this.title = title2;
        this.content = content2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.title != null) {
            _os.write(this.title, 0);
        }
        if (this.content != null) {
            _os.write(this.content, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.title = _is.readString(0, false);
        this.content = _is.readString(1, false);
    }
}
