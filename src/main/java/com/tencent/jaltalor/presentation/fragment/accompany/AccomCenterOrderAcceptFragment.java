/*
 * Lists orders the master can accept, in a pull-to-refresh view that pages by page number.
 * initData subscribes to the accept-order LiveData and loads the first page. onRefresh resets the
 * page to 0 in both the fragment and the view, while onPageRequested takes the page number from
 * the view. mIsLoadMore then decides whether a result replaces or extends the list. Item clicks
 * open the order detail in mode 1 or a chat; the copy and detail buttons only log.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.accompany.DetailResult;
import com.tencent.jaltalor.databinding.FragmentAccomCenterOrderAcceptBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.item.AccomItemClickHandler;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyOrderDetailActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.widget.accompany.CustomDividerItemDecoration;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public class AccomCenterOrderAcceptFragment extends AccomBaseFragment<FragmentAccomCenterOrderAcceptBinding>
        implements RefreshRecyclerView.RefreshCallback {

    public static final String LOG_TAG = "AccomCenterMainGuestFragment";

    /**
     * Cached from the binding in initView and used for every later state and paging update.
     */
    private RefreshRecyclerView mRefreshView;
    private AccomRecyclerViewAdapter mOrderAdapter;
    /**
     * Page index sent with each request of 10 orders: 0 after a refresh, otherwise the value
     * passed by the view.
     */
    private int mPageNo;
    /**
     * Read when the result arrives, so it is set before every request is sent.
     */
    private boolean mIsLoadMore;
    private final AccomItemClickHandler mOrderListener = new AccomItemClickHandler() {

        @Override
        public void onItemClick(AccomOrder item, int position) {
            log("position = " + position);
            // Mode 1 opens the detail view for accepting, whereas the buyer-order list uses mode
            // 0.
            AccompanyOrderDetailActivity.Companion.start(getContext(), 1, item.getOrderId());
        }

        @Override
        public void onChatClick(long otherUid, String otherName, String otherImgUrl) {
            log("peerId = " + otherUid
                    + "  peerName = " + otherName
                    + "  peerImg = " + otherImgUrl);
            MessageChatActivity.start(getContext(), otherUid, otherName, otherImgUrl);
        }

        @Override
        public void onCopyClick(String orderId) {
            log("orderNo = " + orderId);
        }

        @Override
        public void onOrderDetailClick(String orderId) {
            log("orderNo = " + orderId);
        }
    };

    @Override
    protected int getLayoutRes() { return R.layout.fragment_accom_center_order_accept; }

    @Override
    protected int getTitleRes() { return R.string.accom_title_order_accept; }

    @Override
    protected void initView() {
        mRefreshView = mBinding.refreshRecyclerView;
        mOrderAdapter = new AccomRecyclerViewAdapter(mOrderListener, 5);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(), 0);
        // The 80 dp inset is converted to pixels so the divider offset scales with screen density.
        decoration.setPaddingStart((int) DensityUtil.dpToPx(getContext(), 80F));
        mRefreshView.initRefreshHeader();
        mRefreshView.setup(mOrderAdapter, layoutManager, decoration, -1);
        mRefreshView.attach(getActivity());
        mRefreshView.setCallback(this);
    }

    @Override
    protected void initData() {
        observeOrderAccept(mViewModel.getAcceptOrders());
        loadOrderAccepts();
    }

    private void loadOrderAccepts() {
        mViewModel.requestAcceptOrders(mPageNo, 10);
    }

    /**
     * Registered with the fragment as lifecycle owner, so results arrive only while it is active.
     */
    private void observeOrderAccept(LiveData<DetailResult> OrderAcceptLD) {
        OrderAcceptLD.observe(this, this::onOrderAcceptChanged);
    }

    private void onOrderAcceptChanged(DetailResult data) {
        log("orderAcceptLD : data = " + data);
        if (data == null) {
            // A null result leaves the list as it is and reports a count of -1 with the end flag
            // set.
            mRefreshView.showState(-1, true);
        } else {
            // The cast on null picks the addAcceptOrders overload that takes a Boolean and passes
            // null as that argument.
            mOrderAdapter.setData(new AccompanyListBuilder().addAcceptOrders(data.getOrders(), (Boolean) null), mIsLoadMore);
            // An end flag of 1 stops further page requests; paging otherwise relies on mPageNo.
            mRefreshView.showState(data.getOrders().size(), data.getEndFlag() == 1);
        }
    }

    @Override
    public void onRefresh() {
        mIsLoadMore = false;
        mPageNo = 0;
        // Resets the view's own page counter too, so the next onPageRequested continues from page
        // 0 rather than from the old position.
        mRefreshView.setPageNo(mPageNo);
        loadOrderAccepts();
    }

    @Override
    public void onPageRequested(int page) {
        mIsLoadMore = true;
        // The page chosen by the view is stored before the request, so the same number is sent to
        // the view model.
        mPageNo = page;
        loadOrderAccepts();
    }
}
