/*
 * Hosts a two-page ViewPager, live list at position 0 and feed browser at position 1, under a tab
 * indicator, and keeps paging and indicator visibility in step with login state. The binding and
 * title bar are built once and reused when the view is recreated. Page selections are written to
 * the view model's curIndex, and the observer on curIndex swaps the live icon and, for page 1,
 * refreshes feeds and hides the red dot. A login observer compares each emission with a cached
 * flag and only reacts to real changes.
 */
package com.tencent.jaltalor.presentation.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.FragmentFollowAttentionBinding
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.fragment.follow.FollowSubDongTaiFragment
import com.tencent.jaltalor.presentation.fragment.follow.FollowSubLiveFragment
import com.tencent.jaltalor.presentation.viewmodels.follow.FollowAttentionViewModel
import com.tencent.jaltalor.presentation.widget.AppTopStyle
import com.tencent.jaltalor.presentation.widget.TitleBar
import com.tencent.jaltalor.presentation.widget.follow.FollowAttentionReportPresenterImpl
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract

/**
 * 1. 支持重新登录场景
 * 2. 支持动态页面动态改变是否可以滑动
 * 3. 支持二级页的动态刷新
 */
class FollowAttentionFragment : Fragment(), ViewPager.OnPageChangeListener, View.OnClickListener {
    private var titleBar: TitleBar? = null

    private var bindingView: FragmentFollowAttentionBinding? = null

    private var curTabIndex = 0

    /**
     * This is captured at construction, so the first isLogin() emission equal to it does not reset
     * the tab or re-toggle the indicator.
     */
    private var curLoginState = AccountUtil.isLogin()

    private val reportPresenter: IFollowAttentionTabContract.ReportPresenter by lazy {
        FollowAttentionReportPresenterImpl()
    }

    /**
     * The list order fixes the page indices that onClick and the curIndex observer hard-code (0 =
     * live, 1 = feed). The same instances are handed to the adapter every time.
     */
    private val fragmentList: List<Fragment> = arrayListOf<Fragment>(
        FollowSubLiveFragment().apply { this.reportPresenter = this@FollowAttentionFragment.reportPresenter },
        FollowSubDongTaiFragment()
    )

