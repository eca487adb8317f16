/*
 * Wraps a list of SRedPathNodeInfo, from the red path center package, as one optional JCE field at
 * tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathNodeInfo;

public final class SRedNoteInfo extends com.qq.taf.jce.JceStruct
{

	/**
	 * Template used for decoding. Its one default SRedPathNodeInfo gives the decoder the element
	 * type and is built once when the class loads.
	 */
	static java.util.ArrayList<SRedPathNodeInfo> cache_red_path_node;

	static 
	{
		cache_red_path_node = new java.util.ArrayList<SRedPathNodeInfo>();
		SRedPathNodeInfo _tmp_cache_red_path_node_element_0 = new SRedPathNodeInfo();
		cache_red_path_node.add(_tmp_cache_red_path_node_element_0);
	}
	public java.util.ArrayList<SRedPathNodeInfo> red_path_node;

	public SRedNoteInfo()
	{
		red_path_node = null;
	}

	public SRedNoteInfo(java.util.ArrayList<SRedPathNodeInfo> red_path_node)
	{
		this.red_path_node = null;
		this.red_path_node = red_path_node;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// A null list is left out of the output entirely rather than sent as an empty list.
		if(red_path_node != null)
		{
			_os.write(red_path_node, 0);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		red_path_node = (java.util.ArrayList<SRedPathNodeInfo>)_is.read(cache_red_path_node, 0, false);
	}
}
