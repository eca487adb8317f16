/*
 * Holds one thumbnail cell and exposes it typed for the adapter.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

class PreViewBarItemHolder(val preViewBarItemView: PreViewBarItemView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(preViewBarItemView)
