/*
 * Groups a list of SVodReadTagItem entries with an id, a name, a type and an isneed value into a
 * JCE struct on tags 0 through 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SVodReadTagList extends JceStruct {
	public int id = 0;
	public String name = "";
	public int type = 0;
	public ArrayList<SVodReadTagItem> list = null;
	public int isneed = 0;

	public SVodReadTagList() {
		
	}
	
	public SVodReadTagList(int id, String name, int type, ArrayList<SVodReadTagItem> list, int isneed) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.list = list;
		this.isneed = isneed;
	}

	/**
	 * The three int tags are always written, and name and list are dropped only when null. So an
	 * empty list is still sent as tag 3, while a null list is not sent.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		if (null != name) {
			_os.write(name, 1);
		}
		_os.write(type, 2);
		if (null != list) {
			_os.write(list, 3);
		}
		_os.write(isneed, 4);
	}

	/**
	 * The single element tells the stream to decode tag 3's entries as SVodReadTagItem, and this
	 * prototype is shared by all instances.
	 */
	static ArrayList<SVodReadTagItem> cache_list = new ArrayList<SVodReadTagItem>();
	static {
		cache_list.add(new SVodReadTagItem());
	}

	public void readFrom(JceInputStream _is) {
		this.id = _is.read(id, 0, false);
		this.name = _is.readString(1, false);
		this.type = _is.read(type, 2, false);
		this.list = (ArrayList<SVodReadTagItem>) _is.read(cache_list, 3, false);
		this.isneed = _is.read(isneed, 4, false);
	}
}
