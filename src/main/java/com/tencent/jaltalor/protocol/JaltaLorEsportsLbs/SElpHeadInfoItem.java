/*
 * One header entry: three strings and an int type code at tags 0 to 3, written in that order with
 * null strings skipped.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpHeadInfoItem extends JceStruct
{
    public String sport_id = "";
    public String face_url = "";
    public String title = "";
    public int sport_type = 0;

    public SElpHeadInfoItem()
    {
    }

    public SElpHeadInfoItem(String sport_id, String face_url, String title, int sport_type)
    {
        this.sport_id = sport_id;
        this.face_url = face_url;
        this.title = title;
        this.sport_type = sport_type;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != sport_id) {
            _os.write(sport_id, 0);
        }
        if (null != face_url) {
            _os.write(face_url, 1);
        }
        if (null != title) {
            _os.write(title, 2);
        }
        // The int is always written, so a reader sees an unset code only as 0, never as an absent
        // tag.
        _os.write(sport_type, 3);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each string read replaces the field outright, since readString takes no fallback.
        sport_id = _is.readString(0, false);
        face_url = _is.readString(1, false);
        title = _is.readString(2, false);
        // A missing tag 3 keeps the current sport_type.
        sport_type = _is.read(sport_type, 3, false);
    }
}
