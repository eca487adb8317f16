/*
 * Holds a simple-game-list reply, a list of SSimpleGameListItem at tag 0, and converts it to and
 * from the JCE tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 游戏-获取简化游戏列表返回
 * </pre>
 *
 */
public final class SGetSimpleGameListRsp extends JceStruct {
    /**
     * One-element template that readFrom hands to the stream as the element type for list.
     */
    static ArrayList<SSimpleGameListItem> cache_list;
    public ArrayList<SSimpleGameListItem> list = null;

    public SGetSimpleGameListRsp() {
    }

    public SGetSimpleGameListRsp(ArrayList<SSimpleGameListItem> list) {
        this.list = list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is not written, so tag 0 is absent.
        if (this.list != null) {
            jceOutputStream.write(this.list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
    }

    static {
        cache_list = new ArrayList<>();
        cache_list.add(new SSimpleGameListItem());
    }
}
