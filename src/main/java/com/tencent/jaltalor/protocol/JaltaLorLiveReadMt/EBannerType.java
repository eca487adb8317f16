package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import java.io.Serializable;

/**
 * <pre>
 * 区分每个banner的类型，定义类型全部写在这里
 * </pre>
 */
public final class EBannerType implements Serializable {

	/**
	 * <pre>
	 * 开播
	 * </pre>
	 */
	public final static int _EM_BANNER_TYPE_LIVE = 1;
	/**
	 * <pre>
	 * 赛事
	 * </pre>
	 */
	public final static int _EM_BANNER_TYPE_ESPORTS = 2;
	/**
	 * <pre>
	 * 视频banner
	 * </pre>
	 */
	public final static int _EM_BANNER_TYPE_VIDEO = 3;
	/**
	 * <pre>
	 * 外部banner
	 * </pre>
	 */
	public final static int _EM_BANNER_TYPE_SPREAD = 4;
}
