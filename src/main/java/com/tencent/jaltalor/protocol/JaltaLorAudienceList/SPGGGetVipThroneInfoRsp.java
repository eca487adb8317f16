/*
 * Response struct for the vip throne query: a nested SPGGAudienceUserInfo under tag 0, then
 * polling_gap, cur_time and update_time under tags 1 to 3. The nested user is written only when
 * non-null and is decoded through a static prototype, while the three numbers are always written,
 * as 0 when unset.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SPGGGetVipThroneInfoRsp  extends com.qq.taf.jce.JceStruct{
	public SPGGAudienceUserInfo vip_user_info = null;
	public int polling_gap = 0;
	public long cur_time = 0;
	public long update_time = 0;

	public SPGGGetVipThroneInfoRsp()
	{

	}

	public SPGGGetVipThroneInfoRsp(SPGGAudienceUserInfo vip_user_info, int polling_gap, long cur_time, long update_time)
	{
		this.vip_user_info = vip_user_info;
		this.polling_gap = polling_gap;
		this.cur_time = cur_time;
		this.update_time = update_time;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vip_user_info){
			_os.write(vip_user_info, 0);
		}
		_os.write(polling_gap, 1);
		_os.write(cur_time, 2);
		_os.write(update_time, 3);
	}

	/**
	 * Shared prototype that tells the stream to decode tag 0 as an SPGGAudienceUserInfo.
	 */
	static SPGGAudienceUserInfo cache_vip_user_info = new SPGGAudienceUserInfo();
	@Override
	public void readFrom(JceInputStream _is) {
		vip_user_info = (SPGGAudienceUserInfo) _is.read(cache_vip_user_info, 0, false);
		polling_gap = _is.read(polling_gap, 1, false);
		cur_time = _is.read(cur_time, 2, false);
		update_time = _is.read(update_time, 3, false);
	}
}
