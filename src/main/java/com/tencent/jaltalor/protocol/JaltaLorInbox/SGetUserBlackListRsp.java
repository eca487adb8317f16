/*
 * Carries one page of a user's block list over JCE, with the list at tag 0 and the end flag at tag
 * 1. writeTo and readFrom must keep these tag numbers in step for the other side to decode the
 * page.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserBlackListRsp extends JceStruct {

	static ArrayList<SUserBlackItem> cache_black_list;
	static {
		// The single empty element is a type prototype: readFrom passes this list so the reader
		// knows to build SUserBlackItem entries.
		cache_black_list = new ArrayList<SUserBlackItem>();
		SUserBlackItem item = new SUserBlackItem();
		cache_black_list.add(item);
	}

	public SGetUserBlackListRsp() {
	}

	public SGetUserBlackListRsp(ArrayList<SUserBlackItem> black_list,
			int is_end) {
		this.black_list = black_list;
		this.is_end = is_end;
	}

	public ArrayList<SUserBlackItem> black_list = null;


	/**
	 * 是否结束
	 */
	public int is_end = 0;


	public void writeTo(JceOutputStream jos) {
		// A null list is left out of the stream entirely, while is_end is always written.
		if (black_list != null) {
			jos.write(black_list, 0);
		}
		jos.write(is_end, 1);
	}

	public void readFrom(JceInputStream jis) {
		this.black_list = (ArrayList<SUserBlackItem>) jis.read(cache_black_list, 0, false);
		this.is_end = jis.read(is_end, 1, false);
	}
}
