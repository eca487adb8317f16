/*
 * Builds the five search result pages once and hands the same fragment instances to a ViewPager.
 * The constructor wires the search view model into them. setSearchedKeyWord writes the current
 * keyword into every page's arguments under "search_key_word".
 */
package com.tencent.jaltalor.presentation.fragment.search

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel

class SearchTabPagerAdapter(fm: FragmentManager, viewModel: SearchViewModel) : FragmentPagerAdapter(fm) {

  private var searchKeyWord = ""

  private val searchResultFragments = arrayListOf(
      SearchResultFragment() as Fragment, // 综合
      AnchorSearchResultFragment() as Fragment, // 主播
      LiveSearchResultFragment() as Fragment, // 直播
      DemandSearchResultFragment() as Fragment,//点播
      TagSearchResultFragment() as Fragment)// 标签

  init {
    // Only the first page receives the view model directly, and any page that is a
    // PullAndRefreshFragment also gets it as its touch listener.
    if (searchResultFragments[0] is SearchResultFragment) {
      (searchResultFragments[0] as SearchResultFragment).setViewModel(viewModel)
    }
    searchResultFragments.forEach {
      if (it is PullAndRefreshFragment) {
        it.setOnTouchListener(viewModel)
      }
    }
  }

  fun setSearchedKeyWord(keyWord: String) {
    searchKeyWord = keyWord

    val arg = Bundle()
    arg.putString("search_key_word", searchKeyWord)

    // Pages without arguments take the new Bundle, while the others keep their existing entries
    // and only have the keyword key overwritten.
    searchResultFragments.forEach {
      if (it.arguments == null) {
        it.arguments = arg
      } else {
        it.arguments?.putAll(arg)
      }
    }
  }

  override fun getItem(position: Int): Fragment {
    return searchResultFragments[position]
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    return super.instantiateItem(container, position)
  }

  /**
   * Has to match the five entries in searchResultFragments, or getItem would index past the list.
   */
  override fun getCount(): Int {
    return 5
  }

  /**
   * POSITION_NONE makes the ViewPager treat every page as changed whenever notifyDataSetChanged is
   * called.
   */
  override fun getItemPosition(`object`: Any): Int {
    return PagerAdapter.POSITION_NONE
  }
}
