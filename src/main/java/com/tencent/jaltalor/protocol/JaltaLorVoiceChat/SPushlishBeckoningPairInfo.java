/*
 * Pair record linking two beckoning base-info structs, a publishing user and a paired user, with a
 * mutual flag and an effects level under JCE tags 0 to 3. Null user structs are left out of the
 * output, while the two ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushlishBeckoningPairInfo extends JceStruct {
	/**
	 * Two separate static templates of the same class, one per struct tag, tell readFrom which
	 * type to decode for tags 0 and 1.
	 */
	static SBeckoningBaseInfo cache_publish_user = new SBeckoningBaseInfo();
	static SBeckoningBaseInfo cache_pair_user = new SBeckoningBaseInfo();
	public SBeckoningBaseInfo publish_user = null;
	public SBeckoningBaseInfo pair_user = null;
	public int is_mutual = 0;
	public int effects_level = 0;

	public SPushlishBeckoningPairInfo() {
	}

	public SPushlishBeckoningPairInfo(SBeckoningBaseInfo publish_user, SBeckoningBaseInfo pair_user, int is_mutual,
			int effects_level) {
		this.publish_user = publish_user;
		this.pair_user = pair_user;
		this.is_mutual = is_mutual;
		this.effects_level = effects_level;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (publish_user != null) {
			jceOutputStream.write(publish_user, 0);
		}
		if (pair_user != null) {
			jceOutputStream.write(pair_user, 1);
		}
		jceOutputStream.write(is_mutual, 2);
		jceOutputStream.write(effects_level, 3);
	}

	public void readFrom(JceInputStream jceInputStream) {
		publish_user = (SBeckoningBaseInfo) jceInputStream.read(cache_publish_user, 0, false);
		pair_user = (SBeckoningBaseInfo) jceInputStream.read(cache_pair_user, 1, false);
		is_mutual = jceInputStream.read(is_mutual, 2, false);
		effects_level = jceInputStream.read(effects_level, 3, false);
	}
}
