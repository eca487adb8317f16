/*
 * Shows the master's skills in a plain RecyclerView. initData subscribes to the skill-list
 * LiveData and requests the list. Each emission is merged with the skill details of the profile
 * currently held by the view model and replaces the adapter contents. Only editing a skill
 * navigates; the other item callbacks only log.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.AccompanyOrder;
import com.tencent.jaltalor.data.model.accompany.AccompanySkillResult;
import com.tencent.jaltalor.data.model.accompany.AccompanyProfile;
import com.tencent.jaltalor.databinding.LayoutRecyclerviewBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomSkillItem;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import java.util.ArrayList;

public class AccomCenterMySkillFragment extends AccomBaseFragment<LayoutRecyclerviewBinding> {

    private AccomRecyclerViewAdapter mSkillAdapter;

    @Override
    protected int getLayoutRes() { return R.layout.layout_recyclerview; }

    @Override
    protected int getTitleRes() { return R.string.accom_title_master_skill; }

    @Override
    protected void initView() {
        mSkillAdapter = new AccomRecyclerViewAdapter(mSkillListener, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.layoutRecyclerview.setLayoutManager(layoutManager);
        mBinding.layoutRecyclerview.setAdapter(mSkillAdapter);
    }

    /**
     * Bound to the fragment's lifecycle, so emissions stop when it is destroyed.
     */
    private void observeSkillList(LiveData<AccompanySkillResult> skillListLD) {
        skillListLD.observe(this, this::onSkillListChanged);
    }

    private void onSkillListChanged(AccompanySkillResult data) {
        log("skillListLD : data = " + data);
        // Every emission rebuilds the whole list; there is no paging or appending.
        showSkills(data.getSkills());
    }

    @Override
    protected void initData() {
        observeSkillList(mViewModel.getSkillList());
        loadSkills();
    }

    private void loadSkills() {
        mViewModel.requestSkillList();
    }

    private void showSkills(ArrayList<AccompanySkillBaseInfo> skills) {
        AccompanyListBuilder builder = new AccompanyListBuilder();
        // The profile is read once, not observed, so it must already hold a value when the skill
        // list arrives, because getSkillDetails is called on it directly. Later profile changes do
        // not redraw the list until the skill list emits again.
        AccompanyProfile profile = mViewModel.getProfile().getValue();
        // The builder pairs the profile's per-skill details with the base skill info to form the
        // rows.
        builder.addSkills(profile.getSkillDetails(), skills);
        // false means the adapter replaces its data rather than appending.
        mSkillAdapter.setData(builder, false);
    }

    private final AccomSkillItem mSkillListener = new AccomSkillItem() {
        @Override
        public void onEditSkill(int position, int playMethId) {
            log("onEditSkill");
            // Opens the edit screen with no arguments, so the chosen position and play-method id
            // are not passed on.
            navigate(R.id.nav_skill_edit, null);
        }

        @Override
        public void onApproveSkill(int position, int playMethId) {
            log("onApproveSkill");
        }

        @Override
        public void onSkillSwitchClick(int position, boolean isOpen) {
            log("onSkillSwitchClick");
        }

        @Override
        public void onPriceClick(int position) {
            log("onPriceClick");
        }

        @Override
        public void onItemClick(AccompanyOrder item, int position) {
            log("position = " + position);
        }
    };

}
