/*
 * Describes one anchor in a multi-anchor link: id, avatar URL, nickname, position sequence, link
 * status and PK info. It nests SMultiPKAnchorStatusInfo at tag 4 and SMultiPKAnchorGameInfo at tag
 * 5, and the latter nests further structs. A single writeTo call therefore serializes the whole
 * tree recursively, and readFrom rebuilds it through the static templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKAnchorInfoItem extends JceStruct {
	/**
	 * Templates that tell readFrom which struct types sit at tags 4 and 5.
	 */
	static SMultiPKAnchorStatusInfo cache_minor_status = new SMultiPKAnchorStatusInfo();
	static SMultiPKAnchorGameInfo cache_anchor_game_info = new SMultiPKAnchorGameInfo();

	public long anchor_id = 0L;
	//主播头像
	public String face_url = "";
	//主播昵称
	public String nick_name = "";
	//麦控链路中主播序号
	public int sequence = 0;
	//主播连麦状态
	public SMultiPKAnchorStatusInfo minor_status = null;
	//主播PK信息
	public SMultiPKAnchorGameInfo anchor_game_info = null;

	public SMultiPKAnchorInfoItem() {
	}

	public SMultiPKAnchorInfoItem(long anchor_id, String face_url, String nick_name, int sequence, SMultiPKAnchorStatusInfo minor_status, SMultiPKAnchorGameInfo anchor_game_info) {
		this.anchor_id = anchor_id;
		this.face_url = face_url;
		this.nick_name = nick_name;
		this.sequence = sequence;
		this.minor_status = minor_status;
		this.anchor_game_info = anchor_game_info;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// The primitives anchor_id and sequence are always emitted. The four reference fields are
		// skipped when null, so tags 1, 2, 4 and 5 are optional, which the false flags in readFrom
		// allow.
		stream.write(anchor_id, 0);
		if (null != face_url) {
			stream.write(face_url, 1);
		}
		if (null != nick_name) {
			stream.write(nick_name, 2);
		}
		stream.write(sequence, 3);
		if (null != minor_status) {
			stream.write(minor_status, 4);
		}
		if (null != anchor_game_info) {
			stream.write(anchor_game_info, 5);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		anchor_id = stream.read(anchor_id, 0, false);

		face_url = stream.readString(1, false);

		nick_name = stream.readString(2, false);

		// An absent tag 3 leaves sequence at its current value, 0 for a freshly built item.
		sequence = stream.read(sequence, 3, false);

		minor_status = (SMultiPKAnchorStatusInfo) stream.read(cache_minor_status, 4, false);

		anchor_game_info = (SMultiPKAnchorGameInfo) stream.read(cache_anchor_game_info, 5, false);
	}
}
