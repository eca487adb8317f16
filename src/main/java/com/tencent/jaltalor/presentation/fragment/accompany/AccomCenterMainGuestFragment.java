/*
 * Guest-side accompany screen that shows a coin balance, a player status value and a cursor-paged
 * list of the user's orders as buyer. It also offers buttons for approval, plaza, recharge and
 * balance detail. initData observes three LiveData of the shared viewModel and loads the balance
 * plus the first order page. onRefresh and onPageRequested both go through loadOrderList, which
 * sends the stored cursor. That cursor is set from each result's next cursor and starts at 0.
 * Order row, detail and chat clicks open the order detail or chat activities.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.webconfig.SkillPageConfig;
import com.tencent.jaltalor.data.model.accompany.OrderListResult;
import com.tencent.jaltalor.databinding.FragmentAccomCenterMainGuestBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.item.AccomItemClickHandler;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.GuestActions;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.helper.util.CoinFormatUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyOrderDetailActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyPlazaActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.widget.accompany.CustomDividerItemDecoration;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public class AccomCenterMainGuestFragment extends AccomBaseFragment<FragmentAccomCenterMainGuestBinding>
        implements RefreshRecyclerView.RefreshCallback {
    public static final String TAG = "AccomCenterMainGuestFragment";

    private AccomRecyclerViewAdapter adapter;
    private RefreshRecyclerView recyclerView;

    //下面页面数据
    private long cursor;
    /**
     * Only onPageRequested sets this to true and only onRefresh clears it, so it stays true after
     * a page arrives until the next refresh.
     */
    private boolean isLoadMore;

    @Override
    protected int getTitleRes() {
        return R.string.accom_title_guest;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accom_center_main_guest;
    }

    @Override
    protected void initViews() {
        binding.setGuestModel(balanceActionListener);
        adapter = new AccomRecyclerViewAdapter(itemListener, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
        decoration.setPaddingStart(30);
        recyclerView = (binding.refreshRecycler);
        recyclerView.initRefreshHeader();
        recyclerView.setup(adapter, layoutManager, decoration, -1);
        recyclerView.attach(getActivity());
        recyclerView.setCallback(this);
        // Text resource used by the recycler's state display when there are no rows.
        recyclerView.setBlackText(R.string.accom_black_text_no_accom_history);
    }

    @Override
    protected void initData() {
        observeData(viewModel.getBalanceLD(), viewModel.getPlayerLD(), viewModel.getBuyerOrderLD());
        loadData();
    }

    @Override
    protected void reloadData() {
        // A reload resets the cursor and reloads orders only; unlike initData, it does not request
        // the balance again.
        this.onRefresh();
    }

    private void loadData() {
        viewModel.loadBalance("");
        loadOrderList();
    }

    private void loadOrderList(){
        // Page size is 10; on the first load the cursor is 0 because the field starts at its
        // default.
        viewModel.loadBuyerOrders(cursor, 10);
    }

    private void observeData(LiveData<Long> balanceLD, LiveData<Integer> playerLD, LiveData<OrderListResult> buyerOrderLD) {
        balanceLD.observe(this, this::onBalanceChanged);
        playerLD.observe(this, this::onPlayerStatusChanged);
        buyerOrderLD.observe(this, this::onBuyerOrderChanged);
    }

    private final GuestActions balanceActionListener = new GuestActions() {
        @Override
        public void onApproveClick() {
            navigate(R.id.nav_approve, null);
        }

        @Override
        public void onPlazaClick() {
            AccompanyPlazaActivity.start(getContext());
        }

        @Override
        public void onChargeClick() {
            log("onChargeClick");
            RechargeActivity.startRechargeActivity(getContext(), "16");
        }

        @Override
        public void onBalanceDetailClick() {
            // Same branching as the skill page: null opens nothing, openType 1 opens the
            // "coins-detail" config page, and any other value opens config.url.
            SkillPageConfig config = WebViewHelper.getInstance().getConfig("coins-detail");
            if(config != null){
                if(config.openType == 1){
                    log("onBalanceDetailClick : " + config.pageInfo);
                    BrowserActivity.openConfigPage(getContext(),config,"coins-detail");
                }else {
                    log("onBalanceDetailClick : " + config.url);
                    BrowserActivity.startWithUrl(getContext(),config.url);
                }
            }
        }
    };

    private final AccomItemClickHandler itemListener = new AccomItemClickHandler() {
        @Override
        public void onItemClick(AccomOrder data, int position) {
            log("position = "+position);
            // A row click and a detail click both open the same detail activity with 0. One passes
            // the order entity's id, and the other passes the order number string.
            AccompanyOrderDetailActivity.Companion.start(getContext(), 0, data.getOrderId());
        }

        @Override
        public void onChatClick(long id, String nickname, String head) {
            log("peerId = "+id + "  peerName = "+nickname+ "  peerImg = "+head);
            MessageChatActivity.start(getContext(), id,nickname,head);
        }

        @Override
        public void onCopyClick(String content) {
            // Copy clicks only log the content here.
            log("orderNo = "+content);
        }

        @Override
        public void onOrderDetailClick(String orderNo) {
            log("orderNo = "+orderNo);
            AccompanyOrderDetailActivity.Companion.start(getContext(), 0, orderNo);
        }
    };

    private void onBalanceChanged(Long data){
        log("balanceLD : data = "+data);
        String str = CoinFormatUtil.formatCoin(data);
        // The formatted coin text is stored in the binding's nickname variable, and the player
        // status in its level variable.
        binding.setNickname(str);
    }

    private void onPlayerStatusChanged(Integer data){
        log("playerLD : data = "+data);
        binding.setLevel(data);
    }

    private void onBuyerOrderChanged(OrderListResult data){
        log("buyerOrderLD : data = "+data);
        if (data == null) {
            recyclerView.showState(-1,true);
        }else {
            // Rows are set using the current isLoadMore, and the cursor then moves to the server's
            // next cursor, so the following page request continues from there.
            adapter.setItems(new AccompanyListBuilder().buildOrderItems(data.getOrderList()), isLoadMore);
            cursor = data.getNextCursor();
            // A null result reports -1 rows with the end flag set. Otherwise the recycler gets
            // this page's order count and whether endFlag equals 1.
            recyclerView.showState(data.getOrderList().size(), data.getEndFlag() == 1);
        }
    }

    @Override
    public void onRefresh() {
        // Cursor 0 restarts the list from its first page.
        cursor = 0;
        isLoadMore = false;
        loadOrderList();
    }

    @Override
    public void onPageRequested(int nextPage) {
        // The next page is taken from the stored cursor, not from nextPage.
        isLoadMore = true;
        loadOrderList();
    }

}
