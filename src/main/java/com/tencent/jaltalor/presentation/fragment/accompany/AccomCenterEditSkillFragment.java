/*
 * Supplies only the layout and title resources for the skill-edit screen; its view setup and data
 * load run no code, so initData requests nothing.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.FragmentAccomCenterSkillEditBinding;

public class AccomCenterEditSkillFragment extends AccomBaseFragment<FragmentAccomCenterSkillEditBinding> {

    @Override
    protected int getLayoutId(){
        return R.layout.fragment_accom_center_skill_edit;
    }

    @Override
    protected int getTitleRes(){
        return R.string.accom_title_skill_edit;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {

    }
}
