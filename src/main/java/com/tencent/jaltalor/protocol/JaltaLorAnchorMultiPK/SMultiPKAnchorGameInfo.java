/*
 * Groups an anchor's PK state (minor_status, tag 0) with its SMultiPKAnchorJLInfo (tag 1).
 * SMultiPKAnchorInfoItem and SMultiPKAnchorStatus embed it as their game info field, so a change
 * to its tags affects both.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//多人连麦中直播PK信息
public final class SMultiPKAnchorGameInfo extends JceStruct {
	/**
	 * Static instances serve only as type templates for decoding the two nested structs.
	 */
	static SMultiPKAnchorGameStatusInfo cache_minor_status = new SMultiPKAnchorGameStatusInfo();
	static SMultiPKAnchorJLInfo cache_jl_info = new SMultiPKAnchorJLInfo();

	//用户PK状态
	public SMultiPKAnchorGameStatusInfo minor_status = null;
	public SMultiPKAnchorJLInfo jl_info = null;

	public SMultiPKAnchorGameInfo() {
	}

	public SMultiPKAnchorGameInfo(SMultiPKAnchorGameStatusInfo minor_status, SMultiPKAnchorJLInfo jl_info) {
		this.minor_status = minor_status;
		this.jl_info = jl_info;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// Each nested struct is written only when set, so either may be absent on the wire.
		if (null != minor_status) {
			stream.write(minor_status, 0);
		}
		if (null != jl_info) {
			stream.write(jl_info, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		minor_status = (SMultiPKAnchorGameStatusInfo) stream.read(cache_minor_status, 0, false);

		jl_info = (SMultiPKAnchorJLInfo) stream.read(cache_jl_info, 1, false);
	}
}
