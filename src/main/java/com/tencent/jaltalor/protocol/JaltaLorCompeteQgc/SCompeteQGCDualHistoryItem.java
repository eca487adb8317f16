/*
 * Jce struct for one past dual: dual_id is an int under tag 0 and start_time a long under tag 1,
 * followed by the players list under tag 2 and dual_name under tag 3. writeTo and readFrom handle
 * the tags in the same ascending order, and readFrom treats each tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 房间历史对战信息
 */
public final class SCompeteQGCDualHistoryItem extends JceStruct {
	/**
	 * Prototype list holding one SCompeteQGCTournamentPlayer, built at class load so readFrom can
	 * decode tag 2 as a list of that type.
	 */
	static ArrayList<SCompeteQGCTournamentPlayer> cache_players;

	public int dual_id = 0;
	public long start_time = 0;
	public ArrayList<SCompeteQGCTournamentPlayer> players = null;
	public String dual_name = "";

	public SCompeteQGCDualHistoryItem() {
	}

	public SCompeteQGCDualHistoryItem(int dual_id, long start_time,
			ArrayList<SCompeteQGCTournamentPlayer> players, String dual_name) {
		this.dual_id = dual_id;
		this.start_time = start_time;
		this.players = players;
		this.dual_name = dual_name;
	}

	/**
	 * Tags 0 and 1 are always written. E.g. a default instance has players null, so it emits tags
	 * 0, 1 and 3, with dual_name as the empty string.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(dual_id, 0);
		_os.write(start_time, 1);
		if (null != players) {
			_os.write(players, 2);
		}
		if (null != dual_name) {
			_os.write(dual_name, 3);
		}
	}

	public void readFrom(JceInputStream _is) {
		dual_id = _is.read(dual_id, 0, false);
		start_time = _is.read(start_time, 1, false);
		// The unchecked cast relies on the prototype's element type.
		players = (ArrayList<SCompeteQGCTournamentPlayer>) _is.read(
				cache_players, 2, false);
		dual_name = _is.readString(3, false);
	}

	static {
		cache_players = new ArrayList<SCompeteQGCTournamentPlayer>();
		SCompeteQGCTournamentPlayer tmp = new SCompeteQGCTournamentPlayer();
		cache_players.add(tmp);
	}
}
