/*
 * Holds one card style as a JCE struct, with the integer card id at tag 0 and the style text at
 * tag 1; writeTo and readFrom must use the same tag numbers.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CardStyle extends JceStruct
{
    public int card_id = 0;
    public String style_content = "";

    public CardStyle() {
    }

    public CardStyle(int card_id, String style_content)
    {
        this.card_id = card_id;
        this.style_content = style_content;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.card_id, 0);
        if (null != this.style_content) {
            _os.write(this.style_content, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Passing the current card_id as the default keeps that value when tag 0 is absent from
        // the stream.
        this.card_id = _is.read(this.card_id, 0, false);
        this.style_content = _is.readString(1, false);
    }
}
