/*
 * Shows game dispatch banner rows in a RecyclerView. The delegate claims items that are
 * ItemViewConfig with the game dispatch banner view type, inflates a data-bound layout and hands
 * the item's GameDispatchBanner to a BannerViewHolder. The holder sets the image, then picks the
 * action button's text and click handler from gameStatus: booking, booked-download tracking, H5
 * play, plain download, or nothing. Each holder gets its own CompositeDisposable, which is also
 * added to the delegate's container that is registered with SubscriptionEvictor. Exposure
 * reporting runs through reporter(rect), which records reported exposures as bits in the banner's
 * flag.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.live.AdHelper
import com.tencent.jaltalor.data.model.live.GameDispatchBanner
import com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding
import com.tencent.jaltalor.decorators.fragment.tab.view.GameDownloadHelper
import com.tencent.jaltalor.domain.interactor.game.BookGame
import com.tencent.jaltalor.domain.interactor.game.BookGameRsp
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.dialog.GameBookingDialog
import com.tencent.jaltalor.presentation.widget.utils.getVisibleScaleInRect
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Adapter delegate that shows game dispatch banner items.
 */
class GameDispatchBannerDelegate : AdapterDelegate<List<Any>>() {

    /**
     * Parent container for every holder's disposable, created with the delegate and registered
     * with SubscriptionEvictor in init.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // getOrNull makes an out-of-range position yield false instead of throwing.
        return check(items.getOrNull(position))
    }

    private fun check(item: Any?): Boolean {
        if (item is ItemViewConfig) {
            return item.viewType == ItemViewConfig.VIEW_TYPE_GAME_DISPATCH_BANNER
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ItemGameDispatchBannerLayoutBinding>(
                inflater,
                R.layout.item_game_dispatch_banner_layout,
                parent,
                false)
        // The context is handed to the layout so its binding expressions can use it.
        binding.ctx = parent.context
        // The holder's container is added to the delegate's container, so disposing the parent
        // also disposes it.
        return BannerViewHolder(binding, CompositeDisposable().also { compositeDisposable.add(it) })
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items.getOrNull(position)
        // These checks only guard the ItemViewConfig cast; the cast of data to GameDispatchBanner
        // is unchecked and throws ClassCastException for any other payload.
        if (check(item) && holder is BannerViewHolder) {
            holder.bind((item as ItemViewConfig).data as GameDispatchBanner)
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        if (viewHolder is BannerViewHolder) {
            // Detaches the download helper's listener and clears pending BookGame requests, while
            // keeping the holder's container usable for the next bind.
            viewHolder.unbind()
            viewHolder.compositeDisposable.clear()
        }
    }

    /**
     * The download helper defaults to one instance per holder, built from the row's context, and
     * doubles as the button's click listener in the download branches.
     */
    class BannerViewHolder(
            val binding: ItemGameDispatchBannerLayoutBinding,
            val compositeDisposable: CompositeDisposable,
            val download: GameDownloadHelper = GameDownloadHelper(binding.root.context))
        : RecyclerView.ViewHolder(binding.root), DynamicReporter {

        /**
         * Last bound banner, read by report and reporter; null before the first bind.
         */
        var banner: GameDispatchBanner? = null

        fun bind(data: GameDispatchBanner) {
            banner = data
            setImgUrlStr(binding.gameDispatchBannerImgView, data.bgUrl)
            // The game name is only pushed to the layout when there is no background image URL.
            if (TextUtils.isEmpty(data.bgUrl)) {
                binding.gameName = data.gameName
            }
            // Package description for the download helper. The status-2 branch reads only its
            // appId, while the plain download branch passes the whole package.
            val gp = GameDownloadHelper.GamePackage(
                    data.pkgName, data.downloadUrl, data.appId, data.gameName, "")
            binding.gameDispatchBannerImgView.setOnClickListener {
                report("")
                BrowserActivity.startWeex(itemView.context, data.jumpGameDetailsUrl, "")
            }
            // With gameStatus 1 the button books the game. A successful booking moves the banner
            // to gameStatus 2.
            if (data.gameStatus == 1) {
                binding.status = BaseApplication.getString(R.string.yu_yue_by_now)
                binding.gameDispatchBannerDownloadStatusBtn.setOnClickListener {
                    // A logged-out user is sent to login, and no booking request is made.
                    if (!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(it.context)
                        return@setOnClickListener
                    }
                    compositeDisposable.add(BookGame(data.appId, true)
                            .execute()
                            .subscribe(Consumer<BookGameRsp> { rsp ->
                                binding.status = BaseApplication.getString(R.string.schedule_already)
                                // Setting gameStatus to 2 before rebinding makes bind take the
                                // status-2 branch, so the button switches to download tracking,
                                // and the booking dialog opens afterwards.
                                data.gameStatus = 2
                                bind(data)
                                GameBookingDialog(itemView.context,
                                        GameBookingDialog.Param(rsp.showWarehouse, data.appId, data.gameName, GameBookingDialog.From_HomeTab_GameDispatch)).show()
                            },
                                    ErrorLogConsumer())
                    )
                }
            } else if (data.gameStatus == 2) {
                // With gameStatus 2 the button text follows download state changes, and
                // setInitBookedStatus receives the appId. No game package is set in this branch.
                download.setStatusChangeListener { _, state, _, extra ->
                    binding.status = AdHelper.getGameDownloadStatus(state, extra?.toString())
                }
                download.onAttachedToWindow()
                download.setInitBookedStatus(gp.appId)
                binding.gameDispatchBannerDownloadStatusBtn.setOnClickListener(download)
            } else if (data.isH5Game) {
                binding.status = BaseApplication.getString(R.string.compete_register_start_game)
                binding.gameDispatchBannerDownloadStatusBtn.setOnClickListener {
                    JumpActivity.doJumpAction(itemView.context, data.jumpGamePlayUrl, 0)
                }
            } else {
                if (!TextUtils.isEmpty(data.downloadUrl)) {
                    binding.gameDispatchBannerDownloadStatusBtn.setOnClickListener(download)
                    // Reports certain download state transitions before updating the button text
                    download.setStatusChangeListener { _, state, from, extra ->
                        when (from) {
                            1 -> {
                                if (state == 2) {
                                    report("")
                                }
                            }
                            2 -> {
                                if (state == 3) {
                                    report("")
                                }
                            }
                            3 ->
                                if (state == 2) {
                                    report("")
                                }
                            4 -> {
                                report("")
                            }
                            6 -> {
                                report("")
                            }
                        }
                        binding.status = AdHelper.getGameDownloadStatus(state, extra?.toString())
                    }
                    // The package is set only after the listener, so the state changes that follow
                    // reach the reporting listener.
                    download.setGamePackage(gp)
                    download.onAttachedToWindow()
                } else {
                    // Without a download URL the status text and click handler are cleared, so a
                    // recycled holder does not keep a previous banner's action.
                    binding.status = null
                    binding.gameDispatchBannerDownloadStatusBtn.setOnClickListener(null)
                }
            }
        }

        fun unbind() {
            download.onDetachedFromWindow()
        }

        /**
         * The from argument becomes the report builder's key, and every caller passes an empty
         * string. Rows 0 to 2 map to positions "1" to "3". Any other row, or no bound banner,
         * reports "-1": for example, row 1 reports "2" and row 5 reports "-1".
         */
        private fun report(from: String) {
            // Maps the banner row to the reported position
            val positionIndex = mapOf(
                    0 to "1",
                    1 to "2",
                    2 to "3"
            )
            ReportConfig
                    .newBuilder(from)
                    .setGameId(banner?.appId)
                    .setPosition(positionIndex[banner?.row] ?: "-1")
                    .report()
        }

        // Flag bit 0x01 marks the banner exposure as reported, bit 0x02 the button exposure
        override fun reporter(rect: Rect) {
            // Example: with flag 0 and both views visible, the banner report sets flag to 1 and
            // the button report sets it to 3, so later calls report nothing. With a null flag,
            // or(...) leaves it null, and every visible call reports again.
            if (itemView.getVisibleScaleInRect(rect) > 0) {
                if (banner?.flag != null && (banner?.flag ?: 0) and 0x01 == 0x01) {
                } else {
                    banner?.flag = banner?.flag?.or(0x01)
                    report("")
                }
            }
            binding.gameDispatchBannerDownloadStatusBtn.run {
                if (getVisibleScaleInRect(rect) > 0) {
                    if (banner?.flag != null && (banner?.flag ?: 0) and 0x02 == 0x02) {
                    } else {
                        banner?.flag = banner?.flag?.or(0x02)
                        report("")
                    }
                }
            }
        }

        /**
         * Error callback for BookGame: it logs the failure and tells the user the registration
         * failed.
         */
        private class ErrorLogConsumer : Consumer<Throwable> {
            override fun accept(param: Throwable) {
                logError(param)
            }

            fun logError(e: Throwable) {
                // When the throwable has no message, toString() logs the text "null".
                GLog.i("GameDispatchBannerDelegate", e.message.toString())
                ToastUtil.showToast(BaseApplication.getString(R.string.compete_register_title_fail))
            }
        }

    }
}
