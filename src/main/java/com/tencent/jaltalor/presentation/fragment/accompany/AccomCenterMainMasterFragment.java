/*
 * Shows the companion master's dashboard: earnings, balance, profile fields and a switch for
 * taking orders. initView binds mMasterListener as the layout presenter and subscribes to six
 * LiveData streams from the shared view model. initData resolves the anchor id and asks the view
 * model to refresh, and the results reach the screen only through the on* observer callbacks.
 * Take-state updates either force the switch off with a notice or lead to a skill check, and
 * onTakeSkill leaves the switch on only when at least one skill is enabled. The remaining listener
 * methods open config-driven web pages or navigate to sibling fragments.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.accompany.AccompanyTakeState;
import com.tencent.jaltalor.data.model.accompany.AccompanyInfo;
import com.tencent.jaltalor.data.model.webconfig.SkillPageConfig;
import com.tencent.jaltalor.databinding.FragmentAccomCenterMainMasterBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.master.AccomMasterActionListener;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.CoinFormatUtil;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.helper.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccomCenterMainMasterFragment extends AccomBaseFragment<FragmentAccomCenterMainMasterBinding> {
    /**
     * Optional argument key; when it is absent, the fragment works on the logged-in account's own
     * uid.
     */
    public static final String ARG_ANCHOR_ID = "anchor_id";

    /**
     * Sent with the take-skills request and substituted into the anchor-show page URL; it is 0
     * until initData assigns it.
     */
    private long mAnchorId;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_accom_center_main_master;
    }

    @Override
    protected int getTitleRes() {
        return R.string.accom_title_master;
    }

    @Override
    protected void initView() {
        // The layout's switch and click bindings call into this listener, so every user action
        // passes through mMasterListener.
        mBinding.setPresenter(mMasterListener);

        // Earnings stream 1 is rendered by onEarningMonth and stream 2 by onEarningAll, following
        // the order of the parameters in observeViewModels.
        observeViewModels(mViewModel.getEarnings(1),
                mViewModel.getEarnings(2),
                mViewModel.getBalance(),
                mViewModel.getAnchorInfo(),
                mViewModel.getTakeState(),
                mViewModel.getTakeSkills());
    }

    @Override
    protected void initData() {
        // The current uid is the default, and getLong's fallback keeps it even when arguments
        // exist but lack the key.
        mAnchorId = AccountUtil.getUid();
        if (getArguments() != null) {
            mAnchorId = getArguments().getLong(ARG_ANCHOR_ID, mAnchorId);
        }
        // Nothing is returned here; each refresh is seen only when the matching LiveData observed
        // in initView emits.
        mViewModel.refreshEarnings();
        mViewModel.refreshAnchorInfo();
        mViewModel.refreshAccount("");
        mViewModel.refreshTakeState("");
    }

    private void observeViewModels(LiveData<Long> earningMonthLD,
                                   LiveData<Long> earningAllLD,
                                   LiveData<Long> balanceLD,
                                   LiveData<AccompanyInfo> anchorInfoLD,
                                   LiveData<AccompanyTakeState> takeLD,
                                   LiveData<Map<Integer, Boolean>> takeSkillLD) {
        log("subscribeData");
        // The fragment is the lifecycle owner, so callbacks are delivered only while it is active
        // and are removed when it is destroyed.
        earningMonthLD.observe(this, this::onEarningMonth);
        earningAllLD.observe(this, this::onEarningAll);
        balanceLD.observe(this, this::onBalance);
        anchorInfoLD.observe(this, this::onAnchorInfo);
        takeLD.observe(this, this::onTakeState);
        takeSkillLD.observe(this, this::onTakeSkill);
    }

    private void onEarningMonth(Long data) {
        log("earningMonthLD : data = " +  data);
        mBinding.setEarningMonth(CoinFormatUtil.formatCoin(data));
    }

    private void onEarningAll(Long data) {
        log("earningAllLD : data = " +  data);
        // The all-time earnings value fills the balance text slot, while the account balance below
        // goes to the plaza value slot.
        mBinding.setBalanceText(CoinFormatUtil.formatCoin(data));
    }

    private void onBalance(Long data) {
        log("balanceLD : data = " +  data);
        mBinding.setPlazaValue(CoinFormatUtil.formatCoin(data));
    }

    private void onAnchorInfo(AccompanyInfo data) {
        log("anchorInfoLD : data = " +  data);
        // A take status of 1 means the switch is on. The binding is written only when it differs,
        // and because onCheckedChanged ignores changes that already match the binding, this sync
        // does not send another setTakeOrder request.
        if (mBinding.getApproveChecked() != (data.getTakeStatus() == 1)) mBinding.setApproveChecked(data.getTakeStatus() == 1);
        mBinding.setMasterName(data.getMasterName());
        mBinding.setOrderHistoryCount(data.getOrderHistoryCount());
    }

    private void onTakeState(AccompanyTakeState data) {
        log("takeLD : data = " +  data);
        // When forbidden, the switch is forced off before the dialog, so the screen never shows
        // order taking as enabled.
        if (data.isForbidden()) {
            // 被禁止接单
            if (mBinding.getApproveChecked()) mBinding.setApproveChecked(false);
            // A new dialog is shown on every forbidden emission, with a single button that only
            // dismisses it.
            DialogHelper.createTipDialog(getContext(), "温馨提示",
                    "注意！你已被禁止接单，如有疑问请咨询客服",
                    "好的",
                    AccomCenterMainMasterFragment::dismissDialog).show();
        } else {
            // 可以接单
            if (mBinding.getApproveChecked()) {
                // 开启接单，需要检查是否有开启技能
                mViewModel.requestTakeSkills(mAnchorId);
            } else {
                // 关闭接单
                ToastUtil.makeText(getContext(), "已关闭接单!", Toast.LENGTH_SHORT).show();
                if (mBinding.getApproveChecked()) mBinding.setApproveChecked(false);
            }
        }
    }

    @SuppressWarnings("all")
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onTakeSkill(Map<Integer, Boolean> data) {
        log("takeSkillLD : data = " +  data);
        // Scans the values until the first true. An empty map leaves this false, so the switch is
        // turned off. For example, {3=false, 7=true} sets it true on the second entry.
        boolean hasEnableSkill = false;
        for (Boolean enable: data.values()) {
            if (enable) {
                hasEnableSkill = true;
                break;
            }
        }
        if (!hasEnableSkill) {
            ToastUtil.makeText(getContext(), "请前往【我的技能】开启至少一个技能", Toast.LENGTH_SHORT).show();
            // Setting the binding to false also unchecks the switch, and the resulting
            // onCheckedChanged(false) matches the binding, so no new take-order request is sent.
            mBinding.setApproveChecked(false);
        } else {
            ToastUtil.makeText(getContext(), "已开启接单!", Toast.LENGTH_SHORT).show();
            if (!mBinding.getApproveChecked()) mBinding.setApproveChecked(true);
        }
    }

    /**
     * Receives every UI event from the layout; it reads mBinding and mAnchorId, so it must be used
     * only after initView and initData have run.
     */
    private final AccomMasterActionListener mMasterListener = new AccomMasterActionListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            log("onCheckedChanged : isChecked = " + isChecked);
            // Changes that the code itself made through the binding are dropped here. Only a user
            // toggle that differs from the binding reaches the view model, and the binding itself
            // is not updated in this method.
            if (mBinding.getApproveChecked() == isChecked) {
                return;
            }
            mViewModel.setTakeOrder(isChecked, 0, false);
        }

        @Override
        public void onMySkillClick() {
            // openType 1 opens the config page using its pageInfo; any other value loads
            // config.url directly. With no "my-skill" config the click does nothing.
            int type = 1;
            SkillPageConfig config = WebViewHelper.getInstance().getConfig("my-skill");
            if (config != null) {
                if (config.openType == type) {
                    log("onMySkillClick : " + config.pageInfo);
                    BrowserActivity.openConfigPage(getContext(), config, "my-skill");
                } else {
                    log("onMySkillClick : " + config.url);
                    BrowserActivity.openUrl(getContext(), config.url);
                }
            }
        }

        @Override
        public void onBalanceDetailClick() {
            // Both navigation targets receive null arguments, so the destination screens must work
            // without any.
            navigate(R.id.fragment_balance_detail, null);
        }

        @Override
        public void onMyOrderClick() {
            navigate(R.id.fragment_my_order, null);
        }

        @Override
        public void onOrderAcceptClick() {
            navigate(R.id.fragment_order_accept, null);
        }

        @Override
        public void onRechargeClick() {
            RechargeActivity.startRechargeActivity(getContext(), "16");
        }

        @Override
        public void onConsumeDetailClick() {
            int type = 1;
            SkillPageConfig config = WebViewHelper.getInstance().getConfig("coins-detail");
            if (config != null) {
                if (config.openType == type) {
                    log("onConsumeDetailClick : " + config.pageInfo);
                    BrowserActivity.openConfigPage(getContext(), config, "coins-detail");
                } else {
                    log("onConsumeDetailClick : " + config.url);
                    BrowserActivity.openUrl(getContext(), config.url);
                }
            }
        }

        @Override
        public void onPersonalPictureClick() {
            int type = 1;
            // Builds the literal placeholder name "{aid}", paired below with the anchor id, so
            // getConfigWithParams can put the id into the anchor-show page config.
            String id = "{" + "aid" + "}";
            List<WebViewHelper.UrlParam> params = new ArrayList<>();
            params.add(new WebViewHelper.UrlParam(id, String.valueOf(mAnchorId)));
            SkillPageConfig config = WebViewHelper.getInstance().getConfigWithParams("accompany-anchorshow", params);
            if (config != null) {
                if (config.openType == type) {
                    log("onPersonalPictureClick : " + config.pageInfo);
                    BrowserActivity.openConfigPage(getContext(), config, "accompany-anchorshow");
                } else {
                    log("onPersonalPictureClick : " + config.url);
                    BrowserActivity.openUrl(getContext(), config.url);
                }
            }
        }

        @Override
        public void onApplyClick() {
            // Shows only an informational dialog pointing the user elsewhere; no request is made
            // and no screen is opened.
            DialogHelper.createTipDialog(getContext(), "温馨提示",
                    "请前往「 官网 — 主播中心 — 公会后台」申请公会",
                    "好的",
                    AccomCenterMainMasterFragment::dismissDialog).show();
        }
    };

}
