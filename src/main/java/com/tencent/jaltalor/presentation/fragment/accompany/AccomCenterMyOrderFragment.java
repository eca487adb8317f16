/*
 * Lists the current user's orders as a buyer in a pull-to-refresh, paged list. initData subscribes
 * to the buyer-order LiveData and sends the first request. RefreshRecyclerView callbacks either
 * restart from cursor 0 or continue from the cursor returned by the previous result. mIsLoadMore
 * tells the adapter whether the next result replaces or extends the list. Item clicks open the
 * order detail in mode 0 or a chat with the other party.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.accompany.OrderListResult;
import com.tencent.jaltalor.databinding.FragmentAccomCenterMyOrderBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.item.AccomItemClickHandler;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyOrderDetailActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.widget.accompany.CustomDividerItemDecoration;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public class AccomCenterMyOrderFragment extends AccomBaseFragment<FragmentAccomCenterMyOrderBinding>
        implements RefreshRecyclerView.RefreshCallback {

    private AccomRecyclerViewAdapter mOrderAdapter;
    /**
     * Paging position taken from the last result; 0 starts from the first page and is restored in
     * onRefresh.
     */
    private long mNextCursor;
    /**
     * Read when a result arrives, not when the request is sent, so it must be set before
     * loadOrders is called.
     */
    private boolean mIsLoadMore;

    @Override
    protected int getLayoutRes() { return R.layout.fragment_accom_center_my_order; }

    @Override
    protected int getTitleRes() { return R.string.accom_title_my_order; }

    @Override
    protected void initView() {
        mOrderAdapter = new AccomRecyclerViewAdapter(mOrderItemListener, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(), 0);
        decoration.setPaddingStart(30);
        mBinding.recyclerView.initRefreshHeader();
        // The same adapter, layout manager and divider are handed to the refresh view, which then
        // drives refresh and paging through the callback registered below.
        mBinding.recyclerView.setup(mOrderAdapter, layoutManager, decoration, -1);
        mBinding.recyclerView.attach(getActivity());
        mBinding.recyclerView.setCallback(this);
        // Text the refresh view shows when there are no orders.
        mBinding.recyclerView.setBlackText(R.string.accom_black_text_no_accom_history);
    }

    @Override
    protected void initData() {
        observeBuyerOrders(mViewModel.getBuyerOrders());
        loadOrders();
    }

    private void loadOrders() {
        // The account is refreshed together with every page request, so pull-to-refresh and
        // load-more both update it; each page asks for 10 orders.
        mViewModel.refreshAccount("");
        mViewModel.requestBuyerOrders(mNextCursor, 10);
    }

    private void observeBuyerOrders(LiveData<OrderListResult> buyerOrderLD) {
        buyerOrderLD.observe(this, this::onBuyerOrderChanged);
    }

    private void onBuyerOrderChanged(OrderListResult data) {
        log("buyerOrderLD : data = " + data);
        if (data == null) {
            // A null result leaves the adapter data untouched and reports a count of -1 with the
            // end flag set.
            mBinding.recyclerView.showState(-1, true);
        } else {
            // On load-more the new rows are added to the existing ones; after a refresh they
            // replace them.
            mOrderAdapter.setData(new AccompanyListBuilder().addBuyerOrders(data.getOrders()), mIsLoadMore);
            // The next page continues from here. If a result carries nextCursor 25, the following
            // onPageRequested sends cursor 25 with size 10.
            mNextCursor = data.getNextCursor();
            // An end flag of 1 tells the view that no further pages exist.
            mBinding.recyclerView.showState(data.getOrders().size(), data.getEndFlag() == 1);
        }
    }

    @Override
    public void onRefresh() {
        mNextCursor = 0;
        mIsLoadMore = false;
        loadOrders();
    }

    @Override
    public void onPageRequested(int page) {
        mIsLoadMore = true;
        loadOrders();
    }


    private final AccomItemClickHandler mOrderItemListener = new AccomItemClickHandler() {
        @Override
        public void onItemClick(AccomOrder item, int position) {
            log("position = " + position);
            AccompanyOrderDetailActivity.Companion.start(getContext(), 0, item.getOrderId());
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
            // Copy only logs the order number; nothing is placed on the clipboard here.
            log("orderNo = " + orderId);
        }

        @Override
        public void onOrderDetailClick(String orderId) {
            log("orderNo = " + orderId);
            AccompanyOrderDetailActivity.Companion.start(getContext(), 0, orderId);
        }
    };

}
