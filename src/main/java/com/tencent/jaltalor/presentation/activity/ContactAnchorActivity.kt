/*
 * Shows a picker of anchors loaded by one request, grouped into sections with a pinned header and
 * a side letter bar; choosing an anchor posts it as an AtAnchorEvent on RxBus and closes the page.
 * onCreate wires the binding views, adapter, sticky decoration and side bar, then starts a loading
 * animation and calls getAllAtList. The request ends in one of two handlers: the success handler
 * fills the adapter or shows a blank placeholder, and the failure handler shows a placeholder
 * whose refresh button repeats the request. While scrolling, the sticky container calls
 * onDataChange to update the header text and the highlighted side-bar letter. Touching the side
 * bar calls onLetterChanged, which scrolls the list.
 */
package com.tencent.jaltalor.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.toutiao.atanchor.ContactData
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem
import com.tencent.jaltalor.databinding.ActivityAtAnchorBinding
import com.tencent.jaltalor.domain.interactor.toutiao.GetAtAnchorList
import com.tencent.jaltalor.helper.rxevent.AtAnchorEvent
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.recyclerview.OnQuickSideBarTouchListener
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView
import com.tencent.jaltalor.presentation.widget.recyclerview.contact.ContactAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyHeadContainer
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyItemDecorationV2

import io.reactivex.functions.Consumer

@ClassMetaLists(main = "@主播页面",tags = ["at"])
class ContactAnchorActivity : IphoneTitleBarActivity(), OnQuickSideBarTouchListener, ContactAdapter.OnItemClickListener, StickyHeadContainer.DataCallback {
    companion object {
        private const val TAG = "ContactAnchorActivity"

        /**
         * Launches the picker from any Activity with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ContactAnchorActivity::class.java))
        }
    }

    /**
     * All lateinit fields are assigned in onCreate, so using any of them earlier throws.
     */
    private lateinit var binding: ActivityAtAnchorBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var quickSidebarView: QuickSideBarView
    private lateinit var quickSideBarTipsView: QuickSideBarTipsView
    private lateinit var contactList: RecyclerView
    private lateinit var adapter: ContactAdapter
    private lateinit var stickyHeaderTextView: TextView
    private lateinit var stickyHeadContainer: StickyHeadContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and without attaching, then its root becomes the content view.
        binding = DataBindingUtil.inflate<ActivityAtAnchorBinding>(LayoutInflater.from(mContext), R.layout.activity_at_anchor,
                null, false)
        setContentView(binding.root)
        setTitle(R.string.toutiao_at_title_anchor)
        adapter = ContactAdapter(this as Activity)
        adapter.setOnItemClickListener(this)
        stickyHeaderTextView = binding.stickyHeaderText
        stickyHeadContainer = binding.stickyHeadContainer
        // The container calls back onDataChange with a list position when the pinned header needs
        // new content.
        stickyHeadContainer.dataCallback = this
        quickSideBarTipsView = binding.quickSidebarTipsView
        quickSidebarView = binding.quickSidebarView
        quickSidebarView.setOnQuickSideBarTouchListener(this)
        contactList = binding.toutiaoList

        mLinearLayoutManager = LinearLayoutManager(mContext)
        contactList.layoutManager = mLinearLayoutManager
        contactList.adapter = adapter
        // The decoration gets the container so the pinned header follows the scroll position.
        contactList.addItemDecoration(StickyItemDecorationV2(stickyHeadContainer))

        // Both result handlers call resetPath, so the animation stops however the request ends.
        binding.animatedPathView.animatePath()
        getAllAtList()
        // A retry hides the placeholder, restarts the animation and sends a new request, adding
        // another subscription to compositeDisposable.
        binding.placeHolderView.setRefreshListener(object : PlaceHolderView.PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                binding.placeHolderView.visibility = View.GONE
                binding.animatedPathView.animatePath()
                getAllAtList()
            }
        })
    }

    override fun onDataChange(pos: Int) {
        val list = adapter.getItems()
        // With no items there is nothing to index, so the header and side bar stay as they are.
        if (Checker.isEmpty(list)) {
            return
        }
        // pos is used directly as an index into the adapter items.
        val data = list[pos]
        // Only items of type 0 carry a String header title; for any other item the header is left
        // unchanged.
        if (data.type == 0) {
            val text = data.data as String
            stickyHeaderTextView.text = text
            stickyHeaderTextView.requestLayout()
            // A header equal to the schedule_latest string selects "☆" on the side bar, and any
            // other title selects itself; for example, header "B" selects "B".
            val final = if (TextUtils.equals(text, BaseApplication.getString(R.string.schedule_latest))) {
                "☆"
            } else {
                text
            }
            quickSidebarView.setChoose(final)
        }
    }

    /**
     * The picked anchor goes to RxBus subscribers and the page closes, so only one anchor can be
     * picked per visit.
     */
    override fun onItemClick(atAnchor: FollowAnchorItem) {
        RxBus.getInstance().post(AtAnchorEvent(atAnchor))
        finish()
    }

    private fun getAllAtList() {
        val get = GetAtAnchorList()
        compositeDisposable.add(get.execute()
                .subscribe(Consumer<List<ContactData>> { handleGetAtAnchorListSucess(it) },
                        Consumer<Throwable> { handleGetAtAnchorListFailed(it) })
        )
    }

    private fun handleGetAtAnchorListSucess(contactDataList: List<ContactData>) {
        // A successful but empty result shows the placeholder with the not-found text, unlike the
        // failure path, which sets a placeholder state instead.
        if (Checker.isEmpty(contactDataList)) {
            GLog.e(TAG, "contactDataList is empty")
            binding.mainContent.visibility = View.GONE
            binding.placeHolderView.setBlankStr(R.string.toutiao_not_find_anchors)
            binding.placeHolderView.visibility = View.VISIBLE
        } else {
            // Replaces the adapter's contacts with the loaded list.
            adapter.updateContacts(null, contactDataList)
            binding.mainContent.visibility = View.VISIBLE
            binding.placeHolderView.visibility = View.GONE
        }
        binding.animatedPathView.resetPath()
    }

    private fun handleGetAtAnchorListFailed(throwable: Throwable) {
        GLog.i(TAG, "handleGetToutiaoListFailed, " + throwable.message)
        binding.animatedPathView.resetPath()
        binding.mainContent.visibility = View.GONE
        binding.placeHolderView.visibility = View.VISIBLE
        binding.placeHolderView.state = 4
    }

    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        // The tip bubble shows the letter at the touch height y.
        quickSideBarTipsView.setText(letter, position, y)
        //滚动到指定位置
        val position = adapter.getPositionInRecyclerView(letter)
        GLog.i(TAG, "letter=$letter, positionInRecyclerView=$position")

        if (position != -1) {
            // An offset of 0 puts the section's first row at the top of the list.
            mLinearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onLetterTouching(touching: Boolean) {
        // The tip bubble is shown only while the side bar is being touched.
        quickSideBarTipsView.visibility = if (touching) View.VISIBLE else View.GONE
    }


}
