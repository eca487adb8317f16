/*
 * Response that returns one page of SGamePackageInfoItem at JCE tag 0 together with a boolean
 * is_end at tag 1. readFrom decodes the list using cache_game_list as the element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameListByCategoryRsp extends JceStruct
{

	public java.util.ArrayList<SGamePackageInfoItem> game_list = null;
	public boolean is_end = false;

	public SGetGameListByCategoryRsp()
	{
	}

	public SGetGameListByCategoryRsp(java.util.ArrayList<SGamePackageInfoItem> game_list, boolean is_end)
	{
		this.game_list = game_list;
		this.is_end = is_end;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != game_list)
		{
			_os.write(game_list, 0);
		}
		// is_end is a primitive, so tag 1 is written even when game_list is null and tag 0 is
		// skipped.
		_os.write(is_end, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The cast relies on cache_game_list holding SGamePackageInfoItem elements.
		this.game_list = (java.util.ArrayList<SGamePackageInfoItem>)_is.read(cache_game_list, 0, false);
		this.is_end = _is.read(is_end, 1, false);
	}


	/**
	 * Filled at class load with one default item so the decoder knows the list's element type.
	 */
	static java.util.ArrayList<SGamePackageInfoItem> cache_game_list;

	static {
		cache_game_list = new java.util.ArrayList<SGamePackageInfoItem>();
		SGamePackageInfoItem item = new SGamePackageInfoItem();
		cache_game_list.add(item);
	}
}
