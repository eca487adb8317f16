/*
 * Fills the shared quanZiList from either a grouped full list or a keyword search, then publishes
 * it through quanZiSearchListLiveData keyed by request type and keyword. A follow request reports
 * success or failure through followAddGroupLiveData keyed by request type and request. Both list
 * methods clear the list and dispose the previous list subscription before starting, so only the
 * latest request writes into it. Every subscription also goes into compositeDisposable from the
 * base view model, and the list paths publish on error as well as on success, so an observer gets
 * an answer for each finished request.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels.quanzi

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.domain.FollowAddQuanZi
import com.tencent.jaltalor.upload.compoment.domain.GetQuanziList
import com.tencent.jaltalor.upload.compoment.domain.SearchQuanZiList
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFollow.SFollowAddQuanZiRsp
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SGetQuanziListRsp
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SSearchQuanziRsp
import com.tencent.jaltalor.upload.compoment.model.FollowAddQuanZiReq
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import com.tencent.jaltalor.upload.compoment.model.SearchQuanZiListReq
import com.tencent.jaltalor.upload.compoment.presentation.dialog.IQuanZiPickerContract
import io.reactivex.disposables.Disposable

class QuanZiPickerViewModel: IQuanZiPickerContract.QuanZiPickerBaseViewModel() {
    /**
     * Built on first use and kept; the search and follow use cases are reused across calls, with
     * their req changed before each execute.
     */
    private val getQuanZiListUseCase by lazy { GetQuanziList("") }
    private val searchQuanZiListUseCase by lazy { SearchQuanZiList(SearchQuanZiListReq()) }
    private val followAddQuanZiUseCase by lazy { FollowAddQuanZi(FollowAddQuanZiReq()) }

    /**
     * When the full list loads, items whose quanZiId equals this value are marked selected; search
     * results are never marked.
     */
    var selectedQuanZiId: Long? = 0

    // The list or search request still running; a new one drops it, so its answer does not land
    // in the list cleared for the new one.
    private var listDisposable: Disposable? = null


    override fun initQuanZiList(requestType: Int) {
        GLog.i(TAG, "${hashCode()}, initQuanZiList# requestType: $requestType")
        // Clearing first means the list is empty until the new answer arrives.
        quanZiList.clear()
        listDisposable?.dispose()
        compositeDisposable.add(
            getQuanZiListUseCase.execute()
                .subscribe(
                    { response ->
                        response?.let {
                            // Groups are flattened into one list in order, and each item carries
                            // its group's name.
                            it.quanzi_groups?.forEach { group ->
                                group?.quanzis?.let {
                                    for (i in it.indices) {
                                        QuanziListItem.parseFromJce(
                                            it[i], group.group_name
                                        ).apply {
                                            // The first item of each group gets no divider; a
                                            // group of three yields false, true, true.
                                            dividerShow = (i != 0)
                                        }.apply {
                                            selected = (this.quanZiId == selectedQuanZiId)
                                            quanZiList.add(this)
                                        }
                                    }
                                }
                            }
                        }

                        GLog.i(
                            TAG,
                            "${hashCode()}, initQuanZiList# reveive ${quanZiList.size} dataes successfully."
                        )
                        // An empty string stands for the keyword, so the full list is keyed as
                        // (requestType, "").
                        asembleData(requestType, "")
                    },
                    { e ->
                        GLog.e(TAG, "${hashCode()}, initQuanZiList# error: ${e.localizedMessage}")
                        // Publishes whatever the list holds, so the observer is still answered
                        // after a failure.
                        asembleData(requestType, "")
                    }
                ).also { listDisposable = it }
        )
    }

    override fun searchQuanZiList(requestType: Int, keyWord: String) {
        GLog.i(
            TAG,
            "${hashCode()}, searchQuanZiList# requestType: $requestType, keyWord: $keyWord"
        )

        quanZiList.clear()
        listDisposable?.dispose()
        // The keyword goes into the shared request object, so it must be set before execute is
        // called.
        searchQuanZiListUseCase.req.searchKeyWords = keyWord
        compositeDisposable.add(
            searchQuanZiListUseCase.execute()
                .subscribe(
                    { response ->
                        response?.let {
                            it.quanzis?.let {
                                for (i in it.indices) {
                                    // Search results are parsed without a group name, and only the
                                    // first result has no divider.
                                    QuanziListItem.parseFromJce(it[i])
                                        .apply {
                                            dividerShow = (i != 0)
                                        }
                                        .also {
                                            quanZiList.add(it)
                                        }
                                }
                            }
                        }

                        GLog.i(
                            TAG,
                            "${hashCode()}, searchQuanZiList# reveive ${quanZiList.size} dataes successfully."
                        )
                        // Keyed by the same keyword that was searched, so an observer can match
                        // the answer to its query.
                        asembleData(requestType, keyWord)
                    },
                    { e ->
                        GLog.e(
                            TAG,
                            "${hashCode()}, searchQuanZiList# error: ${e.localizedMessage}"
                        )
                        asembleData(requestType, keyWord)
                    }
                ).also { listDisposable = it }
        )
    }

    override fun followGroup(requestType: Int, followAddQuanZiReq: FollowAddQuanZiReq) {
        GLog.i(
            TAG,
            "${hashCode()}, followGroup# requestType: $requestType, followAddQuanZiReq: $followAddQuanZiReq"
        )

        // The given request replaces the one held by the use case before the call is made.
        followAddQuanZiUseCase.req = followAddQuanZiReq
        compositeDisposable.add(
            followAddQuanZiUseCase.execute()
                .subscribe(
                    { response ->
                        (response as SFollowAddQuanZiRsp).let {
                            GLog.i(TAG, "${hashCode()}, followGroup# rsp: ${it.empty}")

                            // Success is posted with the original request in the key.
                            postFollowAddGroupResult(
                                requestType, followAddQuanZiReq, true
                            )
                        }
                    },
                    { e ->
                        GLog.e(TAG, "${hashCode()}, followGroup# error: ${e.localizedMessage}")
                        // Failure is posted with the same key as success, so the observer can tell
                        // which follow failed.
                        postFollowAddGroupResult(requestType, followAddQuanZiReq, false)
                    }
                )
        )
    }

    /**
     * After each call itemMap holds exactly one entry, whose value is the quanZiList object itself
     * and not a copy, so a later clear empties what was published too.
     */
    private fun asembleData(requestType: Int, keyWord: String) {
        itemMap.apply {
            clear()
            put(Pair(requestType, keyWord), quanZiList)
        }
        quanZiSearchListLiveData.postValue(itemMap)
    }


    private fun postFollowAddGroupResult(
        requestType: Int,
        followAddQuanZiReq: FollowAddQuanZiReq,
        result: Boolean
    ) {
        // The request object is part of the key, so results for different groups can be told
        // apart.
        val key = Pair(requestType, followAddQuanZiReq)
        followAddGroupLiveData.postValue(
            Pair(
                key, result
            )
        )
    }

    companion object {
        /**
         * Tag used by every log line in this class.
         */
        const val TAG = "QuanZiPickerViewModel"
    }
}
