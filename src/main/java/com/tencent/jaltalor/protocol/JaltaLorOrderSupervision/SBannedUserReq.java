/*
 * Request struct for banning a user, serialized under tags 0 to 7. It carries channel, user, ban
 * type, program, duration, content, an optional nested detail and a content type. writeTo and
 * readFrom must keep the same tag for each field. Strings and the nested detail are omitted when
 * null, while numeric fields are always written. readFrom decodes the nested detail by way of a
 * shared static template instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBannedUserReq extends JceStruct {
	public String channel_id = "";
	public long user_id = 0L;
	public int banned_type = 0;
	public String program_id = "";
	public int banned_duration = 0;
	public String banned_content = "";
	public SBannedUserDetailInfo banned_detail_info = null;
	public int content_type = 0;

	public SBannedUserReq() {
	}

	public SBannedUserReq(String channel_id, long user_id, int banned_type, String program_id, int banned_duration, String banned_content, SBannedUserDetailInfo banned_detail_info, int content_type) {
		this.channel_id = channel_id;
		this.user_id = user_id;
		this.banned_type = banned_type;
		this.program_id = program_id;
		this.banned_duration = banned_duration;
		this.banned_content = banned_content;
		this.banned_detail_info = banned_detail_info;
		this.content_type = content_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (channel_id != null) {
			_os.write(channel_id, 0);
		}

		// Primitives cannot be null, so they are always written; a zero duration still goes out as
		// tag 4.
		_os.write(user_id, 1);

		_os.write(banned_type, 2);

		if (program_id != null) {
			_os.write(program_id, 3);
		}

		_os.write(banned_duration, 4);

		if (banned_content != null) {
			_os.write(banned_content, 5);
		}

		// With no detail attached, tag 6 is simply left out of the output.
		if (banned_detail_info != null) {
			_os.write(banned_detail_info, 6);
		}

		_os.write(content_type, 7);

	}

	@Override
	public void readFrom(JceInputStream _is) {
		channel_id = _is.readString(0, false);
		user_id = _is.read(user_id, 1, false);
		banned_type = _is.read(banned_type, 2, false);
		program_id = _is.readString(3, false);
		banned_duration = _is.read(banned_duration, 4, false);
		banned_content = _is.readString(5, false);
		// The static template shows the stream which struct type to decode for tag 6. It is shared
		// by all instances and serves only as that type sample.
		banned_detail_info = (SBannedUserDetailInfo) _is.read(bannedDetailInfoCache, 6, false);
		content_type = _is.read(content_type, 7, false);
	}

	static SBannedUserDetailInfo bannedDetailInfoCache = new SBannedUserDetailInfo();
}
