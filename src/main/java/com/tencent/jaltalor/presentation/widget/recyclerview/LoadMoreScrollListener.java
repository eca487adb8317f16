package com.tencent.jaltalor.presentation.widget.recyclerview;

/**
 * Scroll listener of a paged list: onLoadNextPage runs when the list is scrolled to its end.
 */
public class LoadMoreScrollListener extends EndlessRecyclerOnScrollListener {
}
