/*
 * Holds the state of a sport as JCE tags 0 to 5: status and stage codes, a message, the two sides'
 * player lists and a countdown. The three int fields are always written, while the message and the
 * player lists are omitted when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportStatusInfo
		extends JceStruct {
	/**
	 * One empty SPlayerInfo is added to each list in the static block so the list reader knows to
	 * build SPlayerInfo elements for tags 3 and 4.
	 */
	static ArrayList<SPlayerInfo> cache_first_players;
	static ArrayList<SPlayerInfo> cache_second_players;
	public int countdown = 0;
	public int stage_status = 0;
	public int status = 0;
	public String status_msg = "";
	public ArrayList<SPlayerInfo> first_players = null;
	public ArrayList<SPlayerInfo> second_players = null;

	public SSportStatusInfo() {
	}

	/**
	 * The player lists are kept by reference, not copied, so the caller and this struct share
	 * them.
	 */
	public SSportStatusInfo(int status, int stage_status, String status_msg, ArrayList<SPlayerInfo> first_players, ArrayList<SPlayerInfo> second_players, int countdown) {
		this.status = status;
		this.stage_status = stage_status;
		this.status_msg = status_msg;
		this.first_players = first_players;
		this.second_players = second_players;
		this.countdown = countdown;
	}

	/**
	 * The countdown is read last because it has the highest tag; since no tag is required, a
	 * stream that holds only status leaves stage_status and countdown at their current values.
	 */
	public void readFrom(JceInputStream inputStream) {
		this.status = inputStream.read(this.status, 0, false);
		this.stage_status = inputStream.read(this.stage_status, 1, false);
		this.status_msg = inputStream.readString(2, false);
		this.first_players = ((ArrayList) inputStream.read(cache_first_players, 3, false));
		this.second_players = ((ArrayList) inputStream.read(cache_second_players, 4, false));
		this.countdown = inputStream.read(this.countdown, 5, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.status, 0);
		outputStream.write(this.stage_status, 1);
		if (this.status_msg != null) {
			outputStream.write(this.status_msg, 2);
		}
		if (this.first_players != null) {
			outputStream.write(this.first_players, 3);
		}
		if (this.second_players != null) {
			outputStream.write(this.second_players, 4);
		}
		outputStream.write(this.countdown, 5);
	}

	static {
		cache_first_players = new ArrayList();
		cache_first_players.add(new SPlayerInfo());
		cache_second_players = new ArrayList();
		cache_second_players.add(new SPlayerInfo());
	}
}
