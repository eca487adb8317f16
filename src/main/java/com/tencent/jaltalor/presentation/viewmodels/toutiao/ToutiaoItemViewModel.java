/*
 * Fills the data-binding observables for one headline row from a ToutiaoItem. bindData converts
 * the item to UI info through ToutiaoDataConvertUtil and copies the title, content, birthday flag
 * and icon; for gang info it also sets the gang name, colour and flag image. It installs a click
 * listener that opens ToutiaoDetailActivity and reports an event, and it reports another event at
 * bind time; partyReport sends only for anchor-party items carrying an AnchorPartItem.
 */
package com.tencent.jaltalor.presentation.viewmodels.toutiao;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.toutiao.ToutiaoDataConvertUtil;
import com.tencent.jaltalor.data.model.toutiao.headlineUIInfo.HeadlineGangUIInfo;
import com.tencent.jaltalor.data.model.toutiao.headlineUIInfo.ToutiaoItemUIInfo;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.AnchorPartItem;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoItem;
import com.tencent.jaltalor.databinding.ToutiaoIndexMessageItemLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.kotlin.anko.AnkoViewPropertyKt;
import com.tencent.jaltalor.kotlin.extensions.StringExtensionsKt;
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity;

public class ToutiaoItemViewModel {
    public ObservableField<CharSequence> toutiaoTitle = new ObservableField<>();
    public ObservableField<String> toutiaoIcon = new ObservableField<>("");
    public ObservableField<CharSequence> toutiaoDesc = new ObservableField<>();

    public ObservableField<Boolean> isBirthday = new ObservableField<>(false);
    public ObservableField<Boolean> isGang = new ObservableField<>(false);
    public ObservableField<String> gangName = new ObservableField<>("");
    public ObservableField<String> gangColor = new ObservableField<>("");
    /**
     * 25dp is converted to pixels once, when the view model is built.
     */
    public ObservableInt headWidth = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25));
    public ObservableInt headHeight = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25));

    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    /**
     * A null item leaves every observable at its previous value. The binding is used only in the
     * gang branch, which sets the text colour on the view directly as well as storing gangColor.
     */
    public void bindData(Activity activity, ToutiaoItem item, ToutiaoIndexMessageItemLayoutBinding binding) {
        if (item != null) {
            ToutiaoItemUIInfo info = ToutiaoDataConvertUtil.INSTANCE.getToutiaoUIInfo(item, null, false);
            if (info instanceof HeadlineGangUIInfo) {
                toutiaoIcon.set(((HeadlineGangUIInfo) info).getGangFlagUrl());
                isGang.set(true);
                gangName.set(((HeadlineGangUIInfo) info).getGangName());
                // The gang colour string is parsed with black passed as the fallback colour.
                binding.gangName.setTextColor(
                        StringExtensionsKt.safeParseColor(((HeadlineGangUIInfo) info).getGangColor(), AnkoViewPropertyKt.color(R.color.black))
                );
                gangColor.set(((HeadlineGangUIInfo) info).getGangColor());
            } else {
                toutiaoIcon.set(info.headUrl);
            }
            toutiaoTitle.set(info.title);
            toutiaoDesc.set(info.content);
            isBirthday.set(info.isBirthday);
            onClickListener.set(v -> {
                ToutiaoDetailActivity.Companion.start(activity);
                // Anchor-party items go through partyReport with the click event id; any other
                // type sends a plain event with no extras.
                if (item.type == ToutiaoItem.TYPE_TOUTIAO_ANCHOR_PARTY) {
                    partyReport("120130202", item);
                } else {
                    ReportConfig.newBuilder("100080601").report();
                }
            });
            // Called on every bind of a non-null item, but partyReport drops it unless the item is
            // an anchor party.
            partyReport("120130201", item);
        }
    }

    /**
     * Both the type and the content class must match, so a party-typed item whose content is not
     * an AnchorPartItem sends nothing. Hot level, party id, party type and the base item's uid go
     * out as strings in ext0, ext4, ext5 and ext6.
     */
    private void partyReport(String eventId, ToutiaoItem item) {
        if (item.type == ToutiaoItem.TYPE_TOUTIAO_ANCHOR_PARTY && item.toutiaoRealContent instanceof AnchorPartItem) {
            AnchorPartItem content = (AnchorPartItem) item.toutiaoRealContent;
            ReportConfig.newBuilder(eventId)
                    .setExt0(String.valueOf(content.getHotLevel()))
                    .setExt4(String.valueOf(content.getPartyId()))
                    .setExt5(String.valueOf(content.getPartyType()))
                    .setExt6(String.valueOf(content.getBaseItem().uid))
                    .report();
        }
    }

}
