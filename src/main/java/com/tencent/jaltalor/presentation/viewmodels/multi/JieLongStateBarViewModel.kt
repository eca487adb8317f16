/*
 * Drives the data-bound state bar of a multi-anchor chain game. setData takes each
 * JieLongPushInfo, picks the anchor at the push's current index, and fills the observable fields
 * the layout binds to according to that anchor's status. It also writes the left text straight
 * into the binding. The prepare, in-progress and success states can start startCountDown, which
 * keeps one Rx interval timer inside compositeDisposable and feeds the remaining seconds to
 * countDown on the main thread; onDestroy stops that timer.
 */
package com.tencent.jaltalor.presentation.viewmodels.multi

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.view.View

import androidx.databinding.ObservableField

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.multi.JieLongAnchorInfo
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo
import com.tencent.jaltalor.databinding.JielongStateBarLayoutBinding
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.multi.JieLongEvent
import com.tencent.jaltalor.helper.multi.JieLongManager
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class JieLongStateBarViewModel(val context: Context, val viewBinding: JielongStateBarLayoutBinding) {

    companion object {
        private const val TAG = "JieLongStateBarViewModel"
    }

    var onClickArrowRight: ObservableField<View.OnClickListener> = ObservableField()
    var onClickShowRank: ObservableField<View.OnClickListener> = ObservableField()

    /**
     * Zero means no anchor is known yet. setData fills it only while it is still zero, taking the
     * first anchor of the list, so the rank page opens for that first anchor rather than for the
     * current one.
     */
    var currentAnchorId: Long = 0

    var heartbeat: ObservableField<String> = ObservableField(
            Uri.parse("res://com.tencent.jaltalor/2131231961").toString()
    )
    /**
     * An empty string clears the countdown icon. The timer sets an icon only for the last three
     * seconds, and only while the game status is 1010.
     */
    var countDownIconUrl: ObservableField<String> = ObservableField<String>("")
    var countDown: ObservableField<String> = ObservableField<String>("")
    var taskLevelIcon: ObservableField<Drawable> = ObservableField<Drawable>()

    /**
     * 是否显示左边的文字
     */
    var isShowLeftText: ObservableField<Boolean> = ObservableField(false)

    /**
     * 中间的图标
     */
    var midIconUrl: ObservableField<String> = ObservableField<String>("")

    var winnerIconUrl: ObservableField<String> = ObservableField<String>("")

    var rightText: ObservableField<String> = ObservableField<String>("")

    var timeTips: ObservableField<String> = ObservableField<String>("")
    var isShowArrowRight: ObservableField<Boolean> = ObservableField<Boolean>(false)

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        onClickShowRank.set(View.OnClickListener {
            // Clicks are ignored until a push with at least one anchor has set currentAnchorId.
            if (currentAnchorId == 0L) return@OnClickListener
            var weexConfig = WebViewHelper.getInstance().getWeexConfigByType("heart-list")
            var event = PlayingEntranceWeexEvent(2)
            event.pageType = "heart-list"
            event.url = weexConfig.jsBundle
            event.animateType = 3
            event.patternList = ArrayList()
            // The pattern pairs the "{anchorid}" placeholder with the current anchor id, so the
            // bundle can be opened for that anchor.
            event.patternList.add(WebViewHelper.MatcherPattern("{anchorid}", currentAnchorId.toString()))

            RxBus.getInstance().post(event)
            ReportConfig.newBuilder("290017020489")
                    .setPosition("1").report()
        })
    }


    fun onDestroy() {
        compositeDisposable.clear()
    }

    fun setData(pushInfo: JieLongPushInfo) {
        // An empty anchor list leaves the id at zero, which keeps the rank button inert.
        if (currentAnchorId == 0L && pushInfo.anchorInfoList.size > 0) {
            currentAnchorId = pushInfo.anchorInfoList[0].anchorId
        }
        // A currentIndex of -1 is read as the first anchor. An index past the end makes getOrNull
        // return null, and then no field is touched at all.
        val anchor: JieLongAnchorInfo? = pushInfo.anchorInfoList.getOrNull(if (pushInfo.currentIndex == -1) 0 else pushInfo.currentIndex)

        var currentIndex = pushInfo.currentIndex
        anchor?.let {
            when (anchor.anchorStatus) {
                JieLongManager.ANCHOR_STATE_GAME_PREPARE -> {
                    taskLevelIcon.set(null)
                    timeTips.set(context.resources.getString(R.string.jie_long_time_prepare))
                    isShowLeftText.set(true)
                    viewBinding?.leftText?.setText(context.getString(R.string.jie_long_state_bar_state_text))
                    midIconUrl.set("");
                    winnerIconUrl.set("");
                    rightText.set("");
                    // This shows the initial whole seconds straight away, for example 15000 ms
                    // becomes "15s". The timer started next then overwrites it once per second.
                    countDown.set("${pushInfo.gameCountDown / 1000}s")

                    startCountDown(pushInfo.gameCountDown, pushInfo.gameStatusTime)
                    isShowArrowRight.set(false)
                    onClickArrowRight.set(null)
                }
                JieLongManager.ANCHOR_STATE_DOING -> {
                    if (!countDownIconUrl.get().equals("")) {
                        countDownIconUrl.set("")
                    }
                    timeTips.set(context.resources.getString(R.string.jie_long_time_count_down))

                    winnerIconUrl.set("")
                    var taskAnchor: JieLongAnchorInfo? = anchor
                    taskAnchor?.let {
                        // Inside run, bare names such as countDown, updateTs, imgUrl and taskLevel
                        // resolve to the task info, not to this view model.
                        it.taskInfo?.run {
                            //是否要重新倒计时
                            if (JieLongManager.isChangedAnchorStatus(currentIndex)) {
                                // The task's own countDown and updateTs are used here, so the
                                // timer follows the task deadline rather than the game's. The next
                                // line needs the qualified this to reach the view model field.
                                startCountDown(countDown, updateTs)
                                this@JieLongStateBarViewModel.countDown.set("${this.countDown / 1000}s")
                                isShowLeftText.set(true)

                                viewBinding?.leftText?.setText(Html.fromHtml(context.getString(R.string.jie_long_current_anchor, anchor!!.sequence)))
                                midIconUrl.set(imgUrl)
                                // The jump arrow appears for any index other than 0, including -1.
                                // Its click opens the video page of the shown anchor.
                                if (currentIndex != 0) {
                                    isShowArrowRight.set(true)
                                    onClickArrowRight.set(View.OnClickListener {
                                        VideoActionBuilder.createBuilder(context, 1)
                                                .setAnchorId(anchor!!.anchorId).build().action()

                                        //点击跳转到当前主播
                                        ReportConfig.newBuilder("290017020489")
                                                .setPosition("2").report()
                                    })
                                } else {
                                    isShowArrowRight.set(false)
                                    onClickArrowRight.set(null)
                                }
                            }
                            // The task progress text and the level icon are refreshed on every
                            // push, even when the block above is skipped.
                            rightText.set("${name} ${curNum}/${targetNum}")
                            // A taskLevel outside 1 to 9 leaves whatever icon was set before.
                            when (taskLevel) {
                                1 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv1))
                                2 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv2))
                                3 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv3))
                                4 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv4))
                                5 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv5))
                                6 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv6))
                                7 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv7))
                                8 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv8))
                                9 -> taskLevelIcon.set(context.resources.getDrawable(R.drawable.jielong_lv9))
                            }
                        }

                    }
                }
                // The success state shows the winning anchor's face and nickname and restarts the
                // timer from the game countdown.
                JieLongManager.ANCHOR_STATE_SUCCESS -> {
                    startCountDown(pushInfo.gameCountDown, pushInfo.gameStatusTime)
                    timeTips.set(context.resources.getString(R.string.jie_long_time_punishment))
                    countDown.set("${pushInfo.gameCountDown / 1000}s")
                    isShowLeftText.set(true)
                    viewBinding?.leftText?.setText(Html.fromHtml(context.getString(R.string.jie_long_state_bar_success_anchor, anchor!!.sequence)))
                    midIconUrl.set("");
                    winnerIconUrl.set(anchor.faceUrl);
                    rightText.set(anchor.nickName);
                    isShowArrowRight.set(false)
                    onClickArrowRight.set(null)
                    taskLevelIcon.set(null)

                }
                else -> {
                    // Any other status blanks the text, icons and arrow. The timer and
                    // countDownIconUrl are left as they are.
                    countDown.set("")
                    timeTips.set("")
                    isShowLeftText.set(false)
                    midIconUrl.set("");
                    winnerIconUrl.set("");
                    rightText.set("");
                    isShowArrowRight.set(false)
                    onClickArrowRight.set(null)
                    taskLevelIcon.set(null)
                }
            }
        }
    }


    /**
     * The timer is rebased on the server timestamp so that it reflects time already spent. Calling
     * it again replaces the running timer instead of adding a second one.
     */
    private fun startCountDown(leftMilliSecond: Int, serverTime: Long) {
        val currentTimestap = System.currentTimeMillis()
        var currentLeftSecond = leftMilliSecond.toLong()
        // Elapsed time is subtracted only when a server time is given and it is not in the future.
        // This keeps clock skew from adding time.
        if (serverTime != 0L && serverTime <= currentTimestap) {
            currentLeftSecond -= currentTimestap - serverTime
        }

        // Integer division drops the fraction. For example, 10000 ms with a server time 2500 ms
        // ago leaves 7500 ms, which gives 7 seconds.
        val totalTime = currentLeftSecond / 1000
        // Clearing before adding stops the previous timer, so two timers never write countDown at
        // once.
        compositeDisposable.clear()
        countDownIconUrl.set("")
        // The interval ticks 0, 1, 2 and so on, mapped to 7, 6 down to 0. take(8) then ends the
        // stream right after 0. A negative total gives take(0), and nothing is emitted.
        compositeDisposable.add(Observable.interval(0L, 1L, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .map(CountDownMapper(totalTime))
                .take(maxOf(totalTime + 1, 0L))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { time ->
                    if (JieLongManager.getGameCurrentStatus() == 1010) {
                        // With status 1010, remaining seconds 3, 2 and 1 each get an icon, and 0
                        // clears it.
                        when {
                            time == 0L -> {
                                countDownIconUrl.set("")
                            }
                            time == 1L -> {
                                countDownIconUrl.set(Uri.parse("res://com.tencent.jaltalor/2131231955").toString())
                            }
                            time == 2L -> {
                                countDownIconUrl.set(Uri.parse("res://com.tencent.jaltalor/2131231956").toString())
                            }
                            time == 3L -> {
                                countDownIconUrl.set(Uri.parse("res://com.tencent.jaltalor/2131231957").toString())
                            }
                        }
                    } else if (JieLongManager.getGameCurrentStatus() == 1030) {
                        // With status 1030, reaching zero posts JieLongEvent(0) on RxBus.
                        if (time != null && time == 0L) {
                            RxBus.getInstance().post(JieLongEvent(0))
                        }
                    }

                    // This runs on every tick whatever the status, so the text always counts down
                    // to "0s".
                    countDown.set("${time.toInt()}s")
                }, ErrorLogger))
    }

    /**
     * Turns the interval's tick index into seconds left by subtracting it from the starting total.
     */
    private class CountDownMapper(private val totalSeconds: Long) : Function<Long, Long> {
        override fun apply(t: Long): Long {
            return remainingOf(t)
        }

        fun remainingOf(it: Long): Long {
            return totalSeconds - it
        }
    }

    /**
     * Keeps timer errors from reaching Rx's default handler. It logs them under TAG instead.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            logError(t)
        }

        private fun logError(e: Throwable?) {
            GLog.e(TAG, "countDown e=$e")
        }
    }
}
