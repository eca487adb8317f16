/*
 * Jce struct for the full details of one dual, spanning tags 0 to 28. writeTo emits each field
 * under its fixed tag in ascending order, and readFrom decodes the same tags in the same order,
 * treating every tag as optional. Nested values use SCompeteQGCTournamentPlayer,
 * SCompeteQGCVideoStreamInfo, SVideoAttribute and SP2PVideoAttribute. Static prototype instances,
 * built once in the static block, tell the decoder what to build for tags 3, 16, 17 and 27.
 * Primitive fields are always encoded, while null strings, lists and nested structs are left out.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SP2PVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;

import java.util.ArrayList;

/*
 * 具体对战信息
 */
public final class SCompeteQGCDualDetail extends JceStruct {
	static int cache_state;
	/**
	 * One-element prototype list whose sample element gives the element type for the players list
	 * at tag 3.
	 */
	static ArrayList<SCompeteQGCTournamentPlayer> cache_players;
	static int cache_video_type;
	/**
	 * Prototypes for the nested structs at tags 16, 17 and 27. Every instance shares them, and the
	 * shown code only passes them to the stream as templates.
	 */
	static SCompeteQGCVideoStreamInfo cache_live_stream;
	static SVideoAttribute cache_v_attr;
	static SP2PVideoAttribute cache_p2p_v_attr;

	public int dual_id = 0;
	public long start_time = 0;
	public int state = 0;
	/**
	 * Starts null, unlike the string fields, which start empty, so a freshly constructed instance
	 * writes no tag 3.
	 */
	public ArrayList<SCompeteQGCTournamentPlayer> players = null;
	public String vid = "";
	public int video_type = 0;
	public String dual_name = "";
	public int countdown_start_time = 0;
	public String background_pic = "";
	public int subscribe_state = 0;
	public String pid = "";
	public String appid = "";
	public int total_players = 0;
	public int award = 0;
	public int tournament_id = 0;
	/**
	 * The only boolean field, and it defaults to true; a default-constructed instance encodes true
	 * under tag 15, and an absent tag 15 on read keeps true.
	 */
	public boolean use_html5_team_card = true;
	public SCompeteQGCVideoStreamInfo live_stream = null;
	public SVideoAttribute v_attr = null;
	public long anchor_id = 0;
	public String dual_desc = "";
	public String tournament_logo = "";
	public String tournament_name = "";
	public String vid_for_ott = "";//ott的vid
	public String cid_for_ott = "";//ott的cid
	public String live_id_for_ott = "";//ott的liveId
	public String pid_for_ott = "";//ott的pid
	public int has_muti_stream = 0;//qgc的多直播流判断
	public SP2PVideoAttribute p2p_v_attr = null;
	public int is_priv = 0;//是否私密直播间

	public SCompeteQGCDualDetail() {
	}

	/**
	 * Every argument is stored as given, so lists and nested structs stay shared with the caller,
	 * and null arguments lead to omitted tags on write.
	 */
	public SCompeteQGCDualDetail(
			int dual_id,
			long start_time,
			int state,
			ArrayList<SCompeteQGCTournamentPlayer> players,
			String vid,
			int video_type,
			String dual_name,
			int countdown_start_time,
			String background_pic,
			int subscribe_state,
			String pid,
			String appid,
			int total_players,
			int award,
			int tournament_id,
			boolean use_html5_team_card,
			SCompeteQGCVideoStreamInfo live_stream,
			SVideoAttribute v_attr,
			long anchor_id,
			String dual_desc,
			String tournament_logo,
			String tournament_name,
			String vid_for_ott,
			String cid_for_ott,
			String live_id_for_ott,
			String pid_for_ott,
			int has_muti_stream,
			SP2PVideoAttribute p2p_v_attr,
			int is_priv
	) {
		this.dual_id = dual_id;
		this.start_time = start_time;
		this.state = state;
		this.players = players;
		this.vid = vid;
		this.video_type = video_type;
		this.dual_name = dual_name;
		this.countdown_start_time = countdown_start_time;
		this.background_pic = background_pic;
		this.subscribe_state = subscribe_state;
		this.pid = pid;
		this.appid = appid;
		this.total_players = total_players;
		this.award = award;
		this.tournament_id = tournament_id;
		this.use_html5_team_card = use_html5_team_card;
		this.live_stream = live_stream;
		this.v_attr = v_attr;
		this.anchor_id = anchor_id;
		this.dual_desc = dual_desc;
		this.tournament_logo = tournament_logo;
		this.tournament_name = tournament_name;
		this.vid_for_ott = vid_for_ott;
		this.cid_for_ott = cid_for_ott;
		this.live_id_for_ott = live_id_for_ott;
		this.pid_for_ott = pid_for_ott;
		this.has_muti_stream = has_muti_stream;
		this.p2p_v_attr = p2p_v_attr;
		this.is_priv = is_priv;
	}

