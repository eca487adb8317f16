/*
 * Describes a whole multi-PK room under tags 0 to 3: control info, the host's status, a list of
 * guest statuses, and game info. writeTo skips any member that is null. readFrom decodes each
 * member through a static template, and the guest list template carries one blank
 * SMultiPKAnchorStatus as its element type. The host and the guest entries share the
 * SMultiPKAnchorStatus type but use separate templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMultiPKStatusInfoRsp extends JceStruct
        {

    //连麦控制信息
    public  SMultiPKControlInfo control_info = null;
    //房主信息
    public  SMultiPKAnchorStatus host_info = null;
    //嘉宾信息
    public  ArrayList<SMultiPKAnchorStatus> guests_ifo = null;
    //游戏信息
    public  SMultiPKGameInfo game_info = null;

    public SGetMultiPKStatusInfoRsp () {
    }

    public SGetMultiPKStatusInfoRsp (
        SMultiPKControlInfo control_info,SMultiPKAnchorStatus host_info,ArrayList<SMultiPKAnchorStatus> guests_ifo,SMultiPKGameInfo game_info     ) {

        this.control_info = control_info;
        this.host_info = host_info;
        this.guests_ifo = guests_ifo;
        this.game_info = game_info;

    }

    /**
     * Each tag ties a field to the peer's layout, so renumbering one breaks the decoding of
     * messages from peers that use the old numbers.
     */
    public void writeTo (JceOutputStream _os) {
        if(null != control_info ) {
            _os.write (control_info, 0);
        }
        if(null != host_info ) {
            _os.write (host_info, 1);
        }
        if(null != guests_ifo ) {
            _os.write (guests_ifo, 2);
        }
        if(null != game_info ) {
            _os.write (game_info, 3);
        }
    }

    public void readFrom (JceInputStream _is) {

        control_info = (SMultiPKControlInfo) _is.read (cache_control_info, 0, false);

        host_info = (SMultiPKAnchorStatus) _is.read (cache_host_info, 1, false);

        // The cast is unchecked, and the list elements are decoded according to the sample held in
        // cache_guests_ifo.
        guests_ifo = (ArrayList<SMultiPKAnchorStatus>) _is.read (cache_guests_ifo, 2, false);

        game_info = (SMultiPKGameInfo) _is.read (cache_game_info, 3, false);
    }

    static SMultiPKControlInfo cache_control_info;

    static SMultiPKAnchorStatus cache_host_info;

    static ArrayList<SMultiPKAnchorStatus> cache_guests_ifo;

    static SMultiPKGameInfo cache_game_info;

    static {
        cache_control_info = new SMultiPKControlInfo();
        cache_host_info = new SMultiPKAnchorStatus();
        cache_guests_ifo = new ArrayList<SMultiPKAnchorStatus>();
        cache_guests_ifo.add(new  SMultiPKAnchorStatus  ());
        cache_game_info = new SMultiPKGameInfo();
    }
}
