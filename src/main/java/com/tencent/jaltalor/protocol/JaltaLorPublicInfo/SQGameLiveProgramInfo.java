/*
 * Bundles one program entry from eight nested structs: live_base_info, live_play_info,
 * anchor_info, game_info, dual_info, user_priv, program_res and jump, each under its own JCE tag
 * from 0 to 7. Every field starts null and is written only when set, so a partly filled entry
 * encodes just the parts that are present. readFrom decodes each part through a static template
 * instance of its type and casts the result back to the field's type.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SProgramResource;

public final class SQGameLiveProgramInfo extends JceStruct {

    public SLiveBasicInfo live_base_info = null;
    public SLivePlayInfo live_play_info = null;
    public SAnchorInfoV2 anchor_info = null;
    public SLiveGameInfo game_info = null;
    public SDualInfo dual_info = null;
    public SUserPriv user_priv = null;
    public SProgramResource program_res = null;
    public SLiveJumpInfo jump = null;

    public SQGameLiveProgramInfo() {
    }

    public SQGameLiveProgramInfo(SLiveBasicInfo live_base_info, SLivePlayInfo live_play_info, SAnchorInfoV2 anchor_info, SLiveGameInfo game_info, SDualInfo dual_info, SUserPriv user_priv, SProgramResource program_res, SLiveJumpInfo jump) {
        this.live_base_info = live_base_info;
        this.live_play_info = live_play_info;
        this.anchor_info = anchor_info;
        this.game_info = game_info;
        this.dual_info = dual_info;
        this.user_priv = user_priv;
        this.program_res = program_res;
        this.jump = jump;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every member is optional on both sides, so a default-constructed object writes nothing
        // at all.
        if (null != this.live_base_info) {
            _os.write(this.live_base_info, 0);
        }
        if (null != this.live_play_info) {
            _os.write(this.live_play_info, 1);
        }
        if (null != this.anchor_info) {
            _os.write(this.anchor_info, 2);
        }
        if (null != this.game_info) {
            _os.write(this.game_info, 3);
        }
        if (null != this.dual_info) {
            _os.write(this.dual_info, 4);
        }
        if (null != this.user_priv) {
            _os.write(this.user_priv, 5);
        }
        if (null != this.program_res) {
            _os.write(this.program_res, 6);
        }
        if (null != this.jump) {
            _os.write(this.jump, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All reads are marked optional, so a missing tag does not make decoding fail; code using
        // these fields should expect nulls, since the no-argument constructor also leaves every
        // part null.
        this.live_base_info = (SLiveBasicInfo) _is.read(cache_live_base_info, 0, false);
        this.live_play_info = (SLivePlayInfo) _is.read(cache_live_play_info, 1, false);
        this.anchor_info = (SAnchorInfoV2) _is.read(cache_anchor_info, 2, false);
        this.game_info = (SLiveGameInfo) _is.read(cache_game_info, 3, false);
        this.dual_info = (SDualInfo) _is.read(cache_dual_info, 4, false);
        this.user_priv = (SUserPriv) _is.read(cache_user_priv, 5, false);
        this.program_res = (SProgramResource) _is.read(cache_program_res, 6, false);
        this.jump = (SLiveJumpInfo) _is.read(cache_jump, 7, false);
    }

    /**
     * These templates are created once, when the class loads, and are shared by all instances;
     * decoding tag 1 also relies on SLivePlayInfo's own static templates, including its
     * one-element sample list.
     */
    static SLiveBasicInfo cache_live_base_info = new SLiveBasicInfo();
    static SLivePlayInfo cache_live_play_info = new SLivePlayInfo();
    static SAnchorInfoV2 cache_anchor_info = new SAnchorInfoV2();
    static SLiveGameInfo cache_game_info = new SLiveGameInfo();
    static SDualInfo cache_dual_info = new SDualInfo();
    static SUserPriv cache_user_priv = new SUserPriv();
    static SProgramResource cache_program_res = new SProgramResource();
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();

}