	/**
	 * The tag numbers are the wire contract: renumbering a field would make data encoded with the
	 * old numbering decode into a different field, so any added field needs a tag that is not yet
	 * in use.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(dual_id, 0);
		_os.write(start_time, 1);
		_os.write(state, 2);
		// E.g. with players, live_stream and p2p_v_attr null, tags 3, 16 and 27 are skipped, while
		// the ints at tags 26 and 28 are still written.
		if (null != players) {
			_os.write(players, 3);
		}
		if (null != vid) {
			_os.write(vid, 4);
		}
		_os.write(video_type, 5);
		if (null != dual_name) {
			_os.write(dual_name, 6);
		}
		_os.write(countdown_start_time, 7);
		if (null != background_pic) {
			_os.write(background_pic, 8);
		}
		_os.write(subscribe_state, 9);
		if (null != pid) {
			_os.write(pid, 10);
		}
		if (null != appid) {
			_os.write(appid, 11);
		}
		_os.write(total_players, 12);
		_os.write(award, 13);
		_os.write(tournament_id, 14);
		_os.write(use_html5_team_card, 15);
		if (null != live_stream) {
			_os.write(live_stream, 16);
		}
		if (null != v_attr) {
			_os.write(v_attr, 17);
		}
		_os.write(anchor_id, 18);
		if (null != dual_desc) {
			_os.write(dual_desc, 19);
		}
		if (null != tournament_logo) {
			_os.write(tournament_logo, 20);
		}
		if (null != tournament_name) {
			_os.write(tournament_name, 21);
		}
		if (null != vid_for_ott) {
			_os.write(vid_for_ott, 22);
		}
		if (null != cid_for_ott) {
			_os.write(cid_for_ott, 23);
		}
		if (null != live_id_for_ott) {
			_os.write(live_id_for_ott, 24);
		}
		if (null != pid_for_ott) {
			_os.write(pid_for_ott, 25);
		}
		_os.write(has_muti_stream, 26);
		if (null != p2p_v_attr) {
			_os.write(p2p_v_attr, 27);
		}
		_os.write(is_priv, 28);
	}

	public void readFrom(JceInputStream _is) {
		// Each primitive read passes the field's current value as the default, so a missing tag
		// leaves that field as it was.
		dual_id = _is.read(dual_id, 0, false);
		start_time = _is.read(start_time, 1, false);
		state = _is.read(state, 2, false);
		// The unchecked cast relies on cache_players holding SCompeteQGCTournamentPlayer elements.
		players = (ArrayList<SCompeteQGCTournamentPlayer>) _is.read(
				cache_players, 3, false);
		vid = _is.readString(4, false);
		video_type = _is.read(video_type, 5, false);
		dual_name = _is.readString(6, false);
		countdown_start_time = _is.read(countdown_start_time, 7, false);
		background_pic = _is.readString(8, false);
		subscribe_state = _is.read(subscribe_state, 9, false);
		pid = _is.readString(10, false);
		appid = _is.readString(11, false);
		total_players = _is.read(total_players, 12, false);
		award = _is.read(award, 13, false);
		tournament_id = _is.read(tournament_id, 14, false);
		use_html5_team_card = _is.read(use_html5_team_card, 15, false);
		// Nested structs are decoded using their cached prototypes as type templates, and the
		// result is cast back to the field's type.
		live_stream = (SCompeteQGCVideoStreamInfo) _is.read(cache_live_stream,
				16, false);
		v_attr = (SVideoAttribute) _is.read(cache_v_attr, 17, false);
		anchor_id = _is.read(anchor_id, 18, false);
		dual_desc = _is.readString(19, false);
		tournament_logo = _is.readString(20, false);
		tournament_name = _is.readString(21, false);
		vid_for_ott = _is.readString(22, false);
		cid_for_ott = _is.readString(23, false);
		live_id_for_ott = _is.readString(24, false);
		pid_for_ott = _is.readString(25, false);
		has_muti_stream = _is.read(has_muti_stream, 26, false);
		p2p_v_attr = (SP2PVideoAttribute) _is.read(cache_p2p_v_attr, 27, false);
		is_priv = _is.read(is_priv, 28, false);
	}

	static {
		// Runs once at class load, so the prototypes exist before any readFrom can use them.
		cache_players = new ArrayList<SCompeteQGCTournamentPlayer>();
		SCompeteQGCTournamentPlayer tmp = new SCompeteQGCTournamentPlayer();
		cache_players.add(tmp);
		cache_video_type = 0;
		cache_live_stream = new SCompeteQGCVideoStreamInfo();
		cache_v_attr = new SVideoAttribute();
		cache_p2p_v_attr = new SP2PVideoAttribute();
	}
}
