/*
 * Shows an earnings total and a paged earnings detail list for a time range, with a month picker
 * to change the range. beginTime and endTime, in epoch seconds, are the shared state. initData
 * sets them from TimeUtil and the current clock, and the picker replaces them with the bounds of a
 * whole month. Every load sends the same range to both loadEarning and loadEarningDetail. The
 * RefreshRecyclerView drives paging through onRefresh and onPageRequested, which set pageNo and
 * the isLoadMore flag that onDetailChanged passes to setItems. initViews has to run first, because
 * the observers use the adapter, recycler and binding it sets up.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.accompany.SummaryResult;
import com.tencent.jaltalor.databinding.FragmentAccomCenterBalanceDetailBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomListItem;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.BalanceDetailActions;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.helper.util.CoinFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.widget.accompany.CustomDividerItemDecoration;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;
import com.tencent.jaltalor.presentation.widget.pickerview.view.QMonthPickerView;

import java.util.Calendar;
import java.util.Date;

public class AccomCenterBalanceDetailFragment extends AccomBaseFragment<FragmentAccomCenterBalanceDetailBinding>
        implements RefreshRecyclerView.RefreshCallback {
    public static final String TAG = "AccomCenterBalanceDetailFragment";

    private AccomRecyclerViewAdapter adapter;
    private RefreshRecyclerView recyclerView;
    private QMonthPickerView datePicker;

    //下面页面数据
    private long beginTime;
    /**
     * With beginTime, a bound in epoch seconds sent with every request; only initData and the
     * picker's onTimeSelect change them.
     */
    private long endTime;
    /**
     * True only while a page request is pending; onRefresh clears it, and it is reset after each
     * non-null detail result is applied.
     */
    private boolean isLoadMore;
    /**
     * Page index sent with a page size of 10: 0 after a refresh, otherwise the page the recycler
     * asks for.
     */
    private int pageNo;

    @Override
    protected int getLayoutId(){
        return R.layout.fragment_accom_center_balance_detail;
    }

    @Override
    protected int getTitleRes(){
        return R.string.accom_title_balance_earnings;
    }

    @Override
    protected void initViews() {
        binding.setDetailHandler(arrowListener);
        adapter = new AccomRecyclerViewAdapter(itemClickListener, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
        decoration.setPaddingStart(30);
        recyclerView = (binding.refreshRecycler);
        recyclerView.initRefreshHeader();
        recyclerView.setup(adapter, layoutManager, decoration, -1);
        recyclerView.attach(getActivity());
        recyclerView.setCallback(this);
        recyclerView.setBlackText(R.string.accom_balance_hint);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the third month reads 2 and is shown as 3. The initial
        // subtitle uses the device clock, while the picker starts from server time.
        int month = calendar.get(Calendar.MONTH) + 1;
        binding.setSubtitle(String.format(getString(R.string.accom_order_month), year, month));

        initDatePicker();
    }

    private final BalanceDetailActions arrowListener = new BalanceDetailActions() {
        @Override
        public void onArrowClick() {
            // The arrow stays turned 180 degrees while the picker is open; onDatePickerDismiss
            // turns it back to 0.
            binding.monthImage.setRotation(180.0f);
            datePicker.show();
        }
    };

    private void initDatePicker(){
        if (datePicker == null) {
            // Built only once, so a second initViews call reuses the same picker and listeners.
            datePicker = new QMonthPickerView(getContext(), 6);
            datePicker.setCyclic(false);
            datePicker.setCancelable(true);
            // Server time is in seconds, and Date takes milliseconds, hence the factor of 1000.
            datePicker.setTime(new Date(BaseApplication.getBaseApplication().getServerTime() * 1000L));
            datePicker.setOnTimeSelectListener(new QMonthPickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // The month stays zero-based for TimeUtil and gets +1 only for the subtitle.
                    // For example, the fourth month is passed as 3 and shown as 4.
                    int month = calendar.get(Calendar.MONTH);
                    binding.setSubtitle(String.format(getString(R.string.accom_order_month), year, month+1));
                    // The true and false calls give the range's two bounds in milliseconds;
                    // dividing by 1000 matches the seconds the viewModel receives.
                    beginTime = TimeUtil.getMonthTimeMillis(year, month, true) / 1000L;
                    endTime = TimeUtil.getMonthTimeMillis(year, month, false) / 1000L;
                    // Restarts paging at page 0 so the list shows only the newly chosen month.
                    onRefresh();
                }

                @Override
                public void onTimeCancel() {

                }
            });
            datePicker.setOnDismissListener(this::onDatePickerDismiss);
        }
    }

    private void onDatePickerDismiss(Object obj) {
        binding.monthImage.setRotation(0.0f);
    }

    @Override
    protected void initData() {
        observeData(viewModel.getEarningLD(0), viewModel.getDetailLD());
        beginTime = TimeUtil.getMonthTimeMillis(0, -1, true) / 1000L;
        // The end bound is the device clock, while the picker works from server time.
        endTime = System.currentTimeMillis() / 1000L;
        loadEarningDetail();
    }

    private void loadEarningDetail() {
        log("getEarningDetailData - "+Thread.currentThread());
        viewModel.loadEarning(beginTime, endTime);
        // The total and the detail page are requested together, so a page request also re-requests
        // the earnings total.
        viewModel.loadEarningDetail(beginTime, endTime, pageNo, 10);
    }

    private void observeData(LiveData<Long> earningLD, LiveData<SummaryResult> detailLD){
        earningLD.observe(this, this::onEarningChanged);
        detailLD.observe(this, this::onDetailChanged);
    }

    private void onEarningChanged(Long data){
        log("earningLD : data = "+data);
        String str = CoinFormatUtil.formatCoin(data);
        binding.setTitle(str);
    }

    private void onDetailChanged(SummaryResult data){
        log("detailLD : data = "+data);
        // A null result reports -1 rows with the end flag set. Otherwise the recycler gets this
        // page's row count and whether endFlag equals 1.
        if (data == null) {
            recyclerView.showState(-1,true);
        }else {
            adapter.setItems(new AccompanyListBuilder().buildDetailItems(data.getDetailList(), viewModel.userInfo), isLoadMore);
            isLoadMore = false;
            recyclerView.showState(data.getDetailList().size(), data.getEndFlag() == 1);
        }
    }

    /**
     * Row clicks only log their position.
     */
    private final AccomListItem itemClickListener = (data, position) -> onItemClick(data, position);

    private void onItemClick(AccomOrder order, int position) {
        log("position = "+position);
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        // Sets the local pageNo and the recycler's page counter to 0 in one step, keeping the two
        // in agreement.
        recyclerView.setPageNo(pageNo = 0);
        loadEarningDetail();
    }

    @Override
    public void onPageRequested(int nextPage) {
        isLoadMore = true;
        // Stores the requested page so loadEarningDetail sends it along with the current month
        // range.
        pageNo = nextPage;
        loadEarningDetail();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the picker if it is showing, so it is not left open after the fragment leaves its
        // activity.
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }
}
