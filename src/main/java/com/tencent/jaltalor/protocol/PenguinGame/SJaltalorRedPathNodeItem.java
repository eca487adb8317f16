/*
 * Describes one node and carries it over JCE tags 0 to 12: id, three timestamps, its own key and
 * name, child and parent node strings, a version name, platform, type, icon and virtual type.
 * Child and parent links are plain strings here, so any tree built from them is assembled outside
 * this class. writeTo and readFrom must keep the same tag for each field.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorRedPathNodeItem extends JceStruct {

	public int id;

	public long create_time;

	public long last_modify_time;

	public long update_time;

	public String node;

	public String node_name;

	public String child_nodes;

	public String parent_nodes;

	public String version_name;

	public int platform;

	public int node_type;

	public String node_icon;

	public int virtual_type;
	public SJaltalorRedPathNodeItem() {
		id = 0;
		create_time = 0;
		last_modify_time = 0;
		update_time = 0;
		node = "";
		node_name = "";
		child_nodes = "";
		parent_nodes = "";
		version_name = "";
		platform = 0;
		node_type = 0;
		node_icon = "";
		virtual_type = 0;
	}
	public SJaltalorRedPathNodeItem(int id, long create_time, long last_modify_time, long update_time, String node, String node_name, String child_nodes, String parent_nodes, String version_name, int platform, int node_type, String node_icon, int virtual_type) {
		this.id = id;
		this.create_time = create_time;
		this.last_modify_time = last_modify_time;
		this.update_time = update_time;
		this.node = node;
		this.node_name = node_name;
		this.child_nodes = child_nodes;
		this.parent_nodes = parent_nodes;
		this.version_name = version_name;
		this.platform = platform;
		this.node_type = node_type;
		this.node_icon = node_icon;
		this.virtual_type = virtual_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		_os.write(create_time, 1);
		_os.write(last_modify_time, 2);
		_os.write(update_time, 3);
		// Strings at tags 4 to 8 and 11 are written only when non-null, so the numeric tags 9, 10
		// and 12 can follow a gap in the stream.
		if (null != node) _os.write(node, 4);
		if (null != node_name) _os.write(node_name, 5);
		if (null != child_nodes) _os.write(child_nodes, 6);
		if (null != parent_nodes) _os.write(parent_nodes, 7);
		if (null != version_name) _os.write(version_name, 8);
		_os.write(platform, 9);
		_os.write(node_type, 10);
		if (null != node_icon) _os.write(node_icon, 11);
		_os.write(virtual_type, 12);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Numeric fields fall back to their current values when their tags are absent, since none
		// is marked required.
		id = _is.read(id, 0, false);
		create_time = _is.read(create_time, 1, false);
		last_modify_time = _is.read(last_modify_time, 2, false);
		update_time = _is.read(update_time, 3, false);
		// String fields take no fallback argument, so their earlier values are not reused by these
		// reads.
		node = _is.readString(4, false);
		node_name = _is.readString(5, false);
		child_nodes = _is.readString(6, false);
		parent_nodes = _is.readString(7, false);
		version_name = _is.readString(8, false);
		platform = _is.read(platform, 9, false);
		node_type = _is.read(node_type, 10, false);
		node_icon = _is.readString(11, false);
		virtual_type = _is.read(virtual_type, 12, false);
	}
}
