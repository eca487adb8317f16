/*
 * Holds one gray-configure record (an id, three timestamps, a switch, configure and platform
 * codes, a tail-number modulus and five string lists) and serializes it with JCE tags 0 to 12.
 * writeTo and readFrom pair each field with the same tag, so a tag change must be made in both
 * methods. Each list travels as a single string, and its format is not parsed here.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorPlayerTypeGrayConfigureItem extends JceStruct {

	public int id;

	public long create_time;

	public long last_modify_time;

	public long update_time;

	public int switch_on;

	public int configure_type;

	public int platform;

	public int tailnumber_mod;

	public String tailnumber_list;

	public String version_name_list;

	public String anchor_id_list;

	public String user_id_list;

	public String anchor_id_black_list;
	public SJaltalorPlayerTypeGrayConfigureItem() {
		id = 0;
		create_time = 0;
		last_modify_time = 0;
		update_time = 0;
		switch_on = 0;
		// Two fields start non-zero: configure_type is 2 and tailnumber_mod is 10000. readFrom
		// passes the current value as the fallback, so a default-constructed item that reads a
		// stream without tag 5 or 7 keeps 2 and 10000.
		configure_type = 2;
		platform = 0;
		tailnumber_mod = 10000;
		tailnumber_list = "";
		version_name_list = "";
		anchor_id_list = "";
		user_id_list = "";
		anchor_id_black_list = "";
	}
	public SJaltalorPlayerTypeGrayConfigureItem(int id, long create_time, long last_modify_time, long update_time, int switch_on, int configure_type, int platform, int tailnumber_mod, String tailnumber_list, String version_name_list, String anchor_id_list, String user_id_list, String anchor_id_black_list) {
		this.id = id;
		this.create_time = create_time;
		this.last_modify_time = last_modify_time;
		this.update_time = update_time;
		this.switch_on = switch_on;
		this.configure_type = configure_type;
		this.platform = platform;
		this.tailnumber_mod = tailnumber_mod;
		this.tailnumber_list = tailnumber_list;
		this.version_name_list = version_name_list;
		this.anchor_id_list = anchor_id_list;
		this.user_id_list = user_id_list;
		this.anchor_id_black_list = anchor_id_black_list;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		_os.write(create_time, 1);
		_os.write(last_modify_time, 2);
		_os.write(update_time, 3);
		_os.write(switch_on, 4);
		_os.write(configure_type, 5);
		_os.write(platform, 6);
		_os.write(tailnumber_mod, 7);
		// Each of the five string fields is written only when non-null, and a null one leaves its
		// tag out of the stream.
		if (null != tailnumber_list) _os.write(tailnumber_list, 8);
		if (null != version_name_list) _os.write(version_name_list, 9);
		if (null != anchor_id_list) _os.write(anchor_id_list, 10);
		if (null != user_id_list) _os.write(user_id_list, 11);
		if (null != anchor_id_black_list) _os.write(anchor_id_black_list, 12);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		id = _is.read(id, 0, false);
		create_time = _is.read(create_time, 1, false);
		last_modify_time = _is.read(last_modify_time, 2, false);
		update_time = _is.read(update_time, 3, false);
		switch_on = _is.read(switch_on, 4, false);
		configure_type = _is.read(configure_type, 5, false);
		platform = _is.read(platform, 6, false);
		tailnumber_mod = _is.read(tailnumber_mod, 7, false);
		// String reads take no fallback value, so the field's earlier content plays no part in the
		// result.
		tailnumber_list = _is.readString(8, false);
		version_name_list = _is.readString(9, false);
		anchor_id_list = _is.readString(10, false);
		user_id_list = _is.readString(11, false);
		anchor_id_black_list = _is.readString(12, false);
	}
}
