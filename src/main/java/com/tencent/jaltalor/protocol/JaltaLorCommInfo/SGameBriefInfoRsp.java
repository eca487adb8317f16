/*
 * Response wrapping a list of SGameBriefInfo at tag 0; the list is written only when non-null and
 * read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameBriefInfoRsp extends JceStruct {
    /**
     * Prototype list with one default SGameBriefInfo, so the decoder knows which struct type to
     * build for each list element.
     */
    static ArrayList<SGameBriefInfo> cache_games;
    public ArrayList<SGameBriefInfo> games = null;

    public SGameBriefInfoRsp() {
    }

    public SGameBriefInfoRsp(ArrayList<SGameBriefInfo> games) {
        this.games = games;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.games != null) {
            stream.write(this.games, 0);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.games = (ArrayList) stream.read(cache_games, 0, false);
    }

    static {
        cache_games = new ArrayList();
        SGameBriefInfo info = new SGameBriefInfo();
        cache_games.add(info);
    }
}
