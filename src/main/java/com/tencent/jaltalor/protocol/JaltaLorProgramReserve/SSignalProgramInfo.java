/*
 * Holds one program record as a JCE struct and converts it to and from the tagged binary stream.
 * writeTo emits each field under a fixed numeric tag and readFrom reads the same tags back, so
 * both methods must keep identical tag numbers for a round trip to work. Tags 2, 14 and 15 are
 * unused, and every field is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSignalProgramInfo extends JceStruct {
	static int cache_type;
	public int seriesid = 0;
	public int issueid = 0;
	public int type = 0;
	public String url = "";
	public long stime = 0;
	public long etime = 0;
	public String vid = "";
	public String dsturl = "";
	public long anchor_id = 0;
	public String msg_id = "";
	public int battle_id = 0; 		//赛程ID
	public String title = "";			//视频标题
	public int issue_key_id = 0;		//期号数子ID
	public String live_pid = "";		//主播pid

	public SSignalProgramInfo () {
	}
	public SSignalProgramInfo(int seriesid, int issueid, int type, String url, long stime, long etime, String vid, String dsturl, long anchor_id, String msg_id, int battle_id, String title, int issue_key_id, String live_pid) {
		this.seriesid = seriesid;
		this.issueid = issueid;
		this.type = type;
		this.url = url;
		this.stime = stime;
		this.etime = etime;
		this.vid = vid;
		this.dsturl = dsturl;
		this.anchor_id = anchor_id;
		this.msg_id = msg_id;
		this.battle_id = battle_id;
		this.title = title;
		this.issue_key_id = issue_key_id;
		this.live_pid = live_pid;
	}

	/**
	 * Numeric fields are always written, even when 0; a string field set to null is skipped, so
	 * the peer sees that tag as absent.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(seriesid, 0);
		_os.write(issueid, 1);
		_os.write(type, 3);
		if (url!= null) {
			_os.write(url, 4);
		}
		_os.write(stime, 5);
		_os.write(etime, 6);
		if (vid != null) {
			_os.write(vid, 7);
		}
		if (dsturl != null) {
			_os.write(dsturl, 8);
		}
		_os.write(anchor_id, 9);
		if (msg_id != null) {
			_os.write(msg_id, 10);
		}
		_os.write(battle_id, 11);
		if (title != null) {
			_os.write(title, 12);
		}
		_os.write(issue_key_id, 13);
		if (live_pid != null) {
			// live_pid uses tag 16, not 14, and readFrom must read the same tag.
			_os.write(live_pid, 16);
		}
	}

	/**
	 * Each numeric read passes the field's current value as the fallback for a missing tag.
	 * readString takes no fallback, so an absent string tag overwrites the field with whatever the
	 * reader returns.
	 */
	public void readFrom(JceInputStream _is) {
		this.seriesid = _is.read(seriesid, 0, false);
		this.issueid = _is.read(issueid, 1, false);
		this.type = _is.read(type, 3, false);
		this.url = _is.readString(4, false);
		this.stime = _is.read(stime, 5, false);
		this.etime = _is.read(etime, 6, false);
		this.vid = _is.readString(7, false);
		this.dsturl = _is.readString(8, false);
		this.anchor_id = _is.read(anchor_id, 9, false);
		this.msg_id = _is.readString(10, false);
		this.battle_id = _is.read(battle_id, 11, false);
		this.title = _is.readString(12, false);
		this.issue_key_id = _is.read(issue_key_id, 13, false);
		this.live_pid = _is.readString(16, false);
	}

}
