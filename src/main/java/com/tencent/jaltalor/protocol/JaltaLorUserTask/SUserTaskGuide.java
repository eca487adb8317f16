/*
 * Holds a task guide made of an int type plus jump URL and button text, encoded to and from JCE
 * tags 0, 1 and 2 by writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserTaskGuide extends JceStruct {

    public int type = 0;
    public String jump_url = "";
    public String button = "";

    public SUserTaskGuide() {

    }

    public SUserTaskGuide(int type, String jump_url, String button) {
        this.type = type;
        this.jump_url = jump_url;
        this.button = button;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(type, 0);
        // Null strings are left out of the stream, so tag 0 is the only tag always present in the
        // output.
        if (jump_url != null) {
            _os.write(jump_url, 1);
        }
        if (button != null) {
            _os.write(button, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        type = _is.read(type, 0, false);
        jump_url = _is.readString(1, false);
        button = _is.readString(2, false);
    }

    static int cache_type;
}
