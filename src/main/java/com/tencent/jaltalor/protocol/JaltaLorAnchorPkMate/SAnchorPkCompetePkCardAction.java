/*
 * Carries an action code, an add_id, a del_ids map and a ver under JCE tags 0 to 3. writeTo and
 * readFrom walk the tags in the same ascending order and must stay aligned.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SAnchorPkCompetePkCardAction extends JceStruct {
	static Map<Integer, Integer> cache_del_ids = new HashMap<Integer, Integer>();
	static {
		// The 0 to 0 entry exists so the reader knows del_ids maps Integer keys to Integer values.
		cache_del_ids.put(0, 0);
	}

	public SAnchorPkCompetePkCardAction() {
		this.action = 0;
		this.add_id = 0;
		this.del_ids = null;
		this.ver = 0;
	}

	public SAnchorPkCompetePkCardAction(int action, int add_id, Map<Integer, Integer> del_ids, int ver) {
		this.action = action;
		this.add_id = add_id;
		this.del_ids = del_ids;
		this.ver = ver;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.action, 0);
		_os.write(this.add_id, 1);
		// Only del_ids can be absent from the encoding; the three ints are always written.
		if (null != this.del_ids) {
			_os.write(this.del_ids, 2);
		}
		_os.write(this.ver, 3);
	}

	public void readFrom(JceInputStream _is) {
		this.action = _is.read(this.action, 0, false);
		this.add_id = _is.read(this.add_id, 1, false);
		this.del_ids = (Map<Integer, Integer>) _is.read(cache_del_ids, 2, false);
		this.ver = _is.read(this.ver, 3, false);
	}

	public int action;
	public int add_id;
	public Map<Integer, Integer> del_ids;
	public int ver;
}
