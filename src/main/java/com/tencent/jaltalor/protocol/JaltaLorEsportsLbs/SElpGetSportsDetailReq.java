/*
 * Request struct with three strings and an int, written in tag order 0 to 3 and read back from the
 * same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetSportsDetailReq extends JceStruct
{
    public String esport_id = "";
    public String secret_key = "";
    public int source = 0;
    public String team_id = "";

    public SElpGetSportsDetailReq()
    {
    }

    public SElpGetSportsDetailReq(String esport_id, String secret_key, int source, String team_id)
    {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.source = source;
        this.team_id = team_id;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != esport_id) {
            _os.write(esport_id, 0);
        }
        if (null != secret_key) {
            _os.write(secret_key, 1);
        }
        // source is a primitive, so it is always written, even when it is 0, unlike the strings,
        // which are skipped when null.
        _os.write(source, 2);
        if (null != team_id) {
            _os.write(team_id, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        esport_id = _is.readString(0, false);
        secret_key = _is.readString(1, false);
        // The current value of source is passed as the fallback, so if tag 2 is absent the field
        // keeps what it held, which is 0 on a fresh object.
        source = _is.read(source, 2, false);
        team_id = _is.readString(3, false);
    }
}
