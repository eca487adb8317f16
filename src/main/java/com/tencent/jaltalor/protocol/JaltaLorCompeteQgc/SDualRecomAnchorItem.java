/*
 * Carries one recommended anchor entry (a numeric id, four text fields and a follow flag) encoded
 * as JCE tags 0 to 5. writeTo and readFrom walk the fields in the same tag order. Every read is
 * optional, so a message that omits a tag leaves the field at its fallback instead of failing.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDualRecomAnchorItem extends JceStruct {

    public long anchor_id = 0L;
    public String anchor_face = "";
    public String anchor_nick = "";
    public String anchor_label = "";
    public String anchor_desc = "";
    public boolean has_followd = false;

    public SDualRecomAnchorItem() {
    }

    public SDualRecomAnchorItem(long anchor_id, String anchor_face, String anchor_nick, String anchor_label, String anchor_desc, boolean has_followd) {
        this.anchor_id = anchor_id;
        this.anchor_face = anchor_face;
        this.anchor_nick = anchor_nick;
        this.anchor_label = anchor_label;
        this.anchor_desc = anchor_desc;
        this.has_followd = has_followd;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The long id and the boolean on tag 5 are always written; only the four strings can be
        // missing from the output, and only when null.
        _os.write(anchor_id, 0);
        if (anchor_face != null) {
            _os.write(anchor_face, 1);
        }
        if (anchor_nick != null) {
            _os.write(anchor_nick, 2);
        }
        if (anchor_label != null) {
            _os.write(anchor_label, 3);
        }
        if (anchor_desc != null) {
            _os.write(anchor_desc, 4);
        }
        _os.write(has_followd, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        anchor_id = _is.read(anchor_id, 0, false);
        anchor_face = _is.readString(1, false);
        anchor_nick = _is.readString(2, false);
        anchor_label = _is.readString(3, false);
        anchor_desc = _is.readString(4, false);
        // Passing has_followd as the default means an absent tag 5 keeps whatever value the object
        // already held, which is false on a new instance.
        has_followd = _is.read(has_followd, 5, false);
    }
}
