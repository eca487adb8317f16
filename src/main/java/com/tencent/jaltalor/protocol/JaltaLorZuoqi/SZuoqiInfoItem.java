/*
 * Four-field JCE record holding an id, a pieces_url string, an is_riding int and a level. The
 * three ints at tags 0, 2 and 3 are always written, and pieces_url at tag 1 only when it is
 * non-null. readFrom uses the same tags, so both methods must change together.
 */
package com.tencent.jaltalor.protocol.JaltaLorZuoqi;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SZuoqiInfoItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int id = 0;
    /**
     * Callers can pass null through the constructors, and writeTo then drops tag 1.
     */
    @Nullable
    public String pieces_url = "";
    public int is_riding = 0;
    public int level = 0;

    public SZuoqiInfoItem() {
    }

    /**
     * Each overload sets a prefix of the fields in tag order and leaves the rest at their
     * defaults; new SZuoqiInfoItem(5, url), for example, leaves is_riding and level at 0.
     */
    public SZuoqiInfoItem(int id) {
        this.id = id;
    }

    public SZuoqiInfoItem(int id, String pieces_url) {
        this.id = id;
        this.pieces_url = pieces_url;
    }

    public SZuoqiInfoItem(int id, String pieces_url, int is_riding) {
        this.id = id;
        this.pieces_url = pieces_url;
        this.is_riding = is_riding;
    }

    public SZuoqiInfoItem(int id, String pieces_url, int is_riding, int level) {
        this.id = id;
        this.pieces_url = pieces_url;
        this.is_riding = is_riding;
        this.level = level;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (null != this.pieces_url) {
            _os.write(this.pieces_url, 1);
        }
        _os.write(this.is_riding, 2);
        _os.write(this.level, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read passes the field's current value as the fallback for a missing tag.
        this.id = _is.read(this.id, 0, false);
        this.pieces_url = _is.readString(1, false);
        this.is_riding = _is.read(this.is_riding, 2, false);
        this.level = _is.read(this.level, 3, false);
    }
}