    private lateinit var followAttentionViewModel: FollowAttentionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, and it must exist before onCreateView because
        // the binding is given it. Observers use the fragment, not the view, as lifecycle owner.
        followAttentionViewModel = ViewModelProvider(this).get(FollowAttentionViewModel::class.java)
        observeDataChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and initView run only once per fragment instance. Later onCreateView calls
        // return the retained view instead of rebuilding it.
        if (bindingView == null) {
            bindingView = DataBindingUtil.inflate<FragmentFollowAttentionBinding>(
                inflater,
                R.layout.fragment_follow_attention,
                container,
                false
            ).apply {
                viewModel = followAttentionViewModel
                lifecycleOwner = this@FollowAttentionFragment
            }
            initView(bindingView!!)
        }
        // This returns the title bar's root view when one exists, otherwise the plain binding
        // root.
        return titleBar?.viewRoot ?: bindingView!!.root
    }

    private fun initView(bindingView: FragmentFollowAttentionBinding) {
        initTitleBar(bindingView)
        initIndicator(bindingView)
        initContenViewPager(bindingView)
        // This runs after the pager has its adapter, so a forced setCurrentItem(0) has pages to
        // switch to.
        handleLoginStateChange(curLoginState)
    }

    private fun handleLoginStateChange(isLogin: Boolean) {
        GLog.i(TAG, "${hashCode()}, handleLoginStateChange# isLogin: $isLogin")
        // When logged out, the pager is forced to page 0, swiping is disabled and the indicator is
        // hidden. When logged in, swiping is re-enabled and the indicator shown, but the current
        // page is kept.
        if (!isLogin) {
            curTabIndex = 0
            bindingView?.vpFollowContent?.setCurrentItem(curTabIndex)
        }
        bindingView?.vpFollowContent?.setScrollEnable(isLogin)
        bindingView?.clIndicatorRoot?.visibility = if (isLogin) View.VISIBLE else View.GONE
    }

    private fun observeDataChange() {
        GLog.i(TAG, "${hashCode()}, observeDataChange#")
        followAttentionViewModel.curIndex.observe(this, Observer {
            GLog.i(TAG, "${hashCode()}, observeDataChange# curIndex: ${it}")
            // Worked case: curIndex 0 shows the selected live icon. curIndex 1 shows the
            // unselected icon, calls getFollowUpdateFeeds(1) and hides the feed red dot.
            var iconRes = R.drawable.ic_follow_anchor_live_selected
            //refresh dongtai
            if (it == 1) {
                iconRes = R.drawable.ic_follow_anchor_live_unselected
                followAttentionViewModel.getFollowUpdateFeeds(1)
                bindingView?.dongTaiRedDot?.visibility = View.GONE
            }
            bindingView?.qgsvIndicatorLive?.setActualImageResource(iconRes)
        })
        followAttentionViewModel.isLogin().observe(this, Observer {
            GLog.i(TAG, "${hashCode()}, observeDataChange# isLogin: $it")
            if (curLoginState != it) {
                curLoginState = it
                handleLoginStateChange(curLoginState)
            }
        })
    }

    private fun initContenViewPager(bindingView: FragmentFollowAttentionBinding) {
        // The initial scroll state comes straight from AccountUtil, and initView then reapplies it
        // from curLoginState.
        bindingView.vpFollowContent.setScrollEnable(AccountUtil.isLogin())
        // getItem returns the pre-built instances from fragmentList rather than creating new ones.
        // Child fragments belong to childFragmentManager.
        bindingView.vpFollowContent.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        // Of the three page callbacks, only onPageSelected does anything.
        bindingView.vpFollowContent.addOnPageChangeListener(this)
    }

    private fun initIndicator(bindingView: FragmentFollowAttentionBinding) {
        //set listener
        bindingView.tvIndicatorLive.setOnClickListener(this)
        bindingView.tvIndicatorDongTai.setOnClickListener(this)
        bindingView.llRootReminderSetting.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        GLog.i(TAG, "${hashCode()}, onStart# ")
    }

    override fun onResume() {
        super.onResume()
        GLog.i(TAG, "${hashCode()}, onResume# ")
        titleBar?.onResume()
        // Every resume requests updates with argument 0, while switching to the feed tab uses 1.
        followAttentionViewModel.getFollowUpdateFeeds(0)
    }

    override fun onStop() {
        super.onStop()
        GLog.i(TAG, "${hashCode()}, onStop# ")
        titleBar?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        GLog.i(TAG, "${hashCode()}, onDestroy# ")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    private fun initTitleBar(bindingView: FragmentFollowAttentionBinding) {
        // On a repeat call the existing title bar is only resumed. The status-bar setup and header
        // style run once.
        if (titleBar != null) {
            titleBar?.onResume()
            return
        }
        var titleParams = Bundle()
        titleParams.putBoolean("title_bar", false)
        titleParams.putBoolean("title_trans", true)
        titleParams.putBoolean("status_trans", false)
        titleParams.putInt("tint_view_color", this@FollowAttentionFragment.resources.getColor(R.color.status_bar_bg_color))
        titleBar = TitleBar(this@FollowAttentionFragment.activity, bindingView.root, titleParams)
        titleBar!!.initSystemBarComp()
        AppTopStyle(bindingView.appHeader, null).change(2)
    }


    override fun onPageSelected(position: Int) {
        GLog.i(TAG, "${hashCode()}, onPageSelected# positiion: $position")
        curTabIndex = position
        // Setting the value drives the curIndex observer, so swipes and tab taps both end up
        // refreshing the icon and feed.
        followAttentionViewModel.curIndex.value = curTabIndex
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_indicator_live -> {
                curTabIndex = 0
                bindingView?.vpFollowContent?.setCurrentItem(curTabIndex)
            }
            R.id.tv_indicator_dong_tai -> {
                curTabIndex = 1
                bindingView?.vpFollowContent?.setCurrentItem(curTabIndex)
            }
            R.id.ll_root_reminder_setting -> {
                reportPresenter.onReminderSettingClick()
                // The click is reported first, then the Weex page is opened with the "remind"
                // config.
                BrowserActivity.startWeex(context, WebViewHelper.getInstance().getWeexConfigByType("remind"), "remind")
            }
        }
    }

    companion object {
        const val TAG = "FollowAttentionFragment"
    }
}
