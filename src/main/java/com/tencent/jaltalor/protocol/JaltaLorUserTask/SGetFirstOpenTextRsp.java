/*
 * Response holding the first-open prompt text under JCE tag 0 and an int availability flag under
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFirstOpenTextRsp extends JceStruct {
    public String text = "";// 首开提示文字
    public int is_available = 0;// 首开提示是否可用

    public SGetFirstOpenTextRsp() {
    }

    public SGetFirstOpenTextRsp(String text, int is_available) {
        this.text = text;
        this.is_available = is_available;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.text) {
            _os.write(this.text, 0);
        }
        // The flag is always written, even when 0, while a null text is left out, so a reader can
        // receive the flag without any text.
        _os.write(this.is_available, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.text = _is.readString(0, false);
        this.is_available = _is.read(this.is_available, 1, false);
    }

}
