package com.tencent.jaltalor.presentation.widget.personal

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.personal.Session
import com.tencent.jaltalor.data.model.personal.SessionList
import com.tencent.jaltalor.databinding.SessionItemBinding
import com.tencent.jaltalor.domain.interactor.personal.DeleteUserSessionOnline
import com.tencent.jaltalor.helper.rxevent.GetMsgCountEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity
import com.tencent.jaltalor.presentation.viewmodels.personal.SessionViewModel
import com.tencent.jaltalor.presentation.widget.layout.SlideView
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.MultiSelector
import com.tencent.jaltalor.presentation.widget.recyclerview.multiselect.SwappingHolder
import com.tencent.jaltalor.upload.compoment.model.ObjectType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class SessionAdapter(val mActivity: Activity, val compositeDisposable: CompositeDisposable) : RecyclerView.Adapter<SessionAdapter.SessionHolder>() {

    private val TAG = "SessionAdapter"

    private val VIEW_TYPE_FOOTER = 1000

    private val VIEW_TYPE_INTERACT: Pair<Int, ArrayList<Int>> = Pair(1001, arrayListOf(4, 5, 6, 7))

    private val mSessions = ArrayList<ObjectType>()
    private val mInteractSessionList by lazy {
        SessionList(0, 0, ArrayList<Session>(), true)
    }


    private var mSystemSessionList: SessionList? = null

    private var mUserSessionList: SessionList? = null

    private val mMultiSelector = MultiSelector()

    override fun getItemCount(): Int {
        return mSessions.size
    }

    override fun getItemViewType(position: Int): Int {
        return mSessions[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionHolder {
        if (viewType == VIEW_TYPE_FOOTER) {
            val view = View(parent.context)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(BaseApplication.getBaseApplication().application, 10f).toInt())
            view.layoutParams = layoutParams
            return SessionHolder(viewType, view, mMultiSelector, null, this)
        } else if (viewType == VIEW_TYPE_INTERACT.first) {
            val v = RecyclerView(parent.context)
            val paddingLeft = v.context.dp2pxInt(15f)
            val paddingRight = v.context.dp2pxInt(15f)
            val paddingBottom = v.context.dp2pxInt(10f)
            v.setPadding(paddingLeft, 0, paddingRight, paddingBottom)
            v.overScrollMode = View.OVER_SCROLL_NEVER
            val layoutParam = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            v.layoutParams = layoutParam
            v.setBackgroundColor(v.context.resources.getColor(R.color.white))
            return SessionHolder(viewType, v, mMultiSelector, null, this)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // 实例化左滑
            val slideView = SlideView(parent.context)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            slideView.layoutParams = layoutParams
            val binding = DataBindingUtil.inflate<SessionItemBinding>(inflater, R.layout.session_item, parent, false)
            slideView.setContentView(binding.root)
            return SessionHolder(viewType, slideView, mMultiSelector, binding, this)
        }
    }

    override fun onBindViewHolder(holder: SessionHolder, position: Int) {
        if (holder.mViewType == VIEW_TYPE_FOOTER) {
            GLog.i(TAG, "${hashCode()}, onBindViewHolder#  this is divider.")
        } else if (holder.mViewType == VIEW_TYPE_INTERACT.first) {
            val objectType = mSessions[position]
            val model = objectType.`object`
            val view = holder.mItemView
            if (model is SessionList && view is RecyclerView) {
                view.setHasFixedSize(true)
                if (view.layoutManager == null) {
                    view.layoutManager = GridLayoutManager(view.context, 4)
                }
                if (view.adapter == null) {
                    view.adapter = SessionInteractGridAdapter(model, onInteractSessionItemClickListener)
                }
            }
        } else {
            val objectType = mSessions[position]
            val session = objectType.`object` as Session
            val viewModel = SessionViewModel(mActivity, session, holder.mBinding as SessionItemBinding, compositeDisposable)
            holder.mViewModel = viewModel
            holder.mBinding.setVariable(9, viewModel)
            holder.mPosition = position
            holder.mSession = session
            (holder.mItemView as SlideView).disableSlide(session.entry_type != 107)
            if (!objectType.hasReport) {
                var reportId = 0L
                when (session.entry_type) {
                    3 -> reportId = 324036020221L
                    else -> reportId = 0L
                }
                if (reportId != 0L) {
                    objectType.hasReport = true
                    ReportConfig.newBuilder(reportId.toString()).report()
                }
            }
        }
    }

    fun refreshSessions(systemSessionList: SessionList, userSessionList: SessionList) {
        mSessions.clear()

        mSystemSessionList = systemSessionList
        mUserSessionList = userSessionList
        mSystemSessionList?.apply {
            if (sessionList.size > 0) {
                mInteractSessionList.sessionList.clear()

                for (interactGridType in VIEW_TYPE_INTERACT.second){
                    val index = sessionList.indexOfFirst { it.entry_type == interactGridType }
                    if(index in 0..(sessionList.size - 1)){
                        val session = sessionList.removeAt(index)
                        if(mInteractSessionList.sessionList.size <= 4){
                            val dup = mInteractSessionList.sessionList.any { it.peer_uid == session.peer_uid }
                            if(!dup) {
                                mInteractSessionList.sessionList.add(session)
                            }
                        }
                    }
                }
                if(mInteractSessionList.sessionList.isNotEmpty()) {
                    mSessions.add(ObjectType(VIEW_TYPE_INTERACT.first, mInteractSessionList))
                }
                sessionList.forEach {
                    mSessions.add(ObjectType(it.entry_type, it))
                }
                mUserSessionList?.run {
                    if (mUserSessionList!!.sessionList.size > 0) {
                        mSessions.add(ObjectType(VIEW_TYPE_FOOTER, null))
                    }
                }
            }
        }

        mUserSessionList?.run {
            if (sessionList.size > 0) {
                sessionList.forEach {
                    mSessions.add(ObjectType(it.entry_type, it))
                }
            }
        }

        removeDupItems()
        reportUnReadNum()
        notifyDataSetChanged()
    }

    fun addUserSessions(sessionList: SessionList) {
        if (sessionList.listType != 1) {
            GLog.e(TAG, "addUserSessions: --> wrong type")
            return
        }
        if (mUserSessionList == null) {
            mUserSessionList = sessionList
        } else {
            mUserSessionList?.apply {
                this.sessionList?.addAll(sessionList.sessionList)
            }
        }

        val oldSize = mSessions.size
        sessionList.sessionList.forEach {
            mSessions.add(ObjectType(it.entry_type, it))
        }
        removeDupItems()
        val count = mSessions.size - oldSize
        if (count > 0)
            notifyItemRangeInserted(oldSize, count)
    }

    private fun removeDupItems(){
        if(!Checker.isEmpty(mSessions)) {
            var peerUids = HashSet<Long>()
            val iterator = mSessions.iterator()
            while(iterator.hasNext()){
                val it = iterator.next().`object`
                if(it is Session){
                    if(peerUids.contains(it.peer_uid)){
                        iterator.remove()
                        continue
                    }
                    peerUids.add(it.peer_uid)
                }
            }
        }
    }

    private fun reportUnReadNum(){
        var reportBuilder = ReportConfig.newBuilder("324036010481")
        mInteractSessionList.sessionList.forEach {
            val ext = it.unread_msg_count.toString()
            when(it.entry_type){
                4 -> reportBuilder.setExt0(ext)
                5 -> reportBuilder.setContent(ext)
                6 -> reportBuilder.setExt2(ext)
                7 -> reportBuilder.setExt3(ext)
            }
        }
        var userUnreadNum = 0
        mSessions.forEach {
            var obj = it.`object`
            if(obj is Session){
                when(obj.entry_type){
                    0 -> reportBuilder.setExt4(obj.unread_msg_count.toString())
                    1 -> reportBuilder.setExt5(obj.unread_msg_count.toString())
                    107 -> if(obj.unread_msg_count > 0) userUnreadNum += 1
                }
            }
        }
        reportBuilder.setExt6(userUnreadNum.toString())
                .report()
    }

    fun onDestroy() {

    }

    fun deleteItem(position: Int, session: Session) {
        compositeDisposable.add(DeleteUserSessionOnline(session.peer_uid)
                .execute()
                .subscribe(Consumer {
                    mSessions.removeAt(position)
                    notifyItemRemoved(position)
                }, Consumer {
                    GLog.e(TAG, "deleteItem: DeleteUserSessionOnline --> error: $it")
                    ToastUtil.showToast(R.string.session_del_error)
                }))
    }

    fun onItemClick(session: Session) {
        uiHandler.postDelayed({
            RxBus.getInstance().post(GetMsgCountEvent("read"))
        }, 1 * 1000L)

        when (session.entry_type) {
            107 -> {
                ReportConfig.newBuilder("324036020231")
                        .setExt0(session.unread_msg_count.toString())
                        .setContent(session.peer_uid.toString())
                        .report()
                MessageChatActivity.start(mActivity, session.peer_uid, session.entry_name, session.entry_icon)
            }
            else -> {
                val reportId = when (session.entry_type) {
                    3 -> 324036020221L
                    0 -> 324036020201L
                    1 -> 324036020211L
                    else -> 0L
                }
                ReportConfig.newBuilder(reportId.toString())
                        .setExt0(session.unread_msg_count.toString())
                        .report()
                if (!session.jump_key.isNullOrEmpty()) {
                    if (!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(mActivity)
                        return
                    }
                    BrowserActivity.startWeex(mActivity, WebViewHelper.getInstance().getWeexConfigByType(session.jump_key), session.jump_key)
                }
            }
        }
    }

    class SessionHolder(val mViewType: Int, val mItemView: View, val mMultiSelector: MultiSelector, val mBinding: ViewDataBinding?, val mAdapter: SessionAdapter) : SwappingHolder(mItemView, mMultiSelector), View.OnClickListener {

        var mPosition: Int = 0

        var mSession: Session? = null

        var mViewModel: SessionViewModel? = null

        init {
            if (mItemView is SlideView) {
                mItemView.setButtonListener(this)
                mItemView.setOnClickListener(this)
                mItemView.setOnSlideListener { view, slideState ->
                    if (slideState == 2 || slideState == 1) {
                        mAdapter.mCurOpenIndex = mPosition
                        mAdapter.shrinkOthers()
                    }
                }
            }
        }

        override fun onClick(v: View) {
            if (v.id == R.id.delete) {
                mAdapter.resetDelete()
                mSession?.apply {
                    mAdapter.deleteItem(mPosition, this)
                }
            } else {
                mAdapter.resetDelete()
                mSession?.apply {
                    if (!mMultiSelector.tapSelection(this@SessionHolder)) {
                        mViewModel?.clearUnReadState()
                        mAdapter.onItemClick(this)
                    }
                }
            }
        }

        override fun setSelectable(isSelectable: Boolean) {
            if (mItemView is SlideView && !isSelectable && mPosition != mAdapter.mCurOpenIndex) {
                if (mAdapter.mCurOpenIndex == mAdapter.INVALID_INDEX) {
                    mItemView.shrink()
                } else {
                    mItemView.smoothShrink()
                }
            }
            super.setSelectable(isSelectable)
        }
    }

    private val INVALID_INDEX = -100

    var mCurOpenIndex = INVALID_INDEX

    fun resetDelete() {
        mCurOpenIndex = INVALID_INDEX
        mMultiSelector.isSelectable = false
        mMultiSelector.clearSelections()
    }

    private fun shrinkOthers() {
        mMultiSelector.isSelectable = false
        mMultiSelector.clearSelections()
    }

    var onInteractSessionItemClickListener: OnInteractSessionItemClickListener? = null

    interface OnInteractSessionItemClickListener {
        fun onInteractSessionItemClick(session: Session?, contentView: View)
    }
}
