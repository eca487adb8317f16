/*
 * Shows a paged, pull-to-refresh list of Toutiao items, with a button that sends one using owned
 * cards or opens a buy overlay when none are cached. Page 0, and every refresh, comes from
 * initDefaultData, which joins the list request with GetPartyList. Later pages come from the
 * scroll listener through getToutiaoList. Both paths end in handleGetToutiaoListSucess or
 * handleGetToutiaoListFailed, which read the shared pageNo to choose between replacing content,
 * showing the placeholder, or changing the footer. Card count and price are reloaded on create, on
 * resume and on each LoginEvent. Every subscription joins compositeDisposable.
 */
package com.tencent.jaltalor.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.party.GetPartyListRsp
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.CardCouponCodeItem
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.QueryCardCouponFold
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.ToutiaoCardInfo
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoGangTipItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoGiftItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoRealContent
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoRechargePresentItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoStarActivityItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoUserSayItem
import com.tencent.jaltalor.data.model.video.AuthorityResult
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp
import com.tencent.jaltalor.databinding.ActivityToutiaoMessageBinding
import com.tencent.jaltalor.domain.interactor.party.GetPartyList
import com.tencent.jaltalor.domain.interactor.toutiao.GetToutiaoInfoAndOwnCard
import com.tencent.jaltalor.domain.interactor.toutiao.GetToutiaoList
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil
import com.tencent.jaltalor.domain.interactor.union.UnionResult
import com.tencent.jaltalor.domain.interactor.video.GetUserAuth
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.Optional
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBroadcastDialog
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyView
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * Acts as the send dialog's listener, receiving send results, and as the list adapter's click
 * listener, receiving item and avatar taps.
 */
@ActivityRouter(path = "headline/detail", desc = "头条消息页面")
class ToutiaoDetailActivity : IphoneTitleBarActivity(), ToutiaoBroadcastDialog.IToutiaoSendListener, ToutiaoListAdapter.ToutiaoClickListener {
    private lateinit var binding: ActivityToutiaoMessageBinding
    private lateinit var mToutiaoList: RecyclerView
    /**
     * Set from last_page on each successful load. When true, reaching the list end only shows
     * footer state 2 and no request is made.
     */
    private var mIsEnd = false
    private lateinit var adapter: ToutiaoListAdapter
    /**
     * Index of the next page to request. It is reset to 0 by initDefaultData and
     * onToutiaoSendSucess and incremented after every successful load, so after page 0 loads the
     * next scroll asks for page 1.
     */
    private var pageNo = 0
    /**
     * Set only by getUserAuth. While true, the send button shows speekForbiddenReason instead of
     * sending.
     */
    private var speekForbidden = false
    private var speekForbiddenReason = ""

