/*
 * Holds tunable settings for adaptive playback caching: a starting size, grow and shrink steps,
 * upper and lower bounds, and an adjustment interval, each with a default and a plain setter.
 */
package com.tencent.rtmp;

public class TXLivePlayCacheConfig {
	/*
	 * @brief
	 * 缓存初始大小
	*/
	float mInitCacheSize = 4;
	
	/*
	 * @brief
	 * 缓存向上调整的单位
	*/
	float mUpAdjustUnit = (float)1;
	
	/*
	 * @brief
	 * 缓存向下调整的单位
	*/
	float mDownAdjustUnit = (float)0.5;
	
	/*
	 * @brief
	 * 缓存上限
	*/
	float mMaxCacheSize = (float)8;
	
	/*
	 * @brief
	 * 缓存下限
	*/
	float mMinCacheSize = (float)1;
	
	/*
	 * @brief
	 * 缓存调整间隔
	*/
	int mAdjustInterval = 1200;
	
	
	/**
	 * Setters store values as given with no range check, so callers keep the minimum, initial and
	 * maximum sizes consistent themselves.
	 */
	public void setInitCacheSize(float mInitCacheSize) {
		this.mInitCacheSize = mInitCacheSize;
	}
	
	public void setUpAdjustUnit(float mUpAdjustUnit) {
		this.mUpAdjustUnit = mUpAdjustUnit;
	}
	
	public void setDownAdjustUnit(float mDownAdjustUnit) {
		this.mDownAdjustUnit = mDownAdjustUnit;
	}
	
	public void setMaxCacheSize(float mMaxCacheSize) {
		this.mMaxCacheSize = mMaxCacheSize;
	}
	
	public void setMinCacheSize(float mMinCacheSize) {
		this.mMinCacheSize = mMinCacheSize;
	}
	
	public void setAdjustInterval(int mAdjustInterval) {
		this.mAdjustInterval = mAdjustInterval;
	}
	
}
