/*
 * Holds two optional integer tag lists, one at JCE tag 0 and one at tag 1, and converts them to
 * and from the tagged binary format.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSecTag extends JceStruct {

	/**
	 * Template list handed to readFrom so the JCE reader knows to decode Integer elements; its
	 * single 0 entry only marks the element type.
	 */
	static ArrayList<Integer> cache_oper_tag;
	
	static {
		// initialize vector cache_oper_tag
		cache_oper_tag = new ArrayList<Integer>();
		cache_oper_tag.add(0);
	}

	static ArrayList<Integer> cache_game_tag;
	
	static {
		// initialize vector cache_game_tag
		cache_game_tag = new ArrayList<Integer>();
		cache_game_tag.add(0);
	}

	public ArrayList<Integer> oper_tag = null;//运营标签
	public ArrayList<Integer> game_tag = null;//游戏特性标签

	public SSecTag() {
	}

	public SSecTag(ArrayList<Integer> oper_tag, ArrayList<Integer> game_tag) {
		this.oper_tag = oper_tag;
		this.game_tag = game_tag;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		// A null list is left out of the stream entirely, so a reader sees the tag as absent
		// rather than as an empty list.
		if (null != this.oper_tag) {
			_os.write(this.oper_tag, 0);
		}
		
		if (null != this.game_tag) {
			_os.write(this.game_tag, 1);
		}
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		this.oper_tag = (ArrayList<Integer>) _is.read(cache_oper_tag, 0, false);
		this.game_tag = (ArrayList<Integer>) _is.read(cache_game_tag, 1, false);
	}
}
