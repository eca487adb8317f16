/*
 * A request encoded as JCE tags 0 to 7: an anchor id, a pair uid, a pid string, a team type, sex,
 * a board position and a nested cross-board range. writeTo skips only pid and cross_board_info,
 * and only when they are null. readFrom reads all eight tags as optional and rebuilds the nested
 * range using the static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatAudienceReq extends JceStruct {
	public int itype = 0;

	public long anchor_id = 0;

	public long pair_uid = 0;

	public String pid = "";

	public int team_type = 0;

	public int sex = 0;

	public int free_plus_on_board_pos = 0;

	public SPGGVoiceChatCrossBoardInfo cross_board_info = null;

	public SPGGVoiceChatAudienceReq() {
	}

	public SPGGVoiceChatAudienceReq(int itype, long anchor_id, long pair_uid,
			String pid, int team_type, int sex, int free_plus_on_board_pos,
			SPGGVoiceChatCrossBoardInfo cross_board_info) {
		this.itype = itype;
		this.anchor_id = anchor_id;
		this.pair_uid = pair_uid;
		this.pid = pid;
		this.team_type = team_type;
		this.sex = sex;
		this.free_plus_on_board_pos = free_plus_on_board_pos;
		this.cross_board_info = cross_board_info;
	}

	/**
	 * The primitive tags 0, 1, 2, 4, 5 and 6 are always emitted, even when their value is zero.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(itype, 0);
		_os.write(anchor_id, 1);
		_os.write(pair_uid, 2);
		if (null != pid) {
			_os.write(pid, 3);
		}
		_os.write(team_type, 4);
		_os.write(sex, 5);
		_os.write(free_plus_on_board_pos, 6);
		if (null != cross_board_info) {
			_os.write(cross_board_info, 7);
		}
	}

	/**
	 * This static template tells the stream that tag 7 decodes to a SPGGVoiceChatCrossBoardInfo.
	 * All instances of this class share it.
	 */
	static SPGGVoiceChatCrossBoardInfo cache_cross_board_info = new SPGGVoiceChatCrossBoardInfo();

	public void readFrom(JceInputStream _is) {
		this.itype = _is.read(itype, 0, false);

		this.anchor_id = _is.read(anchor_id, 1, false);

		this.pair_uid = _is.read(pair_uid, 2, false);

		this.pid = _is.readString(3, false);

		this.team_type = _is.read(team_type, 4, false);

		this.sex = _is.read(sex, 5, false);

		this.free_plus_on_board_pos = _is.read(
				free_plus_on_board_pos, 6, false);

		this.cross_board_info = (SPGGVoiceChatCrossBoardInfo) _is.read(
				cache_cross_board_info, 7, false);
	}
}
