/*
 * Response that returns a list of SGamePromotionSubItem at JCE tag 0. writeTo skips a null list,
 * and readFrom decodes the same tag with cache_game_list as the element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGamePromotionByAppIdListRsp extends JceStruct
{

	public java.util.ArrayList<SGamePromotionSubItem> game_list = null;

	public SGetGamePromotionByAppIdListRsp()
	{
	}

	public SGetGamePromotionByAppIdListRsp(java.util.ArrayList<SGamePromotionSubItem> game_list)
	{
		this.game_list = game_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != game_list)
		{
			_os.write(game_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The cast is consistent with cache_game_list's element type, SGamePromotionSubItem.
		this.game_list = (java.util.ArrayList<SGamePromotionSubItem>)_is.read(cache_game_list, 0, false);
	}


	/**
	 * Built once at class load with one default SGamePromotionSubItem so the decoder knows which
	 * struct type each element is.
	 */
	static java.util.ArrayList<SGamePromotionSubItem> cache_game_list;

	static {
		cache_game_list = new java.util.ArrayList<SGamePromotionSubItem>();
		SGamePromotionSubItem item = new SGamePromotionSubItem();
		cache_game_list.add(item);
	}
}
