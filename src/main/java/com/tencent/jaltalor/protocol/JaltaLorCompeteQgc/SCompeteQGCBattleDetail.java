/*
 * Jce struct for one battle: battle_id and state are ints under tags 0 and 1, and name is a string
 * under tag 2. writeTo and readFrom handle the tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 对战简要信息
 */
public final class SCompeteQGCBattleDetail extends JceStruct {
	static int cache_state;

	public int battle_id = 0;
	public int state = 0;
	public String name = "";

	public SCompeteQGCBattleDetail() {
	}

	public SCompeteQGCBattleDetail(int battle_id, int state, String name) {
		this.battle_id = battle_id;
		this.state = state;
		this.name = name;
	}

	/**
	 * Both ints are always written, while name is skipped when null, so tag 2 is then missing from
	 * the encoding.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(battle_id, 0);
		_os.write(state, 1);
		if (null != name) {
			_os.write(name, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		battle_id = _is.read(battle_id, 0, false);
		state = _is.read(state, 1, false);
		name = _is.readString(2, false);
	}
}
