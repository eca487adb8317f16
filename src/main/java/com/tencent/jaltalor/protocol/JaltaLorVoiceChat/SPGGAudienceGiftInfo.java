/*
 * Per-viewer gift state used as the map value in SGetAudienceGiftInfoRsp: total_exp and has_hat at
 * tags 0 and 1, has_hat_tips at tag 2, show_score at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	观众送礼信息
 */
public final class SPGGAudienceGiftInfo extends JceStruct {

	/**
	 * 累计经验值
	 */
	public int total_exp = 0;

	/**
	 * 是否佩戴帽子
	 */
	public int has_hat = 0;

	/**
	 * 已佩戴帽子的tips
	 */
	public String has_hat_tips = "";

	/**
	 * 是否显示分数
	 */
	public boolean show_score = true;

	public SPGGAudienceGiftInfo() {
	}

	public SPGGAudienceGiftInfo(int total_exp, int has_hat,
			String has_hat_tips, boolean show_score) {
		this.total_exp = total_exp;
		this.has_hat = has_hat;
		this.has_hat_tips = has_hat_tips;
		this.show_score = show_score;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(total_exp, 0);
		_os.write(has_hat, 1);
		if (null != has_hat_tips) {
			_os.write(has_hat_tips, 2);
		}
		// show_score starts as true, and readFrom passes that current value as the fallback, so on
		// a fresh object a sender that omits tag 3 leaves it true.
		_os.write(show_score, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		total_exp = _is.read(total_exp, 0, false);
		has_hat = _is.read(has_hat, 1, false);
		has_hat_tips = _is.readString(2, false);
		show_score = _is.read(show_score, 3, false);
	}
}
