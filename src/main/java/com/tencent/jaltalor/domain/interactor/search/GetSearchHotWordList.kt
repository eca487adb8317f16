/*
 * Keeps one shared list of hot search words and rotates through them on a timer, so a search box
 * can show a changing word and hint. loadSearchHotWord fetches and caches the list, and can
 * restart the rotation. playSearchHotWord then chains timers, and each tick calls
 * getCurrentSearchHotWord to pick the next word and post a switch event on RxBus. After a full
 * pass the list is fetched again. onPause stops the rotation and onDestroy cancels pending
 * fetches, and both disposable sets are registered with SubscriptionEvictor.
 */
package com.tencent.jaltalor.domain.interactor.search

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.search.HotSearchWord
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl
import com.tencent.jaltalor.domain.repository.ISearchRepository
import com.tencent.jaltalor.helper.rxevent.SwitchSearchWordEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object GetSearchHotWordList : Usecase<HotSearchWord>() {

    private val mSearchRepository: ISearchRepository = SearchRepositoryImpl.getInstance()

    /**
     * Last non-null fetch result; while it is null, checkSearchHotWord reports no words.
     */
    private var mHotSearchWordList: HotSearchWord? = null

    private val mLoadSearchHotWordCompositeDisposable by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    /**
     * Index of the word the next tick shows; it is taken modulo the current list size before use,
     * so a shorter reloaded list cannot push it out of range.
     */
    private var currentIndexHotSearchWord: Int = 0

    /**
     * Gate for playSearchHotWord: timers are scheduled only while it is true, and onPause sets it
     * false so no further ticks are scheduled.
     */
    private var mStartInterval: AtomicBoolean = AtomicBoolean(false)

    /**
     * Both start as the default string resource and change only when a tick picks a word; the hint
     * joins the current and next words with "|".
     */
    var mCurrentHotSearchWord: String = BaseApplication.getApplicationContext().resources.getString(R.string.default_hot_search_word)
    var mCurrentHotSearchHint: String = BaseApplication.getApplicationContext().resources.getString(R.string.default_hot_search_word)

    private val mIntervalCompositeDisposable by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    override fun execute(): Observable<HotSearchWord> {
        return mSearchRepository.hotSearchWordList.compose(applySchedulers())
    }

    private val mSwitchSearchWordEvent by lazy {
        SwitchSearchWordEvent()
    }

    /**
     * With immediate false the fetch only replaces the cached list, and a running rotation picks
     * it up on its next tick. With immediate true any pending timer is dropped and a tick is
     * scheduled with zero delay.
     */
    fun loadSearchHotWord(immediate: Boolean) {
        mLoadSearchHotWordCompositeDisposable.add(execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        mHotSearchWordList = it
                        GLog.i(TAG, "preload search hot word: $it")
                        if (immediate) {
                            mIntervalCompositeDisposable.clear()
                            mStartInterval.getAndSet(true)
                            playSearchHotWord(0)
                        }
                    }
                }, {
                    GLog.e(TAG, "get search hot word error: ${it?.message}")
                }))
    }

    fun checkSearchHotWord(): Boolean {
        return mHotSearchWordList?.let { !it.hotSearchWordList.isEmpty() } ?: false
    }

    fun onPause() {
        mStartInterval.getAndSet(false)
        mIntervalCompositeDisposable.clear()
    }

    fun onDestroy() {
        mLoadSearchHotWordCompositeDisposable.clear()
    }

    /**
     * Returns Unit in both branches; it does nothing until a non-empty list has been loaded.
     */
    fun playSearchHotWordImmediatly() = if (checkSearchHotWord()) {
        mStartInterval.getAndSet(true)
        playSearchHotWord(0)
    } else Unit

    private fun playSearchHotWord(interval: Long) {
        var startTime = interval
        if (mStartInterval.get()) {
            // A delay of zero or less means a restart, so pending timers are cleared and only one
            // tick chain stays alive. Positive delays come from a tick rescheduling itself and are
            // added without clearing.
            if (startTime <= 0L) {
                mIntervalCompositeDisposable.clear()
                startTime = 0L
            }
            mIntervalCompositeDisposable.add(Observable.timer(startTime, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (getCurrentSearchHotWord()) {
                            RxBus.getInstance().post(mSwitchSearchWordEvent)
                            // The list's interval is in seconds, so an interval of 5 schedules the
                            // next tick 5000 ms later; if no words are left, the chain stops here.
                            playSearchHotWord(mHotSearchWordList!!.interval * 1000L)
                        }
                    }, {
                        GLog.e("BaseActivity", "play search hot word error: {${it.message}}")
                    }))
        }
    }

    /**
     * 获取此时的热搜词
     */
    private fun getCurrentSearchHotWord(): Boolean {
        // For example, with size 3 and index 2, the word is item 2 and the hint is item 2|item 0.
        // The index then wraps to 0, which starts a background refetch.
        if (checkSearchHotWord()) {
            val currentSize = mHotSearchWordList!!.hotSearchWordList.size
            currentIndexHotSearchWord %= currentSize
            val afterHotSearchIndex = if (currentIndexHotSearchWord + 1 == currentSize) {
                0
            } else {
                currentIndexHotSearchWord + 1
            }
            mCurrentHotSearchWord = mHotSearchWordList!!.hotSearchWordList[currentIndexHotSearchWord]
            if (currentSize > 1) {
                mCurrentHotSearchHint = mHotSearchWordList!!.hotSearchWordList[currentIndexHotSearchWord] + "|" + mHotSearchWordList!!.hotSearchWordList[afterHotSearchIndex]
            } else {
                mCurrentHotSearchHint = mCurrentHotSearchWord
            }
            currentIndexHotSearchWord++
            currentIndexHotSearchWord %= currentSize
            if (currentIndexHotSearchWord == 0) {
                // Passing false refreshes the list without restarting the timer chain that is
                // calling this.
                loadSearchHotWord(false)
            }
            return true
        } else {
            return false
        }
    }

    const val TAG = "GetSearchHotWordList"
}
