/*
 * Shows a bottom dialog that lists the audience members waiting to go on mic and lets the current
 * user join or leave that queue. Outside free mode, request pulls the list from provider,
 * renderList splits it by sex into pages for WaitPagerAdapter, and the button calls cb with the
 * join or leave choice before reloading. RxBus events either reload the list or dismiss the
 * dialog. Every Rx subscription goes into one CompositeDisposable. onCreate must wire the views in
 * init and apply the mode before the first load runs.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.databinding.VoiceRoomAudienceReqOnDialogBinding
import com.tencent.jaltalor.databinding.VoiceRoomWaitAudiencesViewBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView
import com.tencent.jaltalor.presentation.widget.layout.Indicator
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

private const val TAG = "VoiceRequestOnBoardDialog"

/**
 * 展示上麦申请列表弹框
 */
class VoiceRequestOnBoardDialog(val ctx: Context, private val gameType: VoiceRoomGameType, private val gender: Int, var onBoardMode: Int,
                                voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
                                private val provider: VoiceAudienceManagerProvider, private val cb: (Boolean) -> Observable<Boolean>) : BottomDialog(ctx) {
    companion object {
        /**
         * Builds and shows the dialog in one call. provider and voiceRoomOperating appear in
         * opposite order here and in the constructor.
         */
        fun show(ctx: Context, gameType: VoiceRoomGameType, gender: Int, onBoardMode: Int,
                 provider: VoiceAudienceManagerProvider, voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
                 cb: (Boolean) -> Observable<Boolean>) {
            VoiceRequestOnBoardDialog(ctx, gameType, gender, onBoardMode, voiceRoomOperating, provider, cb).show()
        }
    }

    // 刷新待上麦列表
    class UpdateListEvent()

    // 关闭待上麦列表
    class CloseEvent()

    /**
     * Inflated without a parent on first access, which is onCreateView or any render that runs
     * earlier, such as a refresh driven by the bus.
     */
    private val binding by lazy {
        VoiceRoomAudienceReqOnDialogBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)
    }

    /**
     * Holds every disposable the dialog creates: the two bus listeners, each list load and each
     * button action.
     */
    private val subscription = CompositeDisposable()

    /**
     * One adapter lasts for the dialog's lifetime, and renderList swaps its pages instead of
     * replacing it.
     */
    private val adapter = WaitPagerAdapter(gender, voiceRoomOperating)

    /**
     * Read once from the constructor's onBoardMode, where only 1 selects free mode. In free mode
     * no list is loaded and the pager is not shown. Later writes to onBoardMode do not change this
     * flag.
     */
    private var isFreeOnBoardMode: Boolean = onBoardMode == 1

    /**
     * The bus listeners are live from construction, before onCreate. A refresh event calls
     * request() only outside free mode. Errors are passed to a handler instead of being left unhandled.
     */
    init {
        // Registers the shared composite with SubscriptionEvictor before any subscription is added
        // to it.
        SubscriptionEvictor.getInstance().register2Evictor(subscription)
        val updateListSubscription = RxBus.getInstance().toObservable(UpdateListEvent::class.java)
                .subscribe(Consumer {
                    if (!isFreeOnBoardMode) request()
                }, SilentErrorHandler)
        updateListSubscription.attach(subscription)
        val closeSubscription = RxBus.getInstance().toObservable(CloseEvent::class.java)
                .subscribe(Consumer {
                    dismiss()
                }, SilentErrorHandlerB)
        closeSubscription.attach(subscription)
    }

    override fun onCreateView(savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: init binds the pager and indicator, updateOnBoardState picks the
        // mode layout, and only then does the first load run. That load passes toTarget so a LOVE
        // pager can jump to the user's own tab.
        init()
        updateOnBoardState()
        if (!isFreeOnBoardMode) {
            // Zero counts fill both tab titles until the first load replaces them.
            renderTabTitle(0, 0)
            request(true)
        }
    }

    private fun init() {
        // LOVE rooms show the female and male tab indicator instead of the plain title. Other game
        // types get a single untabbed page.
        binding.voiceRoomRequestOnTitle.isVisible = gameType != VoiceRoomGameType.LOVE
        binding.voiceRoomRequestOnIndicator.isVisible = gameType == VoiceRoomGameType.LOVE
        binding.voiceRoomRequestOnIndicator.setViewPager(binding.voiceRoomAudienceWaitViewPager, 0)
        // A tab click jumps straight to that page without animation and reports the click as
        // handled.
        binding.voiceRoomRequestOnIndicator.setOnTitleClickListener(object : Indicator.OnTitleClickListener {
            override fun onTitleClick(view: View, position: Int, s: String): Boolean {
                binding.voiceRoomAudienceWaitViewPager.setCurrentItem(position, false)
                return true
            }
        })
        binding.voiceRoomAudienceWaitViewPager.adapter = adapter
        // The error page's refresh retries the same load.
        binding.voiceRoomAudienceErrorPager.setRefreshListener {
            request()
        }
    }

    fun updateOnBoardState() {
        binding.onBoardMode.isVisible = isFreeOnBoardMode
        binding.indicatorLayout.isVisible = !isFreeOnBoardMode
        // INVISIBLE rather than GONE keeps the pager's space in the layout while free mode shows
        // its tips.
        binding.voiceRoomAudienceWaitViewPager.visibility = if (isFreeOnBoardMode) View.INVISIBLE else View.VISIBLE
        binding.freeOnBoardModeTips.isVisible = isFreeOnBoardMode
        // Outside free mode the button text stays empty until renderList sets it from the loaded
        // queue.
        binding.voiceRoomAudienceReqOnBtn.text = if (isFreeOnBoardMode) context.getString(R.string.request_for_connect_mic) else ""
    }

    /**
     * Each call makes a new subscription. On success it shows the pager and renders the non-null
     * entries. On failure it shows the error page and logs the error. Only the first load from
     * onCreate passes toTarget as true.
     */
    private fun request(toTarget: Boolean = false) {
        val s = provider.getReqOnBoardAudience().subscribe(Consumer {
            renderPage(false)
            renderList(it.filterNotNull(), toTarget)
        }, Consumer {
            renderPage(true)
            GLog.i(TAG, "err: $it")
        })
        s.attach(subscription)
    }

    private fun renderPage(error: Boolean) {
        binding.voiceRoomAudienceErrorPager.isVisible = error
        binding.voiceRoomAudienceWaitViewPager.isVisible = !error
        binding.voiceRoomAudienceReqOnBtnLayout.isVisible = !error
    }

    // 渲染列表
    private fun renderList(audiences: List<AudienceUserInfo>, toTarget: Boolean) {
        // Entries with sex 2 go to female and those with 1 go to male. Any other value counts in
        // neither tab but still appears on the single non-LOVE page and in the total.
        val female = audiences.filter {
            it.sex == 2
        }
        val male = audiences.filter {
            it.sex == 1
        }
        renderTabTitle(female.size, male.size)

        // 生成 ViewPager数据源
        val pages = ArrayList<Pair<Int, List<AudienceUserInfo>>>()
        // LOVE gets two pages, female first and then male, matching the tab order set by
        // renderTabTitle. Other game types get one page of everyone.
        if (gameType == VoiceRoomGameType.LOVE) {
            pages.add(2 to female)
            pages.add(1 to male)
        } else {
            pages.add(0 to audiences)
        }
        adapter.updatePages(pages)

        // Whether the current user is already queued decides the button's text, background, colour
        // and action. For example, a list holding the user's uid yields the cancel label and a
        // request of false.
        val isWaited = audiences.any { it.uid == AccountUtil.getUid() }
        binding.voiceRoomRequestOnTitle.text = context.getString(R.string.wait_for_connect_mic_short, audiences.size)
        binding.voiceRoomAudienceReqOnBtn.text = context.getString(if (!isWaited) R.string.request_for_connect_mic
        else R.string.cancel_for_connect_mic)
        // 设置按钮状态
        binding.voiceRoomAudienceReqOnBtn.backgroundResource = if (!isWaited) R.drawable.request_on_board_bg
        else R.drawable.connect_mic_list_connect_disable_bg
        binding.voiceRoomAudienceReqOnBtn.textColor = ActivityCompat.getColor(context,
                if (!isWaited) R.color.first_level_text_color
                else R.color.second_level_fill_color)
        // The listener is replaced on every render, so it always acts on the isWaited value of the
        // latest list.
        binding.voiceRoomAudienceReqOnBtn.setOnClickListener {
            val evtId = if (!isWaited) "10120300" else "10120301"
            ReportConfig.newBuilder(evtId).setExt0(gameType.remote.toString()).report()
            // req is true to join the queue and false to leave it, and cb supplies the Observable
            // for that action.
            val req = !isWaited
            val s = cb.invoke(req).subscribe(Consumer<Boolean> { result ->
                val tips: Int = if (req) {
                    R.string.wait_mic_short_toast
                } else {
                    R.string.cancel_wait_mic_short_toast
                }
                QQToast.makeText(BaseApplication.getApplicationContext(), tips, Toast.LENGTH_SHORT).show()
                GLog.i(TAG, "requestMicOn[$req] success:$result")
                // Reloads after success so the button and counts match the new queue. Errors go to
                // ToastErrorHandler and leave the list unchanged.
                request()
            }, ToastErrorHandler)
            s.attach(subscription)
        }
        if (toTarget && gameType == VoiceRoomGameType.LOVE) {
            // For example, gender 2 opens page 0, the female list, while any other gender opens
            // page 1, the male list.
            val to = if (gender == 2) 0 else 1
            binding.voiceRoomAudienceWaitViewPager.setCurrentItem(to, false)
        }
    }

    private fun renderTabTitle(female: Int, male: Int) {
        val tags = ArrayList<String>()
        tags.add(context.getString(R.string.voice_room_wait_female, female))
        tags.add(context.getString(R.string.voice_room_wait_male, male))
        binding.voiceRoomRequestOnIndicator.setTabItemTitles(tags)
    }

    override fun createDialogHeight(): Int {
        // The height is fixed at 300 dp, converted by dp.
        return dp(300F)
    }

    /**
     * Each page is a RecyclerView of one audience list, with an empty-state view shown when that
     * list is empty.
     */
    private class WaitPagerAdapter(val gender: Int, val voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating)
        : PagerAdapter() {
        private val pages = ArrayList<Pair<Int, List<AudienceUserInfo>>>()
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so comparing identity is
            // enough.
            return view == `object`
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = VoiceRoomWaitAudiencesViewBinding.inflate(inflater, container, false)
            val page = pages[position]
            val audiences = page.second
            binding.voiceRoomAudienceWaitRecyclerView.layoutManager = LinearLayoutManager(container.context)
            binding.voiceRoomAudienceWaitRecyclerView.adapter = AudienceListAdapter(audiences, voiceRoomOperating)
            binding.voiceRoomAudienceListEmpty.isVisible = audiences.isEmpty()
            binding.voiceRoomAudienceWaitRecyclerView.isVisible = audiences.isNotEmpty()
            // A nonzero gender swaps the empty-state text to a different string resource.
            if (gender != 0) {
                binding.noAudience.setText(R.string.voice_no_audience_on_wait_for_love_match)
            }
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, so
            // updatePages always shows fresh lists.
            return POSITION_NONE
        }

        fun updatePages(list: List<Pair<Int, List<AudienceUserInfo>>>) {
            // Replaces the whole page set, so the page count always follows the latest render.
            pages.clear()
            pages.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Binds a fixed list. A new adapter is created each time its page is instantiated, so it never
     * needs change notifications.
     */
    private class AudienceListAdapter(val audiences: List<AudienceUserInfo>,
                                      val voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating)
        : RecyclerView.Adapter<AudienceViewHolder>() {
        override fun onBindViewHolder(holder: AudienceViewHolder, position: Int) {
            holder.bindAudience(audiences[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceViewHolder {
            return AudienceViewHolder(VoiceRoomAudienceView(parent.context), voiceRoomOperating)
        }

        override fun getItemCount(): Int {
            return audiences.size
        }
    }

    private class AudienceViewHolder(val audienceView: VoiceRoomAudienceView,
                                     val voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating)
        : RecyclerView.ViewHolder(audienceView) {
        /**
         * Builds a fresh view model on each bind and lays it out horizontally. The header click
         * calls seeAudienceCard on voiceRoomOperating with this audience's uid.
         */
        fun bindAudience(audience: AudienceUserInfo) {
            val context = audienceView.context
            val viewModel = VoiceRoomAudienceView.buildViewModel(context, audience)
            viewModel.bindOrientation.set(LinearLayout.HORIZONTAL)
            viewModel.headerClick.set(View.OnClickListener {
                voiceRoomOperating.seeAudienceCard(audience.uid, false, null)
            })
            audienceView.bindViewModel(viewModel)
        }
    }

}
