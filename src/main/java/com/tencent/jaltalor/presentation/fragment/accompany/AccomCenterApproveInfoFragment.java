/*
 * Lists the user's skills in a vertical RecyclerView and sends each skill's approval click to a
 * configured web page. initViews creates the adapter, which onSkillListChanged writes to, so it
 * has to run before initData's observer fires. The first load and every reload request skills with
 * -3. Each SkillResult is turned into rows by AccompanyListBuilder and passed to setItems with
 * false, the flag the paged fragments use on refresh. An approval click builds the "skill" page
 * config for that skill id and opens it either as a config page or as a plain URL.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.data.model.accompany.SkillResult;
import com.tencent.jaltalor.data.model.webconfig.SkillPageConfig;
import com.tencent.jaltalor.databinding.LayoutRecyclerviewBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomActionItem;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany.AccomRecyclerViewAdapter;
import com.tencent.jaltalor.helper.accompany.AccompanyListBuilder;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class AccomCenterApproveInfoFragment extends AccomBaseFragment<LayoutRecyclerviewBinding> {

    private AccomRecyclerViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected int getTitleRes() {
        return R.string.accom_title_approve_info;
    }

    @Override
    protected void initViews() {
        // The listener only acts on approve clicks; the 2 is passed to the adapter as is.
        adapter = new AccomRecyclerViewAdapter(skillClickListener, 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutRecyclerview.setLayoutManager(layoutManager);
        binding.layoutRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        observeSkillList(viewModel.getSkillListLD());
        loadData();
    }

    @Override
    protected void reloadData() {
        loadData();
    }

    private void loadData() {
        viewModel.loadSkillList(-3);
    }

    private void observeSkillList(LiveData<SkillResult> skillListLD) {
        skillListLD.observe(this, this::onSkillListChanged);
    }

    private void onSkillListChanged(SkillResult data) {
        log("skillListLD : data = " + data);
        // Each emission rebuilds the whole row list from data.getSkillList(), with null for the
        // builder's second and third parameters.
        adapter.setItems(new AccompanyListBuilder().buildSkillItems(data.getSkillList(), null, null), false);
    }

    private final AccomActionItem skillClickListener = new AccomActionItem() {
        @Override
        public void onItemClick(AccomOrder order, int position) {
        }

        @Override
        public void onApproveClick(long skillId) {
            List<WebViewHelper.UrlParam> params = new ArrayList<>();
            // Pairs the "{skill_id}" token with the clicked id as text, e.g. 42 becomes "42", for
            // getConfigWithParams to apply to the "skill" config.
            params.add(new WebViewHelper.UrlParam("{skill_id}", String.valueOf(skillId)));
            SkillPageConfig config = WebViewHelper.getInstance().getConfigWithParams("skill", params);
            // A null config opens nothing. openType 1 opens the config page, logging pageInfo. Any
            // other value opens config.url in the browser.
            if(config != null){
                if(config.openType == 1){
                    log("onApproveClick : " + config.pageInfo);
                    BrowserActivity.openConfigPage(getContext(),config, "skill");
                }else {
                    log("onApproveClick : " + config.url);
                    BrowserActivity.startWithUrl(getContext(),config.url);
                }
            }
        }
    };
}
