/*
 * A topic search result carrying only its text content.
 */
package com.tencent.jaltalor.data.model.search

data class SearchTopicItem(val content: String) : BaseSearchResultItem()
