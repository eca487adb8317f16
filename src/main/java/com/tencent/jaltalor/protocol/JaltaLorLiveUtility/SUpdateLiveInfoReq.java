/*
 * Encodes a live-info update of five fields: pid, game_id_old, game_id_new and title as strings
 * under tags 0 to 3, and type as an int under tag 4. writeTo and readFrom use the same numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateLiveInfoReq extends JceStruct
{
    public String pid;
    public String game_id_old;
    public String game_id_new;
    public String title;
    public int type;

    public SUpdateLiveInfoReq()
    {
        this.pid = "";
        this.game_id_old = "";
        this.game_id_new = "";
        this.title = "";
        this.type = 0;
    }

    /**
     * Parameters follow tag order, so game_id_new, the third, lands under tag 2.
     */
    public SUpdateLiveInfoReq(String pid, String game_id_old, String game_id_new, String title, int type)
    {
        this.pid = "";
        this.game_id_old = "";
        this.game_id_new = "";
        this.title = "";
        this.type = 0;
        this.pid = pid;
        this.game_id_old = game_id_old;
        this.game_id_new = game_id_new;
        this.title = title;
        this.type = type;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Each string tag is dropped when its field is null, so a request with a null game_id_old
        // carries only tags 0, 2, 3 and 4.
        if (this.pid != null)
        {
            _os.write(this.pid, 0);
        }
        if (this.game_id_old != null)
        {
            _os.write(this.game_id_old, 1);
        }
        if (this.game_id_new != null)
        {
            _os.write(this.game_id_new, 2);
        }
        if (this.title != null)
        {
            _os.write(this.title, 3);
        }
        // type is always written, zero included.
        _os.write(this.type, 4);
    }

    public void readFrom(JceInputStream _is)
    {
        this.pid = _is.readString(0, false);
        this.game_id_old = _is.readString(1, false);
        this.game_id_new = _is.readString(2, false);
        this.title = _is.readString(3, false);
        // An absent tag 4 leaves type at its current value, 0 for a new instance.
        this.type = _is.read(this.type, 4, false);
    }

}
