package com.tencent.jaltalor.presentation.widget.recyclerview.stickitem;

/**
 * Adapter contract for the sticky area; it exposes a single view type.
 */
public interface StickyItemAdapterInterface {
	/*
	* 获取stick item的view type, 只用于sticky area的item
	* */
	int getStickViewType();
}
