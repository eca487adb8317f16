/*
 * Searches the follow list for a keyword set through setWord and returns one flat FollowItem list.
 * execute clears any earlier request, then takes a coroutine Flow path or an RxJava path depending
 * on CoroutineManager.coroutineSwitch. Both paths pass the response's grouped map to convert2List,
 * which orders groups letter-first and stamps every item with the word.
 */
package com.tencent.jaltalor.domain.interactor.atsign

import com.tencent.jaltalor.component.coroutine.CoroutineManager
import com.tencent.jaltalor.data.repository.AtSignSyncRepositoryImpl
import com.tencent.jaltalor.domain.interactor.GetDataBase
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFollowSearchItem
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.domain.repository.AtSignRxJavaRepositoryImpl
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.random.Random

/**
 * GetAtSignSearchList UseCase
 */
class GetAtSignSearchList(
        val compositeDisposable: CompositeDisposable,
        val scope: CoroutineScope
) : GetDataBase<ArrayList<FollowItem>>() {
    companion object {
        const val TAG = "GetFollowSearchList"
    }

    private var searchWord: String = ""

    fun setWord(word: String): GetAtSignSearchList {
        this.searchWord = word
        return this
    }

    //按照字母进行排序
    private val reg = Regex("[a-zA-Z]")
    /**
     * Single ASCII letters sort first, case-insensitively ("b" before "C"), with case as a tie-break.
     * Any other key, including multi-letter ones, sorts after letters in plain string order.
     */
    private val comparable = Comparator<String> { s, s1 ->
        when {
            (reg.matches(s) && reg.matches(s1)) -> {
                // Example: "b" vs "C" compares "B" with "C", so "b" comes first; "a" vs "A" ties
                // here and falls back to case order, putting "A" before "a".
                val c = s.uppercase(Locale.ENGLISH).compareTo(s1.uppercase(Locale.ENGLISH))
                if (c != 0) c else s.compareTo(s1)
            }
            reg.matches(s) -> {
                -1
            }
            reg.matches(s1) -> {
                1
            }
            else -> {
                s.compareTo(s1)
            }
        }
    }

    override fun execute(dataCallback: (ArrayList<FollowItem>) -> Unit, throwableCallback: (Throwable) -> Unit) {
        // Cancels the previous job or disposable so a stale search cannot deliver results after a
        // newer one starts.
        clear()
        // Captured once so a later setWord call cannot change the word used in this run's request
        // or written into its items.
        val word = searchWord
        if(CoroutineManager.coroutineSwitch){
            this.job = scope.launch {
                // Errors from the flow reach throwableCallback through catch, so collect sees only
                // responses; a null response or list yields an empty list.
                AtSignSyncRepositoryImpl.getFollowSearchList(FollowSearchListReq(word)).catch {
                    throwableCallback.invoke(it)
                }.collect {
                    dataCallback(
                        convert2List(
                            word,
                            it?.list
                        )
                    )
                }
            }
        }else{
            disposable = AtSignRxJavaRepositoryImpl.getFollowSearchList(FollowSearchListReq(word))
                .mapWnsObservable()
                .map(Function<SGetFollowSearchListRsp, ArrayList<FollowItem>> { convert2List(word, it.list) })
                .compose(schedulersTransformer)
                .subscribe(Consumer<ArrayList<FollowItem>> {
                    dataCallback(it)
                }, Consumer {
                    throwableCallback.invoke(it)
                })
                .apply {
                    // The disposable is tracked here and in compositeDisposable, so either clear
                    // or disposing the owner's composite stops the request.
                    compositeDisposable.add(this)
                }
        }
    }

    internal fun convert2List(searchWord: String, map: Map<String, ArrayList<SFollowSearchItem>>?):ArrayList<FollowItem>{
        val list = arrayListOf<FollowItem>()
        // A null or empty map gives an empty list instead of failing.
        if(map.isNullOrEmpty()){
            return list
        }
        // Groups come out in comparator order, e.g. keys "c", "A", "#" become "A", "c", "#"; items
        // inside a group keep the order of their list.
        map.toSortedMap(comparable).forEach {
            it.value.forEach {sItem->
                val item = FollowItem.parseFromJce(sItem)
                // Each item's initial is set to the search word used for this request.
                item.initial = searchWord
                list.add(item)
            }
        }
        return list
    }

    private fun getTestData(keyWord:String): ArrayList<FollowItem> {
        val list = ArrayList<FollowItem>()
        val empty = Random.nextBoolean()
        if(!empty){
            for (i in 0..19){
                val item = FollowItem()
                item.uid = 246L
                item.nickName = "大海大大${Random.nextInt(1000)}"
                item.faceUrl = "http://avatar.example/face/140"
                item.certifiedStatus = 1
                item.initial = keyWord
                list.add(item)
            }
        }
        return list
    }
}