    // footer states: 1 normal, 2 the end, 3 loading, 4 network error
    private val mOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        // Returning while the footer is in state 3 stops a second request while one is still
        // running.
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            val state = RecyclerViewStateUtils.getFooterViewState(mToutiaoList)
            if (state == 3) {
                GLog.i(TAG, "the state is Loading, just wait..")
                return
            }
            if (!mIsEnd) {
                // The footer is set to loading before the request starts, so repeated end-of-list
                // callbacks return early until a result handler changes the footer.
                RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mToutiaoList, DEFAULT_PAGE_SIZE, 3, null)
                getToutiaoList()
            } else {
                RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mToutiaoList, DEFAULT_PAGE_SIZE, 2, null)
            }
        }
    }


    /**
     * Both flags are assigned before super.onCreate, so they are already set while the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 沉浸式透明状态栏
        mStatusTrans = true
        // 标题栏覆盖在界面上方
        mTitleTrans = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_toutiao_message, null, false)
        setContentView(binding.root)
        setTitleBarColor(Color.WHITE)
        setTitleImgVisible(true)
        setTitleImg(R.drawable.toutiao_icon_white)
        adapter = ToutiaoListAdapter()
        // The wrapper lets a QGLoadingFooter sit after the adapter's items; the footer-state calls
        // in this class operate on that footer through mToutiaoList.
        val adapterWrapper = HeaderAndFooterRecyclerViewAdapter(adapter)
        adapterWrapper.backgroundColor = 0
        adapterWrapper.addFooterView(QGLoadingFooter(mContext))
        adapter.setOnToutiaoAnchorClickListener(this)
        // The title bar is transparent and overlays the content, so the content is pushed down by
        // the status bar height plus the title bar height. For example, 24 px plus 48 px gives 72
        // px of top padding.
        binding.mainContent.setPadding(0, DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext()) + getTitleBarHeight(), 0, 0)
        mToutiaoList = binding.toutiaoList
        val mLayoutMgr = LinearLayoutManager(mContext)
        mToutiaoList.setHasFixedSize(true)
        mToutiaoList.isVerticalFadingEdgeEnabled = false
        val space = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f)
        // space is 10 dp converted to pixels. SpacesItemDecoration applies it above and below each
        // item that is not a TextView.
        mToutiaoList.addItemDecoration(SpacesItemDecoration(space))
        mToutiaoList.layoutManager = mLayoutMgr
        mToutiaoList.adapter = adapterWrapper

        mToutiaoList.addOnScrollListener(mOnScrollListener)
        // The loading animation runs until either result handler calls resetPath.
        binding.animatedPathView.animatePath()
        initDefaultData()
        updateToutiaoCardInfo()

        val header = PtrRefreshHeader(mContext)
        binding.ptrRefresh.headerView = header
        binding.ptrRefresh.addPtrUIHandler(header)
        // A pull-to-refresh always restarts from page 0 through initDefaultData.
        binding.ptrRefresh.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                initDefaultData()
            }

            // canPullDown always returns true, so only the library's default check decides whether
            // a pull is allowed.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                val checkContentCanBePulledDown = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                return checkContentCanBePulledDown && canPullDown()
            }
        })
        // The buy view is given this activity's compositeDisposable, so its subscriptions join the
        // same container.
        binding.toutiaoBuyLayout.setSubScription(compositeDisposable)
        binding.toutiaoBuyLayoutContainer.setOnClickListener {
            binding.toutiaoBuyLayoutContainer.visibility = View.GONE
        }
        // The order is: report, then the forbidden check, then the login check. Only a logged-in
        // user reaches the card cache, where a non-empty cache opens the send dialog and an empty
        // one shows the buy overlay.
        binding.sendToutiaoBtn.setOnClickListener {
            ReportConfig.newBuilder("100080602").report()
            if (speekForbidden) {
                ToastUtil.showToast(speekForbiddenReason)
                return@setOnClickListener
            }
            if (AccountUtil.isLogin()) {
                val cardList = ToutiaoRepositoryImp.getAllCardCache()
                if (!Checker.isEmpty(cardList)) {
                    showSendToutiaoDialog()
                } else {
                    binding.toutiaoBuyLayoutContainer.visibility = View.VISIBLE
                }
            } else {
                AccountUtil.loginAction(mContext)
            }
        }
        // After a successful purchase the cache is re-read. The count label is updated, the
        // overlay is hidden and the send dialog opens. A null cache changes nothing.
        binding.toutiaoBuyLayout.setOnToutiaoBuyListener(object : ToutiaoBuyView.IOnToutiaoBuyListener {
            override fun onToutiaoBuy(status: Int) {
                if (status == ToutiaoBuyView.TOUTIAO_BUY_STATUS_SUCCEED) {
                    val cardList = ToutiaoRepositoryImp.getAllCardCache()
                    if (cardList != null) {
                        updateLeftToutiaoCard(cardList)
                        binding.toutiaoBuyLayoutContainer.visibility = View.GONE
                        showSendToutiaoDialog()
                    }
                }
            }

            override fun onEmptyAreaClick() {}
            override fun onBuyBtnClick() {
                ReportConfig.newBuilder("100080603").report()
            }

            override fun onBuySucess() {
                ReportConfig.newBuilder("100080605").report()
            }
        })
        // The placeholder's retry hides the placeholder, restarts the animation and reloads page
        // 0.
        binding.placeHolderView.setRefreshListener(object : PlaceHolderView.PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                binding.animatedPathView.animatePath()
                binding.placeHolderView.visibility = View.GONE
                initDefaultData()
            }
        })
        // Each LoginEvent reloads card info on the main thread. Subscription errors go to
        // ToutiaoLoginErrorLogger.
        RxBus.getInstance().toObservable(LoginEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<LoginEvent?> {
            override fun accept(loginEvent: LoginEvent?) {
                handleLoginEvent(loginEvent)
            }

            private fun handleLoginEvent(loginEvent: LoginEvent?) {
                updateToutiaoCardInfo()
            }
        }, ToutiaoLoginErrorLogger).attach(compositeDisposable)

        // Auth is queried once here. getUserAuth skips the query when the user is not logged in.
        getUserAuth()
    }

    private fun showSendToutiaoDialog() {
        // This activity is passed as the send listener, so results arrive in onToutiaoSendSucess
        // or onToutiaoSendFailed.
        val dialog = ToutiaoBroadcastDialog(this, compositeDisposable, true, this)
        dialog.setAnchorInfo(null, false)
        dialog.show()
    }

    /**
     * Resets to page 0 and joins the list request with the party list. The combined result is
     * applied inside the BiFunction, so the success consumer receives only Unit and
     * ToutiaoUnitConsumer ignores it.
     */
    fun initDefaultData() {
        pageNo = 0
        UnionObservableUtil.union(GetToutiaoList(pageNo, DEFAULT_PAGE_SIZE, 2), GetPartyList(), object : BiFunction<UnionResult<ToutiaoList>, UnionResult<GetPartyListRsp>, Unit> {
            override fun apply(t1: UnionResult<ToutiaoList>, t2: UnionResult<GetPartyListRsp>) {
                if (t1.exception == null && t2.exception == null) {
                    handleGetToutiaoListSucess(t1.result!!, t2.result)
                } else {
                    // Throwing here sends the failure to the error consumer, which calls
                    // handleGetToutiaoListFailed with pageNo 0 and so shows the placeholder. When
                    // both requests fail, the list request's exception is the one thrown.
                    throw t1.exception ?: t2.exception!!
                }
            }
        }).subscribe(ToutiaoUnitConsumer, object : Consumer<Throwable?> {
            override fun accept(t: Throwable?) {
                handleGetToutiaoListFailed(t!!)
            }
        }).attach(compositeDisposable)
    }

    /**
     * Loads the page at the current pageNo without party data. Passing null as the party result
     * means the page-0 empty check in handleGetToutiaoListSucess cannot match.
     */
    fun getToutiaoList() {
        GetToutiaoList(pageNo, DEFAULT_PAGE_SIZE, 2).execute()
                .subscribe(object : Consumer<ToutiaoList?> {
                    override fun accept(toutiaoList: ToutiaoList?) {
                        handleSuccess(toutiaoList!!)
                    }

                    private fun handleSuccess(toutiaoList: ToutiaoList) {
                        GLog.i(TAG, "getToutiaoList success toutiaoList =$toutiaoList")
                        handleGetToutiaoListSucess(toutiaoList, null)
                    }
                }, object : Consumer<Throwable?> {
                    override fun accept(e: Throwable?) {
                        handleFailure(e!!)
                    }

                    private fun handleFailure(e: Throwable) {
                        handleGetToutiaoListFailed(e)
                    }
                })
                .attach(compositeDisposable)
    }

    /**
     * The pair's first element holds owned cards and its second holds card price info. Each is
     * applied only when it is Some and holds the expected type, so None or any other type leaves
     * that part of the UI unchanged. Errors go to ToutiaoCardErrorLogger.
     */
    private fun updateToutiaoCardInfo() {
        GetToutiaoInfoAndOwnCard().execute()
                .subscribe(object : Consumer<Pair<Optional<*>, Optional<*>>?> {
                    override fun accept(result: Pair<Optional<*>, Optional<*>>?) {
                        handlePair(result!!)
                    }

                    private fun handlePair(result: Pair<Optional<*>, Optional<*>>) {
                        val cardInfo = result.first
                        if (cardInfo is Optional.Some<*> && (cardInfo.element is QueryCardCouponFold)) {
                            val queryCardCouponFold = cardInfo.element
                            updateLeftToutiaoCard(queryCardCouponFold.allCard)
                        }
                        val toutiaoCardInfo = result.second
                        if (toutiaoCardInfo is Optional.Some<*> && (toutiaoCardInfo.element is ToutiaoCardInfo)) {
                            updateToutiaoCardPrice(toutiaoCardInfo.element)
                        }
                    }
                }, ToutiaoCardErrorLogger)
                .attach(compositeDisposable)
    }

    /**
     * A null or empty list hides the label. Otherwise the string template is filled with the card
     * count, for example 3 for three items.
     */
    private fun updateLeftToutiaoCard(cardCouponCodeItems: List<CardCouponCodeItem>?) {
        if (!Checker.isEmpty(cardCouponCodeItems)) {
            binding.leftToutiaoCardNum.visibility = View.VISIBLE
            val template = BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_card_left)
            val tip = String.format(template, cardCouponCodeItems!!.size)
            binding.leftToutiaoCardNum.text = tip
        } else {
            binding.leftToutiaoCardNum.visibility = View.GONE
        }
    }

    /**
     * The price comes from the info's value. A null argument throws because of the non-null
     * assertion.
     */
    private fun updateToutiaoCardPrice(toutiaoCardInfo: ToutiaoCardInfo?) {
        binding.toutiaoBuyLayout.setPrice(toutiaoCardInfo!!.value)
    }

    /**
     * Ends the refresh, stores last_page, stops the animation and sets the window background.
     * pageNo is incremented at the end on every path, including when the list is empty.
     */
    private fun handleGetToutiaoListSucess(toutiaoList: ToutiaoList, getPartyList: GetPartyListRsp?) {
        binding.ptrRefresh.refreshComplete()
        mIsEnd = toutiaoList.last_page
        binding.animatedPathView.resetPath()
        window.setBackgroundDrawableResource(R.drawable.toutiao_background)
        if (pageNo == 0) {
            // This branch runs only when the list is empty and the party items are a
            // non-empty-checked list of size 0. If the party response or its items are null, the
            // condition is false and updateToutiaos runs even for an empty list. Content already
            // in the adapter stays visible; otherwise the placeholder is shown.
            if (Checker.isEmpty(toutiaoList.toutiaoItems) && getPartyList?.items != null && getPartyList.items!!.size == 0) {
                binding.mainContent.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
                binding.placeHolderView.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
            } else {
                adapter.updateToutiaos(toutiaoList, getPartyList)
                binding.mainContent.visibility = View.VISIBLE
                binding.placeHolderView.visibility = View.GONE
            }
        } else if (Checker.isEmpty(toutiaoList.toutiaoItems)) {
            RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mToutiaoList, DEFAULT_PAGE_SIZE, 2, null)
        } else {
            adapter.addToutiaos(toutiaoList)
            RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mToutiaoList, DEFAULT_PAGE_SIZE, 1, null)
        }
        pageNo++
    }


    /**
     * pageNo is left unchanged, so the next scroll retries the same page. On page 0 the content is
     * replaced by the placeholder; on later pages only the footer shows state 4.
     */
    private fun handleGetToutiaoListFailed(throwable: Throwable) {
        GLog.i(TAG, "handleGetToutiaoListFailed, " + throwable.message)
        binding.ptrRefresh.refreshComplete()
        binding.animatedPathView.resetPath()
        if (pageNo == 0) {
            binding.mainContent.visibility = View.GONE
            binding.placeHolderView.visibility = View.VISIBLE
        } else {
            RecyclerViewStateUtils.setFooterViewState(mToutiaoList, 4)
        }
    }

    override fun enableSwipeToFinish(): Boolean {
        return true
    }

    override fun onToutiaoSendSucess(content: String, cardId: Int) {
        var cardType = -1
        try {
            // first throws when no config entry has this id. The empty catch keeps cardType at -1,
            // and the report then goes out without position or content.
            val cardItem = NobleEffectReposityImpl.touTiaoCardCfgList.first { it.id == cardId }
            cardType = cardItem.touTiaoCardExt.cardType
        } catch (e: Exception) {
        }
        val builder = ReportConfig.newBuilder("100080606")
        if (cardType >= 0) {
            builder.setPosition(cardType.toString()).setContent(cardId.toString())
        }
        builder.report()

        GLog.i(TAG, "onToutiaoSendSucess")
        updateLeftToutiaoCard(ToutiaoRepositoryImp.getAllCardCache())
        // pageNo is reset at once. After 1000 ms the list scrolls to the top and an auto refresh
        // is triggered through the pull-to-refresh layout to reload from the start.
        pageNo = 0
        ThreadManager.getUIHandler().postDelayed(object : Runnable {
            override fun run() {
                binding.toutiaoList.scrollToPosition(0)
                binding.ptrRefresh.autoRefresh()
            }
        }, 1000)

        ToastUtil.showToast(R.string.toutiao_send_success)
    }

    override fun onToutiaoSendFailed(e: Throwable, content: String) {
        ToastUtil.showToast(e, content)
    }

    companion object {
        private const val TAG = "ToutiaoActivity"
        /**
         * Used both as the request page size and in every footer-state call.
         */
        private const val DEFAULT_PAGE_SIZE = 20
        fun start(context: Context) {
            val intent = Intent(context, ToutiaoDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * For each known content type, the anchor id and room jump info are taken from that type's own
     * fields, the click is reported and the room is opened. Null content and unlisted types do
     * nothing.
     */
    override fun onItemClick(type: Int, toutiaoRealContent: ToutiaoRealContent?, isLive: Boolean, cardId: Int) {
        if (toutiaoRealContent != null) {
            var anchorId: Long? = null
            var jump: RoomJumpInfo? = null
            if (toutiaoRealContent is ToutiaoGiftItem) {
                anchorId = toutiaoRealContent.anchor_id
                jump = toutiaoRealContent.jumpInfo;
            } else if (toutiaoRealContent is ToutiaoStarActivityItem) {
                anchorId = toutiaoRealContent.base_item.uid
                jump = toutiaoRealContent.base_item.jump
            } else if (toutiaoRealContent is ToutiaoGangTipItem) {
                anchorId = toutiaoRealContent.anchorId
                jump = toutiaoRealContent.baseItem.jump
            } else if (toutiaoRealContent is ToutiaoRechargePresentItem) {
                anchorId = toutiaoRealContent.base_item.uid
                report(anchorId, type, cardId)
                val patterns = ArrayList<WebViewHelper.MatcherPattern>()
                patterns.add(WebViewHelper.MatcherPattern("{aid}", "" + anchorId))
                BrowserActivity.start(this, WebViewHelper.getInstance().getUrlByType("noble", patterns), "reserve")
                return
            } else if (toutiaoRealContent is ToutiaoUserSayItem) {
                anchorId = toutiaoRealContent.anchor_id
                jump = toutiaoRealContent.jump
            } else {
                return
            }
            report(anchorId, type, cardId);
            VideoActionBuilder.createBuilder(mContext, 1).setAnchorId(anchorId).setRoomJumpInfo(jump).build().action()
        }
    }

    /**
     * Nothing is reported without an anchor id. Types 1 to 4 are reported as themselves and every
     * other type as "5", so type 7 reports "5". Only type 4 adds cardId to ext3, and adds the card
     * type to ext2 when the config lookup finds it.
     */
    private fun report(anchorId: Long?, type: Int, cardId: Int) {
        if (anchorId != null) {
            val builder = ReportConfig.newBuilder("100080612").setPosition(anchorId.toString())
            val content: String = when (type) {
                1 -> "1"
                2 -> "2"
                3 -> "3"
                4 -> "4"
                else -> "5"
            }
            val reportBuilder = builder.setContent(content)
            if (type == 4) {
                reportBuilder.setExt3(cardId.toString())
                var cardType = -1
                try {
                    val cardItem = NobleEffectReposityImpl.touTiaoCardCfgList.first { it.id == cardId }
                    cardType = cardItem.touTiaoCardExt.cardType
                } catch (e: Exception) {
                }
                if (cardType >= 0) {
                    reportBuilder.setExt2(cardType.toString())
                }
            }
            reportBuilder.report()
        }
    }

    /**
     * A gang-tip item reports its gang id and flag name, then opens its jump URL for logged-in
     * users or starts login otherwise. A user-say item opens the user card with its anchor id. Any
     * other non-null content opens the short form of the card.
     */
    override fun onSenderImageClick(uid: Long, toutiaoRealContent: ToutiaoRealContent?, isLive: Boolean) {
        if (toutiaoRealContent != null) {
            if (toutiaoRealContent is ToutiaoGangTipItem) {
                val builder = ReportConfig.newBuilder("261036070010")
                builder.setFlagInfo(toutiaoRealContent.gangId.toString()).setExt0(toutiaoRealContent.flagName).report()
                if (AccountUtil.isLogin()) {
                    JumpActivity.doJumpAction(this, toutiaoRealContent.jumpUrl, 0)
                } else {
                    AccountUtil.loginAction(this)
                }
            } else {
                if (toutiaoRealContent is ToutiaoUserSayItem) {
                    ReportConfig.newBuilder("100080611").report()
                    UserCardDialog.startShow(mContext, uid, toutiaoRealContent.anchor_id, 0, 0, false, null, null, null, null, null, false, false, null, true, null)
                } else {
                    ReportConfig.newBuilder("100080611").report()
                    UserCardDialog.startShow(mContext, uid, 0, 0)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Card count and price are reloaded on every resume, in addition to the load in onCreate.
        updateToutiaoCardInfo()
    }


    /**
     * Views that are TextViews get no offsets. Every other item gets space above and below, so two
     * neighbours with 10 dp each are 20 dp apart.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (view !is TextView) {
                outRect.bottom = space
                outRect.top = space
            }
        }
    }

    private fun canPullDown(): Boolean {
        return true
    }

    /**
     * Runs only for a logged-in user. When the result is non-null and ret is 0, it sets
     * speekForbidden and stores forbid_reason. Nothing in this class sets the flag back to false.
     * Failures go to ToutiaoErrorLogger.
     */
    private fun getUserAuth() {
        if (AccountUtil.isLogin()) {
            val subscribe = GetUserAuth(AccountUtil.getUid(), "", "", 2000).execute()
                    .subscribe(object : Consumer<AuthorityResult?> {
                        override fun accept(result: AuthorityResult?) {
                            handleAuth(result)
                        }

                        private fun handleAuth(result: AuthorityResult?) {
                            GLog.i(TAG, "GetUserAuth success")
                            if (result != null && result.ret == 0) {
                                speekForbidden = true
                                speekForbiddenReason = result.forbid_reason
                                GLog.i(TAG, "GetUserAuth speekForbidden = true  forbid_reason = $speekForbiddenReason")
                            }
                        }
                    }, ToutiaoErrorLogger);
            compositeDisposable.add(subscribe)
        }
    }
}
