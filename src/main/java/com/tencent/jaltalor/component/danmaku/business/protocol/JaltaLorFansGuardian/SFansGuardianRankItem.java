/*
 * One entry in the online rank list: a long uid at tag 0, face and nick strings at tags 1 and 3, a
 * long score at 2, an integer online value at 4 and a worn SFansGuardianMedal at 5. The strings
 * and the medal are written only when non-null, and readFrom decodes the medal through the static
 * cache_wore_medal template.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianRankItem extends JceStruct
{
    public long uid = 0L;
    public String face = "";
    public long score = 0L;
    public String nick = "";
    public int online = 0;

    static SFansGuardianMedal cache_wore_medal = new SFansGuardianMedal();

    public SFansGuardianMedal wore_medal = null;

    public SFansGuardianRankItem() {
    }

    public SFansGuardianRankItem(long uid, String face, long score, String nick, int online, SFansGuardianMedal wore_medal)
    {
        this.uid = uid;
        this.face = face;
        this.score = score;
        this.nick = nick;
        this.online = online;
        this.wore_medal = wore_medal;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.face) {
            _os.write(this.face, 1);
        }
        _os.write(this.score, 2);
        if (null != this.nick) {
            _os.write(this.nick, 3);
        }
        _os.write(this.online, 4);
        if (null != this.wore_medal)
            _os.write(this.wore_medal, 5);
    }

    public void readFrom(JceInputStream _is)
    {
        this.uid = _is.read(this.uid, 0, false);
        this.face = _is.readString(1, false);
        this.score = _is.read(this.score, 2, false);
        this.nick = _is.readString(3, false);
        // Primitive reads fall back to the field's current value when a tag is absent.
        this.online = _is.read(this.online, 4, false);
        this.wore_medal = ((SFansGuardianMedal)_is.read(cache_wore_medal, 5, false));
    }
}
