/*
 * Shows and edits which danmaku badges the user wears, either as a framed sheet (after
 * setShowDialog) or as plain content when that call is not made. onCreateView reads the anchor id
 * and guardian medal from the arguments, binds a DanmakuBadgeViewModel and builds every section.
 * The view model fetches badge data and calls back through DanmakuBadgeListener to switch between
 * loading, error and content views, while LiveData observers redraw the wear list, the noble,
 * level and gang cells, and the achievement and guardian lists. Taps either toggle wear state in
 * the view model or open a page where the badge can be obtained. saveDanmakuBadgeConfig sends the
 * view model's config and reports the result to a DanmakuBadgeConfigListener, and every request
 * shares one CompositeDisposable that onDestroy clears.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.hybrid.utils.ImmersiveUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.data.model.usercard.GangDetail
import com.tencent.jaltalor.databinding.DanmakuBadgeFragmentBinding
import com.tencent.jaltalor.databinding.DanmakuBadgeSingleItemBinding
import com.tencent.jaltalor.domain.interactor.danmaku.SetDanmakuBadge
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.dimen
import kotlin.math.min

class DanmakuBadgeFragment : DialogFragment(), DanmakuBadgeViewModel.DanmakuBadgeListener {
    companion object {
        const val TAG = "DanmakuBadgeFragment"
        const val ARG_KEY_ANCHOR_ID = "arg_key_anchor_id"
        const val ARG_KEY_ANCHOR_GUARDIAN = "arg_key_anchor_guardian"
    }

    private lateinit var mViewModel: DanmakuBadgeViewModel
    /**
     * Set only by setShowDialog, so that call must come before onCreate for the frame style to
     * apply. It is also read in onCreateView and by the click handlers, which send ext0 "1" in
     * sheet mode and "2" otherwise.
     */
    private var showDialogStyle = false
    /**
     * Anchor id from the arguments, or 0 when absent; sent as ext6 on every report and substituted
     * for {aid} in the level page link.
     */
    private var mCurrentAnchorId = 0L
    /**
     * Guardian medal of the current anchor, shown as a sample only when the user has no guardian
     * medals.
     */
    private var mCurrentAnchorGuardian: FansGuardianMedal? = null
    private lateinit var mBinding: DanmakuBadgeFragmentBinding
    /**
     * Holds the fetch, achievement and save requests so that onDestroy can cancel them together.
     */
    private val subscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sheet mode uses a frameless dialog style; without setShowDialog the default dialog style
        // is kept.
        if (showDialogStyle) {
            setStyle(STYLE_NO_FRAME, R.style.RankDialogStyle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        GLog.i(TAG, "onCreateView start")
        // Reading arguments here rather than in onCreate means they are read again whenever the
        // view is rebuilt.
        mCurrentAnchorId = arguments?.getLong(ARG_KEY_ANCHOR_ID, 0) ?: 0
        mCurrentAnchorGuardian = arguments?.getParcelable<FansGuardianMedal?>(ARG_KEY_ANCHOR_GUARDIAN)
        mBinding = DanmakuBadgeFragmentBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so it survives view re-creation, and its
        // LiveData keeps the last values.
        mViewModel = ViewModelProviders.of(this).get(DanmakuBadgeViewModel::class.java)
        // Full-screen style is simply the inverse of sheet mode.
        mViewModel.setFullScreenStyle(!showDialogStyle)
        mViewModel.setAnchorId(mCurrentAnchorId)
        mViewModel.setDanmakuBadgeListener(this)
        // initViews must run after the view model is bound, because each section registers
        // observers and listeners on it.
        initViews()
        return mBinding.root
    }

    /**
     * Back presses and outside taps reach cancel(); overriding it lets unsaved changes trigger a
     * confirmation instead of closing at once.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        override fun cancel() {
            GLog.i(TAG, "dialog cancel")
            // showBadgeConfigDialog returns true when it has shown the confirm dialog, and in that
            // case the sheet stays open until the user chooses.
            if (!showBadgeConfigDialog()) {
                super.cancel()
            }
        }
    }

    /**
     * Called by the view model once badge data has loaded, so only the content area stays visible.
     */
    override fun onDanmakuBadgeInfoSuccess() {
        GLog.i(TAG, "onDanmakuBadgeInfoSuccess")
        with(mBinding) {
            danmakuBadgeContent.visibility = View.VISIBLE
            nonNetworkView.visibility = View.GONE
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Load failure shows the retry view, whose listener is set in initNetwork, plus a network
     * error toast.
     */
    override fun onDanmakuBadgeInfoFail(e: Throwable) {
        GLog.i(TAG, "onDanmakuBadgeInfoFail error:$e")
        with(mBinding) {
            nonNetworkView.visibility = View.VISIBLE
            danmakuBadgeContent.visibility = View.GONE
            loadingView.visibility = View.GONE
        }
        ToastUtil.showToast(R.string.net_work_error)
    }

    private fun initNetwork() {
        // Three entry states: online and logged in shows loading and fetches; online but logged
        // out shows loading and starts login; offline shows the retry view.
        if (NetworkUtils.isNetworkAvailable(context)) {
            with(mBinding) {
                danmakuBadgeContent.visibility = View.GONE
                nonNetworkView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            }
            if (AccountUtil.isLogin()) {
                mViewModel.getDanmakuBadgeInfo(AccountUtil.getUid(), subscription)
            } else {
                AccountUtil.loginAction(context)
            }
        } else {
            with(mBinding) {
                danmakuBadgeContent.visibility = View.GONE
                loadingView.visibility = View.GONE
                nonNetworkView.visibility = View.VISIBLE
            }
        }
        //初始化重试界面
        mBinding.nonNetworkView.setRefreshListener {
            mViewModel.getDanmakuBadgeInfo(AccountUtil.getUid(), subscription)
        }
    }

    private fun initViews() {
        // Order matters for the single-badge row: noble, level and gang cells are appended to the
        // same container, so they appear left, centre and right in this order.
        initNetwork()
        initDialogBtn()
        initBadgeWearList()
        initNobleLayout()
        initLevelBadge()
        initGangBadge()
        initAchieveLayout()
        initGuardianLayout()
    }

    private fun initDialogBtn() {
        // The title, divider, cancel and save buttons are wired only in sheet mode; in the other
        // mode they keep their layout defaults.
        if (showDialogStyle) {
            with(mBinding) {
                danmakuBadgeDialogTitle.visibility = View.VISIBLE
                danmakuBadgeDialogDivider.visibility = View.VISIBLE
                danmakuBadgeCancel.setOnClickListener {
                    ReportConfig.newBuilder(
                        "150057020080"
                    ).setExt0("1")
                        .setExt6(mCurrentAnchorId.toString())
                        .report()
                    // The cancel button follows the same rule as cancel(): unsaved changes ask
                    // first, otherwise the sheet closes.
                    if (!showBadgeConfigDialog()) {
                        dismiss()
                    }
                }
                danmakuBadgeSave.setOnClickListener {
                    saveDanmakuBadgeConfig()
                }
            }
            // Window size and gravity are adjusted here, while the view is being created, and only
            // in sheet mode.
            updateDialogWindow()
            ReportConfig.newBuilder("150051010020")
                .setExt0("1")
                .setExt6(mCurrentAnchorId.toString())
                .report()
        }
    }

    private fun showBadgeConfigDialog(): Boolean {
        // Nothing is shown, and false is returned, when the view model reports no change to the
        // badge config.
        if (mViewModel.isUpdateBadgeConfig()) {
            val message = requireContext().getString(R.string.danmaku_badge_cancel_tips)
            // Without a context the text size falls back to 0 and the colour to black.
            val messageTextSize = context?.run { dimen(R.dimen.first_level_text_size) } ?: 0
            val messageTextColor = context?.resources?.getColor(R.color.first_level_text_color) ?: Color.BLACK
            // Despite the variable name, the vertical padding above and below the message is 25dp.
            val dp30 = DensityUtil.dp2px(context, 25F).toInt()
            val messageRect = Rect(0,dp30,0,dp30)
            // The first button's listener reports content "1" and dismisses this fragment; the
            // second reports content "2" and does nothing else, so the editor stays open.
            DialogUtil.createCustomDialog(
                context, "", message,
                R.string.danmaku_badge_cancel_btn, R.string.confirm,
                DialogInterface.OnClickListener { _, _ ->
                    ReportConfig.newBuilder("150059020100")
                        .setExt0("1")
                        .setContent("1")
                        .setExt6(mCurrentAnchorId.toString())
                        .report()
                    dismiss()
                },
                DialogInterface.OnClickListener { _, _ ->
                    ReportConfig.newBuilder("150059020100")
                        .setExt0("1")
                        .setContent("2")
                        .setExt6(mCurrentAnchorId.toString())
                        .report()
                }
            ).setMessageCenterAlign().setMessageStyle(messageTextSize, messageTextColor, messageRect).show()
            // Reported each time the confirm dialog is shown, before either button is pressed.
            ReportConfig.newBuilder("150058020090")
                .setExt0("1")
                .setExt6(mCurrentAnchorId.toString())
                .report()
            return true
        }
        return false
    }

    private fun initBadgeWearList() {
        //设置弹幕配置预览
        mBinding.danmakuBadgePreview.setOnClickListener { previewDanmakuBadge() }
        // Any orientation other than portrait counts as landscape, where the sheet is 375dp wide
        // instead of the full screen width.
        val landOrient = DeviceInfoUtil.getCurrentScreenOrien(context) != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        var maxWidth = DeviceInfoUtil.getWidth(context).toLong()
        if (landOrient) maxWidth = DensityUtil.dp2px(context, 375f).toLong()
        val maxWidth1 = DensityUtil.dp2px(context, 80f)
        val sidePadding = DensityUtil.dp2px(context, 15f)
        val itemPadding = DensityUtil.dp2px(context, 10f)
        // Five badges fit per row: the width minus the two side paddings and the four gaps between
        // five items, divided by five. For example, 1080px wide at 3x density gives (1080 - 90 -
        // 120) / 5 = 174px, under the 80dp (240px) cap.
        var itemWear = (maxWidth - sidePadding * 2 - itemPadding * 4) / 5
        // Capped at 80dp so badges do not grow on wide screens.
        itemWear = min(itemWear, maxWidth1).toFloat()
        val manager = LinearLayoutManager(context)
        // The same pixel size is used for the item width, the list height and the adapter, which
        // keeps the badges square.
        val spanItemWith = itemWear.toInt()
        mSelectedAdapter = DanmakuBadgeSelectedAdapter(spanItemWith, mViewModel)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        val decoration = object : RecyclerView.ItemDecoration() {
            // Gap after each badge and a fixed badge width
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = itemPadding.toInt()
                view.layoutParams.width = itemWear.toInt()
            }
        }
        val selectList = mBinding.danmakuBadgeSelectList
        selectList.addItemDecoration(decoration)
        selectList.layoutParams.height = spanItemWith
        // The right margin is the side padding minus one gap, because every item, including the
        // last, already adds a gap on its right, so the list ends side padding from the edge.
        if (selectList.layoutParams is LinearLayout.LayoutParams) {
            (selectList.layoutParams as LinearLayout.LayoutParams).setMargins(
                sidePadding.toInt(),
                0,
                (sidePadding - itemPadding).toInt(),
                sidePadding.toInt()
            )
        }
        selectList.layoutManager = manager
        selectList.adapter = mSelectedAdapter
        // Observing with the fragment as owner keeps these observers alive across view re-creation
        // and stops them only when the fragment is destroyed.
        mViewModel.wearCount.observe(this, Observer {
            mBinding.danmakuBadgeCount.text = getString(R.string.danmaku_badge_count, it)
        })
        mViewModel.badgeSelectedItems.observe(this, Observer {
            // The adapter is replaced whenever badgeSelectedItems emits.
            mSelectedAdapter?.refreshDanmakuBadge(it!!)
        })
    }

    private fun initNobleLayout() {
        val container = mBinding.danmakuBadgeSingle
        // The noble cell is 105dp wide and aligned left in the shared row.
        val binding = DanmakuBadgeSingleItemBinding.inflate(LayoutInflater.from(context), container, false).apply {
            title.text = getString(R.string.danmaku_badge_noble)
            danmakuBadgeNoble.visibility = View.VISIBLE
            badgeDesc.text = getString(R.string.danmaku_badge_noble_none)
            // A local resource image is shown as the placeholder until noble data arrives.
            danmakuBadgeNoble.setImageURI("res://com.tencent.jaltalor/2131231282")
        }.also {
            val maxWidth = DensityUtil.dp2px(context, 105f).toInt()
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.LEFT
            container.addView(it.root, params)
        }
        mViewModel.nobleDetail.observe(this, Observer<NobleBadgeDetail> {
            // With a noble level, the name and image come from NobleEffectReposityImpl. If no
            // entry or no URL is found, the cell keeps whatever it showed before.
            if (it != null) {
                val nobleBasic = NobleEffectReposityImpl.getNobleBasicInfoEntity(it.level)
                if (nobleBasic != null && !TextUtils.isEmpty(nobleBasic.getAppropriateNobleUrl())) {
                    binding.badgeDesc.text = nobleBasic.name
                    binding.danmakuBadgeNoble.setImageURI(nobleBasic.getAppropriateNobleUrl())
                    binding.danmakuBadgeStatus.visibility = View.VISIBLE
                }
            } else {
                binding.badgeDesc.text = getString(R.string.danmaku_badge_noble_none)
                binding.run {
                    danmakuBadgeNoble.visibility = View.VISIBLE
                    danmakuBadgeStatus.visibility = View.GONE
                    danmakuBadgeNoble.setImageURI("res://com.tencent.jaltalor/2131231282")
                }
            }
        })
        // Wear state is drawn by a separate observer that only swaps the status icon.
        mViewModel.isWearNoble.observe(this, WearNobleObserver(binding))

        binding.content.setOnClickListener {
            // With noble data present, a tap toggles wear; without it, a tap opens the noble
            // purchase page.
            if (mViewModel.nobleDetail.value != null) {
                val isChecked = mViewModel.isWearNoble.value ?: false
                val ueId = if (isChecked) "150055020060" else "150054020050"
                val ext = if (showDialogStyle) "1" else "2"
                ReportConfig.newBuilder(ueId).setExt0(ext).setContent("1").setExt6(mCurrentAnchorId.toString()).report()
                // wearNobleBadge returns false when the change is refused, which the code treats
                // as the wear limit: a toast and a limit report follow.
                if (!mViewModel.wearNobleBadge(!isChecked)) {
                    ToastUtil.showToast(R.string.danmaku_badge_limit)
                    ReportConfig.newBuilder("150056210070").setExt0(ext).setContent("1").setExt6(mCurrentAnchorId.toString()).report()
                }
            } else {
                // 跳转到开通贵族页面
                val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("noble")
                // When no page config exists, the tap does nothing.
                if (weexConfig != null) {
                    BrowserActivity.startWeex(context, weexConfig.jsBundle, weexConfig.webUrl)
                }
            }

        }
    }

    private fun initLevelBadge() {
        val container = mBinding.danmakuBadgeSingle
        // The level cell takes the leftover row width through weight 1 and is centred between the
        // noble and gang cells.
        val binding = DanmakuBadgeSingleItemBinding.inflate(LayoutInflater.from(context), container, false).apply {
            title.text = getString(R.string.danmaku_badge_level)
            danmakuBadgeLevel.visibility = View.VISIBLE
            badgeDesc.text = getString(R.string.danmaku_badge_level_none)
        }.also {
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            params.weight = 1.0f
            container.addView(it.root, params)
        }
        mViewModel.levelDetail.observe(this, Observer<PrivilegeDetail?> {
            // A level counts only when it is above 0; 0 or no data shows the placeholder.
            if (it != null && it.userLevel > 0) {
                val userPrivilege = UserPrivilege().apply {
                    privilegeDetail = it
                }
                binding.badgeDesc.text = getString(R.string.level_entrance)
                binding.danmakuBadgeLevel.setUserPrivilege(userPrivilege)
                binding.danmakuBadgeStatus.visibility = View.VISIBLE
            } else {
                binding.badgeDesc.text = getString(R.string.danmaku_badge_level_none)
                binding.run {
                    danmakuBadgeLevel.visibility = View.VISIBLE
                    danmakuBadgeStatus.visibility = View.GONE
                    // The placeholder is drawn through the same setUserPrivilege path, using an
                    // empty PrivilegeDetail whose icon is a local resource.
                    val userPrivilege = UserPrivilege()
                    val privilegeDetail = PrivilegeDetail()
                    privilegeDetail.iconUrl = "res://com.tencent.jaltalor/2131231281"
                    userPrivilege.privilegeDetail = privilegeDetail
                    binding.danmakuBadgeLevel.setUserPrivilege(userPrivilege)
                }
            }
        })
        mViewModel.isWearLevel.observe(this, WearLevelObserver(binding))
        binding.content.setOnClickListener {
            val levelDetail = mViewModel.levelDetail.value
            // The same level check as in the observer decides between toggling wear and opening
            // the level page.
            if (levelDetail != null && levelDetail.userLevel > 0) {
                val isChecked = mViewModel.isWearLevel.value ?: false
                val ueId = if (isChecked) "150055020060" else "150054020050"
                val ext = if (showDialogStyle) "1" else "2"
                // Content "5" marks the level cell in the toggle report, while the limit report
                // below sends content "1".
                ReportConfig.newBuilder(ueId).setExt0(ext).setContent("5").setExt6(mCurrentAnchorId.toString()).report()
                if (!mViewModel.wearLevelBadge(!isChecked)) {
                    ToastUtil.showToast(R.string.danmaku_badge_limit)
                    ReportConfig.newBuilder("150056210070").setExt0(ext).setContent("1").setExt6(mCurrentAnchorId.toString()).report()
                }
            } else {
                // 跳转到等级弹框
                try {
                    // {aid} in the configured page link is replaced with the current anchor id.
                    val patterns = ArrayList<WebViewHelper.MatcherPattern>()
                    patterns.add(
                        WebViewHelper.MatcherPattern("{aid}", mCurrentAnchorId.toString())
                    )
                    val apngWeexUrlConfig = WebViewHelper.getInstance().getWeexConfigByType(
                        "level", patterns
                    )
                    BrowserActivity.startWeex(context, apngWeexUrlConfig, "level")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initGangBadge() {
        val container = mBinding.danmakuBadgeSingle
        // The gang cell is 105dp wide and aligned right in the shared row.
        val binding = DanmakuBadgeSingleItemBinding.inflate(LayoutInflater.from(context), container, false).apply {
            title.text = getString(R.string.danmaku_badge_gang)
            danmakuBadgeGang.visibility = View.VISIBLE
            badgeDesc.text = getString(R.string.danmaku_badge_gang_none)
        }.also {
            val maxWidth = DensityUtil.dp2px(context, 105f).toInt()
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.RIGHT
            container.addView(it.root, params)
        }
        mViewModel.gangDetail.observe(this, Observer<GangDetail?> {
            // The flag is sized to 50 by 13.5dp with a 20dp top margin on every emission, before
            // the detail is applied.
            val gangWidth = DensityUtil.dp2px(context, 50f).toInt()
            val gangHeight = DensityUtil.dp2px(context, 13.5f).toInt()
            val gangTopMargin = DensityUtil.dp2px(context, 20f).toInt()
            binding.danmakuBadgeGang.setFlagSize(gangWidth, gangHeight, gangTopMargin)
            // A gang detail shows its name and flag; null clears the flag and hides the wear
            // status icon.
            if (it != null) {
                binding.badgeDesc.text = it.gangName
                binding.danmakuBadgeGang.setGangDetail(it)
                binding.danmakuBadgeStatus.visibility = View.VISIBLE
            } else {
                binding.badgeDesc.text = getString(R.string.danmaku_badge_gang_none)
                binding.run {
                    danmakuBadgeGang.setGangDetail(null)
                    danmakuBadgeStatus.visibility = View.GONE
                }
            }
        })
        mViewModel.isWearGang.observe(this, WearGangObserver(binding))

        binding.content.setOnClickListener {
            // Gang toggles report content "3"; without gang data, a tap opens the gang square page
            // if it is configured.
            if (mViewModel.gangDetail.value != null) {
                val isChecked = mViewModel.isWearGang.value ?: false
                val ueId = if (isChecked) "150055020060" else "150054020050"
                val ext = if (showDialogStyle) "1" else "2"
                ReportConfig.newBuilder(ueId).setExt0(ext).setContent("3").setExt6(mCurrentAnchorId.toString()).report()
                if (!mViewModel.wearGangBadge(!isChecked)) {
                    ToastUtil.showToast(R.string.danmaku_badge_limit)
                    ReportConfig.newBuilder("150056210070").setExt0(ext).setContent("1").setExt6(mCurrentAnchorId.toString()).report()
                }
            } else {
                // 跳转到公会页面
                try {
                    val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("gang_square")
                    if (weexConfig != null) {
                        BrowserActivity.startWeex(context, weexConfig.jsBundle, weexConfig.webUrl)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun initAchieveLayout() {
        val layout = mBinding.danmakuBadgeAchieveList
        // The achievement list shares this fragment's CompositeDisposable, so its requests are
        // cancelled in onDestroy too.
        layout.setViewModel(mViewModel, subscription)
        mBinding.danmakuBadgeAchieveNone.setOnClickListener {
            // 跳转到成就页
            try {
                val patterns = ArrayList<WebViewHelper.MatcherPattern>()
                // {uid} in the achievement link is replaced with the logged-in user's id.
                patterns.add(WebViewHelper.MatcherPattern("{uid}", AccountUtil.getUid().toString()))
                val apngWeexUrlConfig = WebViewHelper.getInstance().getWeexConfigByType(
                    "achievement", patterns
                )
                BrowserActivity.startWeex(context, apngWeexUrlConfig, "achievement")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The count in the title follows wearAchieveCount, separately from the list contents.
        mViewModel.wearAchieveCount.observe(this, Observer {
            mBinding.danmakuBadgeAchieveTitle.text = getString(R.string.danmaku_badge_achieve, it)
        })
        mViewModel.wearAchieveMedals.observe(this, Observer {
            mBinding.danmakuBadgeAchieveList.resetWearList(it!!)
        })
        mViewModel.achieveMedals.observe(this, Observer {
            // An empty or null list hides the list and shows the empty-state view, whose tap opens
            // the achievement page.
            if (it != null && it.size > 0) {
                mBinding.danmakuBadgeAchieveNone.visibility = View.GONE
                mBinding.danmakuBadgeAchieveList.visibility = View.VISIBLE
                mBinding.danmakuBadgeAchieveList.refreshAchieveItems(it)
            } else {
                mBinding.danmakuBadgeAchieveNone.visibility = View.VISIBLE
                mBinding.danmakuBadgeAchieveList.visibility = View.GONE
            }
        })
    }

    private fun initGuardianLayout() {
        val layout = mBinding.danmakuBadgeGuardianList
        layout.setViewModel(mViewModel)
        mBinding.danmakuBadgeGuardianNone.setOnClickListener {
            // 跳转到守护开通页
            if (activity is VideoRoomActivity) {
                dismiss()
                val guardianGiftId = (activity as VideoRoomActivity).videoModel.roomDecorators.getWeekGuardianGiftId()
                GLog.i(TAG, "open guardian gift giftId=$guardianGiftId")
                (activity as VideoRoomActivity).videoModel.roomDecorators.openGiftPanelByGiftId(guardianGiftId)
            } else {
                try {
                    val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("my_guardian")
                    BrowserActivity.startWeex(context, weexConfig, "my_guardian")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mViewModel.wearGuardianCount.observe(this, Observer {
            mBinding.danmakuBadgeGuardianTitle.text = getString(R.string.danmaku_badge_guardian, it)
        })
        mViewModel.wearGuardianMedals.observe(this, Observer {
            mBinding.danmakuBadgeGuardianList.resetWearList(it!!)
        })
        mViewModel.guardianMedals.observe(this, Observer {
            if (it != null && it.size > 0) {
                mBinding.danmakuBadgeGuardianNone.visibility = View.GONE
                mBinding.danmakuBadgeGuardianList.visibility = View.VISIBLE
                mBinding.danmakuBadgeGuardianList.refreshGuardianItems(it)
            } else {
                mBinding.danmakuBadgeGuardianNone.visibility = View.VISIBLE
                mBinding.danmakuBadgeGuardianList.visibility = View.GONE
                // With no guardian medals of their own, the empty state shows the current anchor's
                // medal if one was passed in, otherwise a default drawable.
                if (mCurrentAnchorGuardian != null) {
                    mBinding.danmakuBadgeGuardianNoneMedal.setMedal(mCurrentAnchorGuardian!!, true)
                } else {
                    mBinding.danmakuBadgeGuardianNoneMedal.setMedal(R.drawable.danmaku_badge_guardian_none)
                }
            }
        })
    }

    /**
     * Returns this so it can be chained right after construction; it has to be called before the
     * fragment is created to affect the style.
     */
    fun setShowDialog(): DanmakuBadgeFragment {
        showDialogStyle = true
        return this
    }

    /*** 抽屉模式下params参数  */
    private fun updateDialogWindow() {
        // Screen metrics come from the application context, not the fragment's context.
        val context = BaseApplication.getApplicationContext()
        val landOrient =
            DeviceInfoUtil.getCurrentScreenOrien(context) != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val dialog = dialog
        // If the dialog or its window is not available yet, the window stays unchanged.
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val decorView = window.decorView
                // Clearing decor padding and background lets the content fill the window edge to
                // edge.
                decorView.setPadding(0, 0, 0, 0)
                val attributes = window.attributes
                window.setBackgroundDrawable(null)
                // Landscape slides in from the right as a side panel; portrait sits at the bottom.
                window.setGravity(if (landOrient) Gravity.RIGHT else Gravity.BOTTOM)
                window.setWindowAnimations(if (landOrient) R.style.AnimationLandRankWindow else R.style.AnimationPortraitRankWindow)
                val statusHeight = ImmersiveUtils.getStatusBarHeight(BaseApplication.getApplicationContext()).toFloat()
                val width = DeviceInfoUtil.getWidth(context)
                // In portrait, the sheet fills the space below a 16:9 area across the top and the
                // status bar. For example, 1080x2340 with a 72px bar gives 2340 - 607 - 72 =
                // 1661px.
                val dialogHeight = width * 9 / 16
                val height = DeviceInfoUtil.getHeight(context) - dialogHeight - statusHeight.toInt()
                // Landscape uses a fixed 375dp width at full height; portrait uses full width with
                // the height computed above.
                attributes.width = if (landOrient) DensityUtil.dp2px(context, 375f).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = if (landOrient) ViewGroup.LayoutParams.MATCH_PARENT else height.toInt()
                window.attributes = attributes
            }
        }
    }

    /**
     * Created in initBadgeWearList and refreshed by the badgeSelectedItems observer.
     */
    private var mSelectedAdapter: DanmakuBadgeSelectedAdapter? = null
    /**
     * Optional; while it is null, save results are only logged.
     */
    private var mConfigListener: DanmakuBadgeConfigListener? = null

    private fun previewDanmakuBadge() {
        val style = if (showDialogStyle) "1" else "2"
        ReportConfig.newBuilder("150052020030").setExt0(style).setExt6(mCurrentAnchorId.toString()).report()
        // The context check avoids requireContext throwing when the fragment is detached.
        if (context != null) {
            // The preview is built from the view model's current, possibly unsaved, selection.
            val previewDialog = DanmakuBadgePreviewDialog(requireContext()).setPreviewConfig(mViewModel)
            previewDialog.show()
        }
    }

    fun setDanmakuConfigListener(listener: DanmakuBadgeConfigListener) {
        this.mConfigListener = listener
    }

    /**
     * Public, so the host can also trigger a save; it does not close the sheet itself, and the
     * outcome goes to mConfigListener.
     */
    fun saveDanmakuBadgeConfig() {
        val style = if (showDialogStyle) "1" else "2"
        ReportConfig.newBuilder("150060020110").setExt0(style).setExt6(mCurrentAnchorId.toString()).report()
        // Logged-out users are sent to login instead, and nothing is saved.
        if (AccountUtil.isLogin()) {
            val config = mViewModel.getDanmakuBadgeConfig()
            // The request is added to the shared CompositeDisposable, so closing the fragment
            // before it finishes drops the callbacks.
            subscription.add(SetDanmakuBadge(AccountUtil.getUid(), config).execute().subscribe({
                GLog.i(TAG, "saveDanmakuBadgeConfig success")
                mConfigListener?.saveBadgeConfigSuccess()
            }, {
                GLog.e(TAG, "saveDanmakuBadgeConfig error $it")
                mConfigListener?.saveBadgeConfigFail(it)
            }))

        } else {
            AccountUtil.loginAction(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every pending request but keeps the container usable.
        subscription.clear()
    }

    /**
     * Implemented by the host to react to the result of saveDanmakuBadgeConfig.
     */
    interface DanmakuBadgeConfigListener {
        fun saveBadgeConfigSuccess()
        fun saveBadgeConfigFail(e: Throwable)
    }

    /**
     * Maps the noble wear state to the status icon: true is worn, false is not worn, and null
     * shows a neutral circle.
     */
    class WearNobleObserver(private val itemBinding: DanmakuBadgeSingleItemBinding) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.tag_wear)
                } else {
                    itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.tag_not_wear)
                }
            } else {
                itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.circle)
            }
        }
    }

    /**
     * Same mapping as WearNobleObserver, applied to the level cell.
     */
    class WearLevelObserver(private val itemBinding: DanmakuBadgeSingleItemBinding) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.tag_wear)
                } else {
                    itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.tag_not_wear)
                }
            } else {
                itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.circle)
            }
        }
    }

    /**
     * Same mapping as WearNobleObserver, applied to the gang cell.
     */
    class WearGangObserver(private val itemBinding: DanmakuBadgeSingleItemBinding) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.tag_wear)
                } else {
                    itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.tag_not_wear)
                }
            } else {
                itemBinding.danmakuBadgeStatus.setImageResource(R.drawable.circle)
            }
        }
    }
}
