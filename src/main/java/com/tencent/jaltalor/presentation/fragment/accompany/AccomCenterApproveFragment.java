/*
 * Shows the user's accompany approval state and approval count in a bound layout, and handles two
 * buttons on it. initData subscribes to the anchor status and approve status LiveData of the
 * shared viewModel, then requests a load. The results reach the layout through those observers.
 * reloadData sends the same request again. The anchor button opens a browser page by key, and the
 * info button navigates to the info destination.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.FragmentAccomCenterApproveBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.AccomCenterApproveViewModel;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

public class AccomCenterApproveFragment extends AccomBaseFragment<FragmentAccomCenterApproveBinding> {

    /**
     * Bound to the layout in initViews, so it must exist before the binding is set; it is a final
     * field, so it is ready when the fragment is constructed.
     */
    private final AccomCenterApproveViewModel callback = new AccomCenterApproveViewModel() {
        @Override
        public void onAnchorApproveClick() {
            BrowserActivity.startWithKey(getContext(), "accompany_approve_anchor");
        }

        @Override
        public void onApproveInfoClick() {
            navigate(R.id.nav_info, null);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accom_center_approve;
    }

    @Override
    protected int getTitleRes() {
        return R.string.accom_title_approve;
    }

    @Override
    protected void initViews() {
        binding.setApproveViewModel(callback);
    }

    @Override
    protected void initData() {
        // Observers use the fragment as lifecycle owner, so LiveData delivers only while it is
        // active and drops them once it is destroyed.
        observeData(viewModel.getAnchorStatusLD(), viewModel.getApproveStatusLD());
        loadData();
    }

    @Override
    protected void reloadData() {
        loadData();
    }

    private void loadData() {
        // The empty string is sent as given; the results come back through the two LiveData
        // observed in observeData.
        viewModel.loadApproveStatus("");
    }

    private void observeData(LiveData<Integer> anchorStatusLD, LiveData<Integer> approveStatusLD) {
        anchorStatusLD.observe(this, this::onAnchorStatusChanged);
        approveStatusLD.observe(this, this::onApproveStatusChanged);
    }

    private void onAnchorStatusChanged(Integer data) {
        log("anchorStatusLD : data = " + data);
        binding.setApprovalStatus(data);
    }

    private void onApproveStatusChanged(Integer data) {
        log("approveStatusLD : data = " + data);
        binding.setApprovalCount(data);
    }
}
