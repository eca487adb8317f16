/*
 * Holds a tips string and a list of gift records, serialized as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAwardInfo extends JceStruct {

	/**
	 * This prototype list holds one default SGiftInfo, which the stream uses to learn the element
	 * type when reading tag 1. It is static and shared by all instances.
	 */
	static ArrayList<SGiftInfo> cache_gift_list = new ArrayList();
	/**
	 * Null until set or read; writeTo omits tag 1 while it stays null.
	 */
	public ArrayList<SGiftInfo> gift_list = null;
	public String sport_tips = "";

	static {
		cache_gift_list.add(new SGiftInfo());
	}

	public SAwardInfo() {
	}

	public SAwardInfo(String sport_tips, ArrayList<SGiftInfo> gift_list) {
		this.sport_tips = sport_tips;
		this.gift_list = gift_list;
	}

	public void readFrom(JceInputStream stream) {
		this.sport_tips = stream.readString(0, false);
		this.gift_list = ((ArrayList) stream.read(cache_gift_list, 1, false));
	}

	public void writeTo(JceOutputStream stream) {
		if (this.sport_tips != null) {
			stream.write(this.sport_tips, 0);
		}
		if (this.gift_list != null) {
			stream.write(this.gift_list, 1);
		}
	}

}
