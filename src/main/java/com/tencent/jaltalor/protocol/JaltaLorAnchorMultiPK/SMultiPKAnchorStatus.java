/*
 * Full status of one anchor in three optional parts: anchor info (tag 0), link info (tag 1) and PK
 * info (tag 2). Each part is its own JCE struct, written only when non-null and read back through
 * the matching static template, so a receiver may get any subset of the three. The PK part is the
 * same SMultiPKAnchorGameInfo type that SMultiPKAnchorInfoItem carries at tag 5, so both messages
 * decode PK data the same way.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKAnchorStatus extends JceStruct {
	/**
	 * Type templates for the three nested reads, shared by every instance.
	 */
	static SMultiPKStatusAnchorInfo cache_anchor_info = new SMultiPKStatusAnchorInfo();
	static SMultiPKStatusLinkInfo cache_link_info = new SMultiPKStatusLinkInfo();
	static SMultiPKAnchorGameInfo cache_anchor_game_info = new SMultiPKAnchorGameInfo();

	//主播信息。
	public SMultiPKStatusAnchorInfo anchor_info = null;
	//连麦链路信息
	public SMultiPKStatusLinkInfo link_info = null;
	//PK信息
	public SMultiPKAnchorGameInfo anchor_game_info = null;

	public SMultiPKAnchorStatus() {
	}

	public SMultiPKAnchorStatus(SMultiPKStatusAnchorInfo anchor_info, SMultiPKStatusLinkInfo link_info, SMultiPKAnchorGameInfo anchor_game_info) {
		this.anchor_info = anchor_info;
		this.link_info = link_info;
		this.anchor_game_info = anchor_game_info;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (null != anchor_info) {
			stream.write(anchor_info, 0);
		}
		if (null != link_info) {
			stream.write(link_info, 1);
		}
		if (null != anchor_game_info) {
			stream.write(anchor_game_info, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		anchor_info = (SMultiPKStatusAnchorInfo) stream.read(cache_anchor_info, 0, false);

		link_info = (SMultiPKStatusLinkInfo) stream.read(cache_link_info, 1, false);

		anchor_game_info = (SMultiPKAnchorGameInfo) stream.read(cache_anchor_game_info, 2, false);
	}
}
