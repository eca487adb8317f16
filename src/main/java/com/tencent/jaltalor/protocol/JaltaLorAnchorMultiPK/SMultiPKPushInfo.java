/*
 * Carries a push snapshot: a long at tag 0, then room, host, guest list and game structs at tags 1
 * to 4, each written only when non-null. readFrom decodes the same tags in the same ascending
 * order and relies on the static prototypes built at class load to know the shape of each nested
 * value.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SMultiPKPushInfo extends JceStruct
{
	static SMultiPKRoomInfo cache_room_info;
	static SMultiPKAnchorInfoItem cache_host;
	static ArrayList<SMultiPKAnchorInfoItem> cache_guests;
	static SMultiPKGameInfo cache_game_info;

	public SMultiPKPushInfo()
	{
	}

	public SMultiPKPushInfo(long update_ts, SMultiPKRoomInfo room_info, SMultiPKAnchorInfoItem host, ArrayList<SMultiPKAnchorInfoItem> guests, SMultiPKGameInfo game_info)
	{
		this.update_ts = update_ts;
		this.room_info = room_info;
		this.host = host;
		this.guests = guests;
		this.game_info = game_info;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.update_ts, 0);
		if (null != this.room_info) {
			_os.write(this.room_info, 1);
		}
		if (null != this.host) {
			_os.write(this.host, 2);
		}
		if (null != this.guests) {
			_os.write(this.guests, 3);
		}
		if (null != this.game_info) {
			_os.write(this.game_info, 4);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.update_ts = _is.read(this.update_ts, 0, false);
		this.room_info = ((SMultiPKRoomInfo)_is.read(cache_room_info, 1, false));
		this.host = ((SMultiPKAnchorInfoItem)_is.read(cache_host, 2, false));
		// The unchecked cast relies on the reader building a list whose elements match the
		// prototype element held in cache_guests.
		this.guests = ((ArrayList<SMultiPKAnchorInfoItem>)_is.read(cache_guests, 3, false));
		this.game_info = ((SMultiPKGameInfo)_is.read(cache_game_info, 4, false));
	}

	static
	{
		cache_room_info = new SMultiPKRoomInfo();

		cache_host = new SMultiPKAnchorInfoItem();

		cache_guests = new ArrayList();
		// One element is added so the prototype list tells the reader which type each guest entry
		// decodes as; an empty list would carry no element type.
		SMultiPKAnchorInfoItem guestItem = new SMultiPKAnchorInfoItem();
		cache_guests.add(guestItem);

		cache_game_info = new SMultiPKGameInfo();
	}

	public long update_ts = 0L;
	public SMultiPKRoomInfo room_info = null;
	public SMultiPKAnchorInfoItem host = null;
	public ArrayList<SMultiPKAnchorInfoItem> guests = null;
	public SMultiPKGameInfo game_info = null;
}
