package com.tencent.jaltalor.presentation.widget.recyclerview;

/**
 * The battle and league lists' scroll listener: as the list nears its last rows it asks its
 * subclass for the next page (onLoadNextPage), as EndlessRecyclerOnScrollListener does.
 */
public abstract class EndlessScrollListener extends EndlessRecyclerOnScrollListener {
}
