/*
 * Wraps the view group that the delegate fills with one grouped match result.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SearchedMatchHolder(val searchedResultView: ViewGroup) : RecyclerView.ViewHolder(searchedResultView)
