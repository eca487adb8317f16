package com.tencent.jaltalor.presentation.widget.carousel

/** Told which row of the carousel anchor list was clicked. */
interface CarouselItemClickListener {
    fun carouselItemClick(position: Int)
}
