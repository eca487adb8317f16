/*
 * Describes a subscription: the page or scene, a tag id, a zone id and a list of group names,
 * encoded as JCE tags 0 to 3. It is nested in both the get-token request and the token payload.
 * tag_id is always written, while page, zone_id and group_list are skipped when null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSTerminalPage;

import java.util.ArrayList;

public final class SWSSubscribeInfo extends JceStruct {
	static SWSTerminalPage cache_page = new SWSTerminalPage();
	static ArrayList<String> cache_group_list = new ArrayList<String>();
	// 订阅所属页面/场景
	public SWSTerminalPage page = null;
	// tagid
	public long tag_id = 0;
	// zoneid
	public String zone_id = "";
	// 订阅的群组列表
	public ArrayList<String> group_list = null;

	static {
		// Seeds the prototype list with one String so that tag 3 is decoded as a list of strings.
		cache_group_list.add("");
	}

	public SWSSubscribeInfo() {
	}

	public SWSSubscribeInfo(SWSTerminalPage page, long tag_id, String zone_id, ArrayList<String> group_list) {
		this.page = page;
		this.tag_id = tag_id;
		this.zone_id = zone_id;
		this.group_list = group_list;
	}
	public void writeTo(JceOutputStream os) {
		if (this.page != null) {
			os.write(this.page, 0);
		}
		os.write(this.tag_id, 1);
		if (this.zone_id != null) {
			os.write(this.zone_id, 2);
		}
		if (this.group_list != null) {
			os.write(this.group_list, 3);
		}
	}
	public void readFrom(JceInputStream is) {
		this.page = (SWSTerminalPage) is.read(cache_page, 0, false);
		this.tag_id = is.read(this.tag_id, 1, false);
		this.zone_id = is.readString(2, false);
		this.group_list = (ArrayList<String>) is.read(cache_group_list, 3, false);
	}
}
