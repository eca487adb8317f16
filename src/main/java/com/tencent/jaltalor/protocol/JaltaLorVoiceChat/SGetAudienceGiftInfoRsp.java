/*
 * Carries the audience gift panel result as a JCE struct: a map from user id to
 * SPGGAudienceGiftInfo at tag 0, start_ts at tag 1 and game_base_info at tag 2. writeTo and
 * readFrom must use the same tag numbers, or a peer would decode fields into the wrong slots. The
 * static cache objects are handed to the input stream in readFrom as templates, so it knows which
 * key, value and struct types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatGameBaseInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *	观众送礼面板返回包
 */
public final class SGetAudienceGiftInfoRsp extends JceStruct {

	/**
	 * 观众送礼信息uid:观众送礼信息映射表
	 */
	public Map<Long, SPGGAudienceGiftInfo> map_audience_gift_info = null;

	public long start_ts = 0L;

	public SPGGVoiceChatGameBaseInfo game_base_info = null;

	public SGetAudienceGiftInfoRsp() {
	}

	public SGetAudienceGiftInfoRsp(
			Map<Long, SPGGAudienceGiftInfo> map_audience_gift_info,
			long start_ts,
			SPGGVoiceChatGameBaseInfo game_base_info) {
		this.map_audience_gift_info = map_audience_gift_info;
		this.start_ts = start_ts;
		this.game_base_info = game_base_info;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null map or null game_base_info is left out of the stream entirely, so the receiver
		// finds that tag absent rather than an empty value.
		if (null != map_audience_gift_info) {
			_os.write(map_audience_gift_info, 0);
		}
		_os.write(start_ts, 1);
		if (null != game_base_info) {
			_os.write(game_base_info, 2);
		}
	}

	static Map<Long, SPGGAudienceGiftInfo> cache_map_audience_gift_info = new HashMap<Long, SPGGAudienceGiftInfo>();
	static {
		long cacheKey = 0;
		SPGGAudienceGiftInfo cacheValue = new SPGGAudienceGiftInfo();
		cache_map_audience_gift_info.put(cacheKey, cacheValue);
	}
	static SPGGVoiceChatGameBaseInfo cache_game_base_info = new SPGGVoiceChatGameBaseInfo();

	@Override
	public void readFrom(JceInputStream _is) {
		map_audience_gift_info = (Map<Long, SPGGAudienceGiftInfo>) _is.read(
				cache_map_audience_gift_info, 0, false);
		start_ts = _is.read(start_ts, 1, false);
		game_base_info = (SPGGVoiceChatGameBaseInfo) _is.read(
				cache_game_base_info, 2, false);
	}
}
