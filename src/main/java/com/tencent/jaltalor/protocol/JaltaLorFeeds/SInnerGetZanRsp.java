/*
 * Carries two string-to-integer maps in JCE tagged form: zan_map at tag 0 and has_zan at tag 1.
 * Each map is optional: writeTo skips a null map, and readFrom decodes each tag using a static
 * template map.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

public final class SInnerGetZanRsp extends com.qq.taf.jce.JceStruct
{

	/**
	 * Its one entry only tells the decoder the key and value types, String and Integer. It is
	 * never handed back as data.
	 */
	static java.util.Map<String, Integer> cache_zan_map;

	static 
	{
		cache_zan_map = new java.util.HashMap<String, Integer>();
		String _tmp_cache_zan_map_key_0 = "";
		Integer _tmp_cache_zan_map_value_0 = Integer.valueOf(0);
		cache_zan_map.put(_tmp_cache_zan_map_key_0, _tmp_cache_zan_map_value_0);
	}
	/**
	 * Plays the same template role as cache_zan_map, for tag 1.
	 */
	static java.util.Map<String, Integer> cache_has_zan;

	static 
	{
		cache_has_zan = new java.util.HashMap<String, Integer>();
		String _tmp_cache_has_zan_key_0 = "";
		Integer _tmp_cache_has_zan_value_0 = Integer.valueOf(0);
		cache_has_zan.put(_tmp_cache_has_zan_key_0, _tmp_cache_has_zan_value_0);
	}
	public java.util.Map<String, Integer> zan_map;

	public java.util.Map<String, Integer> has_zan;

	public SInnerGetZanRsp()
	{
		zan_map = null;
		has_zan = null;
	}

	public SInnerGetZanRsp(java.util.Map<String, Integer> zan_map, java.util.Map<String, Integer> has_zan)
	{
		this.zan_map = null;
		this.has_zan = null;
		this.zan_map = zan_map;
		this.has_zan = has_zan;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		if(zan_map != null)
		{
			_os.write(zan_map, 0);
		}
		if(has_zan != null)
		{
			_os.write(has_zan, 1);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// Both reads pass false for required, so a response that lacks either tag is still
		// accepted.
		zan_map = (java.util.Map<String, Integer>)_is.read(cache_zan_map, 0, false);
		has_zan = (java.util.Map<String, Integer>)_is.read(cache_has_zan, 1, false);
	}
}
