package com.tencent.jaltalor.component.utils.netinfo;

/** 标识网络质量的枚举 */
public enum ConnectionQuality {

	/** 网络很差 */
	POOR,

	/** 网络一般 */
	MODERATE,

	/** 网络良好 */
	GOOD,

	/** 网络优秀 */
	EXCELLENT,

	/**
	 * UNKNOWN is declared last, so ordinal comparisons rank it above EXCELLENT.
	 */
	UNKNOWN;
}
