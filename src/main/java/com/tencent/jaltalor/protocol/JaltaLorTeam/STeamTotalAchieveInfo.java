/*
 * Holds three int counters (wins, losses and a win rate) and moves them through the JCE tagged
 * format at tags 0, 1 and 2. No field can be null, so writeTo always emits all three tags, while
 * readFrom treats each one as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamTotalAchieveInfo
        extends JceStruct {
    public int iWinCount = 0;
    public int iLoseCount = 0;
    public int iWinRate = 0;

    public STeamTotalAchieveInfo() {
    }

    public STeamTotalAchieveInfo(int winCount, int loseCount, int winRate) {
        this.iWinCount = winCount;

        this.iLoseCount = loseCount;

        this.iWinRate = winRate;
    }

    public void readFrom(JceInputStream inputStream) {
        this.iWinCount = inputStream.read(this.iWinCount, 0, false);
        this.iLoseCount = inputStream.read(this.iLoseCount, 1, false);

        this.iWinRate = inputStream.read(this.iWinRate, 2, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iWinCount, 0);
        outputStream.write(this.iLoseCount, 1);
        outputStream.write(this.iWinRate, 2);
    }
}
