/*
 * Holds two lists of SPlayerInfo under JCE tags 0 and 1. Either list is omitted from the output
 * when it is null. Each list has its own static single-element prototype, from which readFrom
 * learns that the elements are SPlayerInfo structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SMatchingRoomInfo extends JceStruct
{
    /**
     * Decoding templates for tags 0 and 1. Each is given one SPlayerInfo element in the static
     * block, because the decoder reads the element type from the first entry.
     */
    static ArrayList<SPlayerInfo> cache_first_players;
    static ArrayList<SPlayerInfo> cache_second_players;
    public ArrayList<SPlayerInfo> first_players;
    public ArrayList<SPlayerInfo> second_players;
    
    public SMatchingRoomInfo() {
        this.first_players = null;
        this.second_players = null;
    }
    
    public SMatchingRoomInfo(final ArrayList<SPlayerInfo> first_players, final ArrayList<SPlayerInfo> second_players) {
        this.first_players = null;
        this.second_players = null;
        this.first_players = first_players;
        this.second_players = second_players;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The two lists are written independently. Encoding with only second_players set still
        // uses tag 1 for it, leaving tag 0 absent rather than shifting it to tag 0.
        if (this.first_players != null) {
            jceOutputStream.write(this.first_players, 0);
        }
        if (this.second_players != null) {
            jceOutputStream.write(this.second_players, 1);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Both reads are optional. When a tag is missing, the corresponding field is left without
        // a decoded list rather than raising an error.
        this.first_players = (ArrayList<SPlayerInfo>)jceInputStream.read(SMatchingRoomInfo.cache_first_players, 0, false);
        this.second_players = (ArrayList<SPlayerInfo>)jceInputStream.read(SMatchingRoomInfo.cache_second_players, 1, false);
    }
    
    static {
        (SMatchingRoomInfo.cache_first_players = new ArrayList<SPlayerInfo>()).add(new SPlayerInfo());
        (SMatchingRoomInfo.cache_second_players = new ArrayList<SPlayerInfo>()).add(new SPlayerInfo());
    }
}
