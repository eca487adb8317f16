/*
 * Paged request with a long tag_id at JCE tag 0 and int page_num and page_size at tags 1 and 2.
 * Because all three are primitives, writeTo always emits all three tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameListByTagReq extends JceStruct
{

	public long tag_id = 0;
	public int page_num = 0;
	public int page_size = 0;

	public SGetGameListByTagReq()
	{
	}

	public SGetGameListByTagReq(long tag_id, int page_num, int page_size)
	{
		this.tag_id = tag_id;
		this.page_num = page_num;
		this.page_size = page_size;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(tag_id, 0);
		_os.write(page_num, 1);
		_os.write(page_size, 2);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each field's current value is the fallback, so on a fresh instance a missing tag leaves
		// 0.
		this.tag_id = _is.read(tag_id, 0, false);
		this.page_num = _is.read(page_num, 1, false);
		this.page_size = _is.read(page_size, 2, false);
	}


}
