/*
 * Wraps a list of SGameLiveAnchorItem records under JCE tag 0. When game_list is null nothing is
 * written, so the encoded struct is empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameLiveAnchorData extends JceStruct {
    /**
     * Prototype list holding one blank item. readFrom uses it only to give the decoder the element
     * struct type.
     */
    static ArrayList<SGameLiveAnchorItem> cache_game_list = new ArrayList<>();
    public ArrayList<SGameLiveAnchorItem> game_list = null;

    static {
        cache_game_list.add(new SGameLiveAnchorItem());
    }

    public SGameLiveAnchorData() {
    }

    public SGameLiveAnchorData(ArrayList<SGameLiveAnchorItem> game_list) {
        this.game_list = game_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SGameLiveAnchorItem> gameList = this.game_list;
        if (gameList != null) {
            jceOutputStream.write(gameList, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The cast restores the list type from the reader's untyped result. Each element is
        // decoded with SGameLiveAnchorItem.readFrom.
        this.game_list = (ArrayList) jceInputStream.read(cache_game_list, 0, false);
    }
}
