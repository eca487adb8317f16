/*
 * Guide for a daily task, holding an int type at tag 0 plus a jump URL and button text at tags 1
 * and 2. The type is stored without any check against the values in EDayTaskGuideType. Null
 * strings are skipped on write, and SDayTaskItem embeds this struct at its tag 8, using a shared
 * default instance as the read template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDayTaskGuide extends JceStruct {

    static int cache_type;
    public String button;
    public String jump_url;
    public int type;

    public SDayTaskGuide() {
        this.type = 0;
        this.jump_url = "";
        this.button = "";
    }

    public SDayTaskGuide(int type, String jump_url, String button) {
        this.type = 0;
        this.jump_url = "";
        this.button = "";
        this.type = type;
        this.jump_url = jump_url;
        this.button = button;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.type, 0);
        if (this.jump_url != null) {
            oos.write(this.jump_url, 1);
        }
        if (this.button != null) {
            oos.write(this.button, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.type = ois.read(this.type, 0, false);
        this.jump_url = ois.readString(1, false);
        this.button = ois.readString(2, false);
    }
}
