/*
 * Shows the result of a battle in a dialog. The layout is inflated once at construction and set as
 * the content. Each show call styles the title by result type, sets the content text, shows or
 * hides a gold bonus line, then displays the dialog. The confirm button and a touch outside both
 * close it, and dismiss logs and swallows any exception raised while closing.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.databinding.BattleDialogViewBinding;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.text.NumberFormat;

/**
 * 比赛结果提示弹窗
 */
public class BattleTipDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Type codes for show. Champion and win use the same background and icon, and eliminate and
     * second place share the champion background.
     */
    public static final int BATTLE_TEAM_WIN = 1;
    public static final int BATTLE_TEAM_ELIMINATE = 2;
    public static final int BATTLE_TEAM_PROMOTION = 3;
    public static final int BATTLE_PLAYER_CHAMPION = 4;
    public static final int BATTLE_PLAYER_SECOND_PLACE = 5;



    private BattleDialogViewBinding viewBinding;
    public BattleTipDialog(Context context) {
        super(context, R.style.JaltaLorDialog);
        init(context);
    }

    private void init(Context context) {
        setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, since the root only gets one when it is set as the dialog's
        // content below.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.battle_dialog_view, null, false);
        viewBinding.dialogConfirm.setOnClickListener(this);

        super.setContentView(viewBinding.getRoot());
    }

    /**
     * An unknown type leaves the title background, icon and text as the last show call or the
     * layout left them, while the content and bonus line are set on every call.
     */
    public void show(String title, String content, int type, boolean hasTreasureBox, long vGold) {
        switch(type) {
            case BATTLE_TEAM_WIN: {
                viewBinding.titleBackground.setBackgroundResource(R.drawable.champion_background);
                viewBinding.titleIcon.setBackgroundResource(R.drawable.champion_icon);
                viewBinding.titleText.setText(title);
                break;
            }
            case BATTLE_TEAM_ELIMINATE: {
                viewBinding.titleBackground.setBackgroundResource(R.drawable.champion_background);
                viewBinding.titleIcon.setBackgroundResource(R.drawable.eliminate_icon);
                viewBinding.titleText.setText(title);
                break;
            }
            case BATTLE_TEAM_PROMOTION: {
                viewBinding.titleBackground.setBackgroundResource(R.drawable.promotion_background);
                viewBinding.titleIcon.setBackgroundResource(R.drawable.promotion_icon);
                viewBinding.titleText.setText(title);
                break;
            }
            case BATTLE_PLAYER_CHAMPION: {
                viewBinding.titleBackground.setBackgroundResource(R.drawable.champion_background);
                viewBinding.titleIcon.setBackgroundResource(R.drawable.champion_icon);
                viewBinding.titleText.setText(title);
                break;
            }
            case BATTLE_PLAYER_SECOND_PLACE: {
                viewBinding.titleBackground.setBackgroundResource(R.drawable.champion_background);
                viewBinding.titleIcon.setBackgroundResource(R.drawable.second_place_icon);
                viewBinding.titleText.setText(title);
                break;
            }
            default: {
                break;
            }
        }
        viewBinding.battleContent.setText(content);
        // vGold is grouped for the default locale, so 12000 becomes 12,000 in an English locale,
        // and it sits between the head string and the gold coin unit.
        if (hasTreasureBox) {
            StringBuffer sb = new StringBuffer()
                    .append(BaseApplication.getApplicationContext().getResources().getString(R.string.text_battle_tip_dialog_bonus_num_head))
                    .append(NumberFormat.getInstance().format(vGold))
                    .append(BaseApplication.getApplicationContext().getResources().getString(R.string.gold_coin));
            viewBinding.battleBonusNum.setText(sb.toString());
            viewBinding.battleBonusNum.setVisibility(View.VISIBLE);
        } else {
            viewBinding.battleBonusNum.setVisibility(View.GONE);
        }

        super.show();
    }

    /**
     * Any exception from closing is logged with its stack trace and not rethrown; the confirm
     * button closes through this method too.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger.e("BattleTipDialog", "dimiss error:"+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener, and any other id does nothing.
        switch(v.getId()) {
            case R.id.dialog_confirm: {
                dismiss();
                break;
            }
            default:
                break;
        }
    }
}
