/*
 * Response pairing a nested user profile at tag 1 with an int permission flag at tag 2. The
 * profile is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetUserInfoRsp extends JceStruct
{
    public SElpUserProfile user_profile = null;
    public int if_has_right = 0;

    public SElpGetUserInfoRsp()
    {
    }

    public SElpGetUserInfoRsp(SElpUserProfile user_profile, int if_has_right)
    {
        this.user_profile = user_profile;
        this.if_has_right = if_has_right;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Tags start at 1 here, and the read side uses the same 1 and 2, so both methods must
        // change together.
        if (null != user_profile) {
            _os.write(user_profile, 1);
        }
        _os.write(if_has_right, 2);
    }

    static SElpUserProfile cache_user_profile = new SElpUserProfile();

    @Override
    public void readFrom(JceInputStream _is)
    {
        user_profile = ((SElpUserProfile)_is.read(cache_user_profile, 1, false));
        if_has_right = _is.read(if_has_right, 2, false);
    }
}
