/*
 * Wraps a list of SSepPlayerInfo at tag 0 and a long at tag 1 as a JCE struct. A null list is left
 * out on write, and readFrom decodes the list using a one-element cache as its type template.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSepEsportSignUpInfo extends JceStruct {
    /**
     * Its single default SSepPlayerInfo, added in the static block, tells the decoder what type
     * each list element has.
     */
    static ArrayList<SSepPlayerInfo> cache_vecSignUpList = new ArrayList<>();
    public ArrayList<SSepPlayerInfo> vecSignUpList = null;
    public long uiLastUpTime = 0;

    public SSepEsportSignUpInfo() {
    }

    public SSepEsportSignUpInfo(ArrayList<SSepPlayerInfo> vecSignUpList, long uiLastUpTime) {
        this.vecSignUpList = vecSignUpList;
        this.uiLastUpTime = uiLastUpTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecSignUpList != null) {
            jceOutputStream.write(this.vecSignUpList, 0);
        }
        jceOutputStream.write(this.uiLastUpTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecSignUpList = (ArrayList) jceInputStream.read(cache_vecSignUpList, 0, false);
        this.uiLastUpTime = jceInputStream.read(this.uiLastUpTime, 1, false);
    }

    static {
        cache_vecSignUpList.add(new SSepPlayerInfo());
    }
}
