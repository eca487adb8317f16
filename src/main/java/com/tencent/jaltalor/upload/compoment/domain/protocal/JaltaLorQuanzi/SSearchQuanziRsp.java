/*
 * Search result listing matching SQuanziListItem entries under JCE tag 0; as in SQuanziItemGroup,
 * the tag is omitted on write when the list is null.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSearchQuanziRsp extends JceStruct
{

	public SSearchQuanziRsp()
	{
	}

	public SSearchQuanziRsp(ArrayList<SQuanziListItem> quanzis)
	{
		this.quanzis = quanzis;
	}

	public void writeTo(JceOutputStream _os) 
	{
		if (null != quanzis) 
		{
			_os.write(quanzis, 0);
		}
	}

	/**
	 * The one blank SQuanziListItem in this static list is the element prototype that readFrom
	 * hands to the JCE reader for tag 0.
	 */
	static ArrayList<SQuanziListItem> cache_quanzis;
	static 
	{
		cache_quanzis = new ArrayList<SQuanziListItem>();
		SQuanziListItem _tmp_cache_quanzis_0 = new SQuanziListItem();
		cache_quanzis.add(_tmp_cache_quanzis_0);
	}
	public void readFrom(JceInputStream _is) 
	{
		this.quanzis = (java.util.ArrayList<SQuanziListItem>) _is.read(cache_quanzis, 0, false);
	}

	public ArrayList<SQuanziListItem> quanzis = null;
}
