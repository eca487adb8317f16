/*
 * Room-list response holding two timestamps, a list of rooms and a total count under JCE tags 0 to
 * 3. writeTo omits the list when it is null, while the three numbers are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGVoiceChatRoomListRsp extends JceStruct {
	/**
	 * Sample list that the static block fills once with a single empty SPGGChatRoom. That element
	 * tells the list decode in readFrom what element type to build, since Java generics are erased
	 * at run time.
	 */
	static ArrayList<SPGGChatRoom> cache_room_list;
	public long cur_time = 0;
	public long update_time = 0;
	public ArrayList<SPGGChatRoom> room_list = null;
	public long utotal = 0;

	public SPGGVoiceChatRoomListRsp() {
	}

	public SPGGVoiceChatRoomListRsp(long cur_time, long update_time, ArrayList<SPGGChatRoom> room_list, long utotal) {
		this.cur_time = cur_time;
		this.update_time = update_time;
		this.room_list = room_list;
		this.utotal = utotal;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(cur_time, 0);
		jceOutputStream.write(update_time, 1);
		if (room_list != null) {
			jceOutputStream.write(room_list, 2);
		}
		jceOutputStream.write(utotal, 3);
	}

	public void readFrom(JceInputStream jceInputStream) {
		cur_time = jceInputStream.read(cur_time, 0, false);
		update_time = jceInputStream.read(update_time, 1, false);
		// The unchecked cast relies on the template list's element type matching what the peer
		// wrote under tag 2.
		room_list = (ArrayList<SPGGChatRoom>) jceInputStream.read(cache_room_list, 2, false);
		utotal = jceInputStream.read(utotal, 3, false);
	}

	static {

		cache_room_list = new ArrayList<SPGGChatRoom>();
		com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoom tmp = new com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoom();
		cache_room_list.add(tmp);
	}
}
