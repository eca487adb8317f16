/*
 * Runs a registration dialog for a competition. It fills one CompeteRegisterParams object step by
 * step as the user picks platform, competition area, game server and role in picker sheets, then
 * submits that object. initLeagueRegister must run before the dialog is used, because the pickers
 * and checks read the competition detail, game zone and game detail it stores. setSubscription
 * must also be called, since role lookups and registration only start once a CompositeDisposable
 * is present. Changing the platform clears the area, server and role choices, and picking a server
 * starts a role fetch whose result is dropped if a newer reset or fetch happened in the meantime.
 * On submit, isEnableRegister checks the params and may close the dialog and show a hint instead;
 * a successful result tells the listener and shows a cdkey, start-game or download dialog.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.ClipboardUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.compete.CompeteArea;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterParams;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.data.model.compete.CompeteSchedule;
import com.tencent.jaltalor.data.model.compete.CompeteSubItem;
import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.data.model.game.GameServer;
import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.databinding.LeagueRegisterDialogBinding;
import com.tencent.jaltalor.domain.interactor.compete.CompeteRegister;
import com.tencent.jaltalor.domain.interactor.game.GetGameRole;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.qqapi.QQAccount;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CompeteRegisterDialog extends BaseDialog {
    public static final String TAG = "CompeteRegisterDialog";

    /**
     * Used both as picker entries and as platformName in the params; getPlatforms builds its list
     * from these exact strings and the platform picker compares the chosen entry against them.
     */
    public static final String PLATFORM_IOS = "iOS";
    public static final String PLATFORM_ANDROID = "Android";
    /**
     * Entry preselected when the server sheet opens. It changes only on a confirmed in-range pick
     * and is kept across platform changes.
     */
    private int mCurrentServerIndex = 0;
    /**
     * Bumped on every role reset and fetch; only the latest fetch may apply its result.
     */
    private int mRoleRequestSeq = 0;

    /**
     * Inflated once in init; every row, label and icon below is reached through it.
     */
    private LeagueRegisterDialogBinding mDialogBinding;
    private LeagueRegisterListener mRegisterListener;
    /**
     * Supplied by the caller through setSubscription; getGameRole and leagueRegister start no
     * request while it is null.
     */
    private CompositeDisposable mCompositeDisposable;
    private CompeteDetail mCompeteDetail;
    private GameZone mGameZone;
    private GameDetail mGameDetail;
    /**
     * Index into the getPlatforms list, preselected in the platform sheet. The default 0 fits both
     * initial cases, because Android comes first when present and iOS is index 0 when it is the
     * only platform.
     */
    private int mCurrentPlatformIndex = 0;
    /**
     * Platform code: 1 for Android, 2 for iOS. It is matched against CompeteSubItem.platform,
     * where 3 counts for both, and it chooses between the android and ios ids and server lists of
     * the zone.
     */
    private int mCurrentSelectPlatform = 1;
    private Context mContext;
    /**
     * Areas of the sub-competition that matches the current platform; initGameArea replaces it and
     * the area picker indexes into it.
     */
    private ArrayList<CompeteArea> mCompeteAreas = new ArrayList<>();
    /**
     * The one request object every picker writes into and leagueRegister submits; the reset
     * helpers clear parts of it.
     */
    private CompeteRegisterParams mRegisterParams = new CompeteRegisterParams();

    /**
     * Host callbacks: a registration that succeeded or counts as success, the switch-account
     * button (sent after this dialog closes), and the download button offered when the game
     * package is missing.
     */
    public interface LeagueRegisterListener {
        void onRegisterSuccess();

        void onSwitchAccount();

        void onRequestDownload();
    }

    public CompeteRegisterDialog(Context context) {
        super(context, R.style.JaltaLorDialog);
        init(context);
    }

    /**
     * Sets the layout, shows the current account and wires the close, confirm and switch buttons.
     * The rows that depend on the competition are wired later by initLeagueRegister.
     */
    private void init(Context context) {
        mContext = context;
        // Inflated with no parent and passed to super.setContentView, so the binding's root
        // becomes the dialog content.
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.league_register_dialog, null, false);
        super.setContentView(mDialogBinding.getRoot());

        Account account = AccountUtil.getAccount();
        // Only a QQAccount has a value to show here; for any other account type the label keeps
        // its layout text.
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            mDialogBinding.leagueRegisterAccount.setText(String.valueOf(qqAccount.qq));
        }

        mDialogBinding.leagueDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        mDialogBinding.leagueDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leagueRegister();
            }
        });

        mDialogBinding.leagueRegisterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes before notifying, so the host handles the switch without this dialog on
                // top.
                if (isShowing()) {
                    dismiss();
                }
                if (mRegisterListener != null) {
                    mRegisterListener.onSwitchAccount();
                }
            }
        });
    }

    public void setSubscription(CompositeDisposable compositeDisposable) {
        mCompositeDisposable = compositeDisposable;
    }

    public void setLeagueRegisterListener(LeagueRegisterListener listener) {
        mRegisterListener = listener;
    }

    /**
     * Order matters. initLeagueDetail stores the competition first, because initGameZone calls
     * initPlatform, which reads it through getPlatforms and initGameArea.
     */
    public void initLeagueRegister(CompeteDetail leagueDetail, GameZone gameZone, GameDetail gameDetail) {
        mCompeteDetail = leagueDetail;
        mGameZone = gameZone;
        mGameDetail = gameDetail;

        initLeagueDetail(mCompeteDetail);
        initGameZone(mGameZone);
        initGameDetail(mGameDetail);
    }

    private void initLeagueDetail(CompeteDetail competeDetail) {
        mCompeteDetail = competeDetail;

        mRegisterParams.competeId = mCompeteDetail.leagueId;
        // If several schedules are marked current, the last one wins; if none is, scheduleId keeps
        // its previous value.
        for (CompeteSchedule schedule : mCompeteDetail.competeSchedules) {
            if (schedule.isCurrent) {
                mRegisterParams.scheduleId = schedule.scheduleId;
            }
        }

        // Shows the placeholder in the secondary colour until an area is confirmed.
        mDialogBinding.leagueRegisterAreaName.setText(mContext.getString(R.string.compete_register_select_area));
        mDialogBinding.leagueRegisterAreaName.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
        mDialogBinding.leagueDialogArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectGameArea();
            }
        });
    }

    private void initGameZone(GameZone gameZone) {
        mGameZone = gameZone;

        // Runs before the early return below, so zone and platform ids and the area list are set
        // even for zones with no server and no role.
        initPlatform(gameZone);

        if (!gameZone.hasServer && !gameZone.hasRole) {
            // 没有区服和角色时直接使用默认角色ID
            mRegisterParams.roleId = gameZone.defaultRoleId;
            // 此时该区服下没有角色或者服务区，直接隐藏布局组件
            mDialogBinding.leagueDialogServer.setVisibility(View.GONE);
            mDialogBinding.leagueDialogRole.setVisibility(View.GONE);
            return;
        }

        // The server row gets a click listener only when the zone has servers. The role row gets
        // none here; one is attached only after a server pick returns more than one role.
        if (gameZone.hasServer) {
            mDialogBinding.leagueDialogServer.setVisibility(View.VISIBLE);
            mDialogBinding.leagueDialogServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectGameServer();
                }
            });
        }

        if (gameZone.hasRole) {
            mDialogBinding.leagueDialogRole.setVisibility(View.VISIBLE);
        }
    }

    private void initGameDetail(GameDetail gameDetail) {
        mGameDetail = gameDetail;
    }

    /**
     * Picks the starting platform: iOS only when it is the sole supported one, otherwise Android.
     * For example, sub-items with platforms {2} give iOS, while {2, 3} give Android and iOS, so
     * Android is chosen.
     */
    private void initPlatform(GameZone gameZone) {
        ArrayList<String> platforms = getPlatforms();
        if (platforms.size() == 1 && TextUtils.equals(platforms.get(0), PLATFORM_IOS)) {
            // Code 2 steers initGameArea and the server picker to iOS.
            mCurrentSelectPlatform = 2;
            mRegisterParams.zoneId = gameZone.iosZoneId;
            mRegisterParams.platformId = gameZone.iosPlatformId;
            mRegisterParams.platformName = PLATFORM_IOS;
            mDialogBinding.leagueRegisterPlatformName.setText(PLATFORM_IOS);
            mDialogBinding.leagueRegisterPlatformName.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
        } else {
            // Index 0 matches Android because getPlatforms always lists Android first when it is
            // present.
            mCurrentPlatformIndex = 0;
            mCurrentSelectPlatform = 1;
            mRegisterParams.zoneId = gameZone.androidZoneId;
            mRegisterParams.platformId = gameZone.androidPlatformId;
            mRegisterParams.platformName = PLATFORM_ANDROID;
            mDialogBinding.leagueRegisterPlatformName.setText(PLATFORM_ANDROID);
            mDialogBinding.leagueRegisterPlatformName.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
        }

        // 按当前平台更新赛事区列表
        initGameArea();

        // The platform row opens a picker over the same getPlatforms list.
        mDialogBinding.leagueDialogPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPlatform();
            }
        });
    }

    /**
     * 初始化游戏赛事区数据
     */
    private void initGameArea() {
        // Scans every sub-item. When several match the current platform, the last match supplies
        // both subCompeteId and the areas; for example, on Android, items with platforms 1 then 3
        // end with the second item's areas. If none match, both keep their previous values.
        if (mCompeteDetail != null) {
            for (CompeteSubItem leagueSubItem : mCompeteDetail.competeSubItems) {
                if (mCurrentSelectPlatform == 2) {
                    // ios区
                    if (leagueSubItem.platform == 2 || leagueSubItem.platform == 3) {
                        mRegisterParams.subCompeteId = leagueSubItem.subLeagueId;
                        mCompeteAreas = leagueSubItem.competeAreas;
                    }
                } else {
                    // android区
                    if (leagueSubItem.platform == 1 || leagueSubItem.platform == 3) {
                        mRegisterParams.subCompeteId = leagueSubItem.subLeagueId;
                        mCompeteAreas = leagueSubItem.competeAreas;
                    }
                }
            }
        } else {
            GLog.i(TAG, "initGameArea error leagueDetail is null");
        }
    }

    /**
     * Recomputes the areas first so the sheet reflects the current platform. The confirmed index
     * is mapped back into that same list, which is why it is bounds-checked.
     */
    private void showSelectGameArea() {
        initGameArea();

        ArrayList<String> areaNames = new ArrayList<>();
        for (CompeteArea area : mCompeteAreas) {
            areaNames.add(area.areaName);
        }

        // A new sheet and picker are built on every open, so no listener or item list carries over
        // between openings.
        final ActionSheet actionSheet = ActionSheet.create(mContext);
        actionSheet.setCanceledOnTouchOutside(true);
        final CompetePickerView pickerView = new CompetePickerView(mContext);
        pickerView.setItems(areaNames);
        pickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
            @Override
            public void onSelected(int index) {
                // do nothing
            }

            @Override
            public void onConfirm(int selIndex) {
                // An out-of-range index, for example from an empty list, leaves areaId unchanged
                // but still closes the sheet.
                if (selIndex >= 0 && selIndex < mCompeteAreas.size()) {
                    CompeteArea area = mCompeteAreas.get(selIndex);
                    mRegisterParams.areaId = area.areaId;
                    mDialogBinding.leagueRegisterAreaName.setText(area.areaName);
                    mDialogBinding.leagueRegisterAreaName.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
                }

                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }
        });
        actionSheet.setActionContentView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        actionSheet.show();
    }

    /**
     * 获取赛事支持的平台
     */
    private ArrayList<String> getPlatforms() {
        ArrayList<String> platforms = new ArrayList<>();
        if (mCompeteDetail == null) {
            // 默认加入安卓玩法
            platforms.add(PLATFORM_ANDROID);
            return platforms;
        }

        // The result order is fixed, Android before iOS, so with both supported index 0 is Android
        // and index 1 is iOS; mCurrentPlatformIndex relies on this order.
        boolean hasAndroid = false;
        boolean hasIOS = false;

        // 此时通过赛事子项来筛选支持的平台
        for (CompeteSubItem leagueSubItem : mCompeteDetail.competeSubItems) {
            if (leagueSubItem.platform == 1 || leagueSubItem.platform == 3) {
                // android
                hasAndroid = true;
            }

            if (leagueSubItem.platform == 2 || leagueSubItem.platform == 3) {
                // ios
                hasIOS = true;
            }
        }

        if (hasAndroid) {
            platforms.add(PLATFORM_ANDROID);
        }

        if (hasIOS) {
            platforms.add(PLATFORM_IOS);
        }

        return platforms;
    }

    private void showSelectPlatform() {
        final ArrayList<String> platforms = getPlatforms();

        // The arrow icon marks the row as being edited; it is swapped back to the gray icon after
        // a confirm, but not on cancel.
        mDialogBinding.leagueRegisterPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_right, 0);

        final ActionSheet actionSheet = ActionSheet.create(mContext);
        actionSheet.setCanceledOnTouchOutside(true);
        final CompetePickerView pickerView = new CompetePickerView(mContext);
        pickerView.setItems(platforms);
        pickerView.setCurrentIndex(mCurrentPlatformIndex);
        pickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
            @Override
            public void onSelected(int index) {
                // do nothing
            }

            @Override
            public void onConfirm(int selIndex) {
                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }

                // selIndex indexes the list captured when this sheet was opened.
                mCurrentPlatformIndex = selIndex;
                final String platformName = platforms.get(selIndex);
                // Stores the code and ids of the chosen platform; a name matching neither constant
                // leaves them unchanged.
                if (TextUtils.equals(platformName, PLATFORM_ANDROID)) {
                    mCurrentSelectPlatform = 1;
                    mRegisterParams.zoneId = mGameZone.androidZoneId;
                    mRegisterParams.platformId = mGameZone.androidPlatformId;
                    mRegisterParams.platformName = PLATFORM_ANDROID;
                    mDialogBinding.leagueRegisterPlatformName.setText(PLATFORM_ANDROID);
                } else if (TextUtils.equals(platformName, PLATFORM_IOS)) {
                    mCurrentSelectPlatform = 2;
                    mRegisterParams.zoneId = mGameZone.iosZoneId;
                    mRegisterParams.platformId = mGameZone.iosPlatformId;
                    mRegisterParams.platformName = PLATFORM_IOS;
                    mDialogBinding.leagueRegisterPlatformName.setText(PLATFORM_IOS);
                }

                // 重置赛事区、游戏区服和角色数据
                resetGameZone();
                // All three resets run after a platform switch, because areas, servers and roles
                // each belong to one platform. resetGameRole also makes any role fetch still in
                // flight stale.
                resetGameServer();
                resetGameRole();

                mDialogBinding.leagueRegisterPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
            }

            @Override
            public void onCancel() {
                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }
        });
        actionSheet.setActionContentView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        actionSheet.show();
    }

    /**
     * Reloads the areas for the new platform and clears the area choice. An areaId of 0 fails the
     * areaId <= 0 check in isEnableRegister until a new area is confirmed.
     */
    private void resetGameZone() {
        initGameArea();
        mDialogBinding.leagueRegisterAreaName.setText(mContext.getString(R.string.compete_register_select_area));
        mDialogBinding.leagueRegisterAreaName.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
        mDialogBinding.leagueRegisterAreaName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
        // 重置赛事区id
        mRegisterParams.areaId = 0;
    }

    /**
     * An empty serverId makes isEnableRegister refuse submission for zones with servers until a
     * server is picked again.
     */
    private void resetGameServer() {
        mDialogBinding.leagueRegisterServerName.setText(mContext.getString(R.string.compete_register_select_server));
        mDialogBinding.leagueRegisterServerName.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
        mDialogBinding.leagueRegisterServerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
        // 重置注册参数中的游戏区服id和名称
        mRegisterParams.serverId = "";
        mRegisterParams.serverName = "";
    }

    /**
     * Setting roleId back to defaultRoleId marks that no role is picked, since isEnableRegister
     * treats a matching roleId as missing for zones with roles. Removing the click listener stops
     * an old role list from being offered, and bumping the sequence makes any pending getGameRole
     * result ignored.
     */
    private void resetGameRole() {
        mDialogBinding.leagueRegisterRoleName.setText(mContext.getString(R.string.compete_register_select_role));
        mDialogBinding.leagueRegisterRoleName.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
        mDialogBinding.leagueRegisterRoleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
        // 重置注册参数中的角色id和名称
        mRegisterParams.roleId = mGameZone.defaultRoleId;
        mRegisterParams.roleName = "";
        mDialogBinding.leagueRegisterRoleName.setOnClickListener(null);
        mRoleRequestSeq++;
    }

    /**
     * Lists the servers of the current platform (code 1 for Android, any other code for iOS) and
     * preselects mCurrentServerIndex.
     */
    private void showSelectGameServer() {
        mDialogBinding.leagueRegisterServerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_right, 0);

        ArrayList<GameServer> servers = mCurrentSelectPlatform == 1 ? mGameZone.androidServers : mGameZone.iosServers;
        ArrayList<String> serverNames = new ArrayList<>();
        for (GameServer server : servers) {
            serverNames.add(server.name);
        }

        final ActionSheet actionSheet = ActionSheet.create(mContext);
        actionSheet.setCanceledOnTouchOutside(true);
        final CompetePickerView pickerView = new CompetePickerView(mContext);
        pickerView.setItems(serverNames);
        pickerView.setCurrentIndex(mCurrentServerIndex);
        pickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
            @Override
            public void onSelected(int index) {
                // do nothing
            }

            @Override
            public void onConfirm(int selIndex) {
                // Re-reads the list at confirm time, using the same platform rule, before
                // bounds-checking the index.
                ArrayList<GameServer> servers = mCurrentSelectPlatform == 1 ? mGameZone.androidServers : mGameZone.iosServers;

                // An invalid index only closes the sheet; the previous server and role choices
                // stay as they were.
                if (selIndex < 0 || selIndex >= servers.size()) {
                    if (actionSheet != null && actionSheet.isShowing()) {
                        actionSheet.dismiss();
                    }
                    return;
                }

                GameServer selectServer = servers.get(selIndex);
                mCurrentServerIndex = selIndex;
                mRegisterParams.serverId = selectServer.serverId;
                mRegisterParams.serverName = selectServer.name;
                mDialogBinding.leagueRegisterServerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
                mDialogBinding.leagueRegisterServerName.setText(selectServer.name);
                mDialogBinding.leagueRegisterServerName.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));

                // For zones with roles, each server pick clears the role and fetches the roles of
                // that server with the current platform's zone and platform ids. A missing game
                // detail sends an empty game id.
                if (mGameZone.hasRole) {
                    // 重置区服角色
                    resetGameRole();
                    final String gameID = mGameDetail != null ? mGameDetail.aliasName : "";
                    final int zoneID = mCurrentSelectPlatform == 1 ? mGameZone.androidZoneId : mGameZone.iosZoneId;
                    final int platformID = mCurrentSelectPlatform == 1 ? mGameZone.androidPlatformId : mGameZone.iosPlatformId;
                    getGameRole(gameID, zoneID, selectServer.serverId, platformID, mGameZone.gameIdWx);
                }

                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }
        });
        actionSheet.setActionContentView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        actionSheet.show();
    }

    /**
     * Starts the lookup only when a subscription container is set. The request number captured
     * here is compared on delivery, so only the newest fetch updates the role row. Example:
     * picking server A sets the sequence to 2 (reset, then fetch); picking server B before A
     * answers sets it to 4, so A's result sees 2 != 4 and is dropped.
     */
    private void getGameRole(String gameId, int zoneId, String serverId, int platformId, String gameIdWx) {
        if (mCompositeDisposable != null) {
            final GetGameRole getGameRole = new GetGameRole(GameRepositoryImpl.getInstance(), gameId, zoneId, serverId, platformId, gameIdWx);
            final CompeteRegisterDialog dialog = this;
            final int requestSeq = ++mRoleRequestSeq;
            mCompositeDisposable.add(getGameRole.execute().subscribe(new Consumer<ArrayList<GameRole>>() {
                @Override
                public void accept(final ArrayList<GameRole> roles) throws Exception {
                    if (requestSeq != mRoleRequestSeq) {
                        return;
                    }
                    int roleSize = roles.size();
                    GLog.i(TAG, "get game role success and size=" + roleSize);
                    // One role is selected right away, and several roles attach a listener that
                    // opens the role picker with this list. Zero roles show the no-role text and
                    // leave roleId at the default, so a later submit leads to the create-role
                    // prompt.
                    if (roleSize > 0) {
                        if (roleSize == 1) {
                            // 只有一个角色时直接选中
                            GameRole gameRole = roles.get(0);
                            mRegisterParams.roleId = gameRole.roleId;
                            mRegisterParams.roleName = gameRole.roleName;
                            mDialogBinding.leagueRegisterRoleName.setText(gameRole.roleName);
                            mDialogBinding.leagueRegisterRoleName.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
                        } else {
                            // 多个角色时点击后选择角色
                            mDialogBinding.leagueRegisterRoleName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.showSelectGameRole(roles);
                                }
                            });
                        }
                    } else {
                        // 该区服下没有角色
                        mDialogBinding.leagueRegisterRoleName.setText(mContext.getResources().getString(R.string.compete_register_no_role));
                        mDialogBinding.leagueRegisterRoleName.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The failure is logged before the sequence check, so failures of stale
                    // requests still show up in the log.
                    GLog.e(TAG, "get game role fail:" + throwable.toString());
                    if (requestSeq != mRoleRequestSeq) {
                        return;
                    }
                    // 获取失败时按没有角色显示
                    mDialogBinding.leagueRegisterRoleName.setText(mContext.getResources().getString(R.string.compete_register_no_role));
                    mDialogBinding.leagueRegisterRoleName.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
                }
            }));
        }
    }

    /**
     * Always preselects the first role. The confirmed index is checked against the same list that
     * was captured when the click listener was attached.
     */
    final void showSelectGameRole(final ArrayList<GameRole> roles) {
        mDialogBinding.leagueRegisterRoleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_right, 0);

        ArrayList<String> roleNames = new ArrayList<>();
        for (GameRole role : roles) {
            roleNames.add(role.roleName);
        }

        final ActionSheet actionSheet = ActionSheet.create(mContext);
        actionSheet.setCanceledOnTouchOutside(true);
        final CompetePickerView pickerView = new CompetePickerView(mContext);
        pickerView.setItems(roleNames);
        pickerView.setCurrentIndex(0);
        pickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
            @Override
            public void onSelected(int index) {
                // do nothing
            }

            @Override
            public void onConfirm(int selIndex) {
                if (selIndex >= 0 && selIndex < roles.size()) {
                    GameRole role = roles.get(selIndex);
                    mRegisterParams.roleId = role.roleId;
                    mRegisterParams.roleName = role.roleName;
                    mDialogBinding.leagueRegisterRoleName.setText(role.roleName);
                    mDialogBinding.leagueRegisterRoleName.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
                }

                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                }
            }
        });
        actionSheet.setActionContentView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        actionSheet.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: missing data, then area or
     * sub-competition, then server, then role. Each failure shows a hint dialog; every check after
     * the first also closes this dialog, so the user starts again from the host.
     */
    private boolean isEnableRegister() {
        final String errTitle = mContext.getResources().getString(R.string.compete_register_title_tips);

        final String errMsgDefault = mContext.getResources().getString(R.string.compete_register_msg_server);
        if (mCompeteAreas == null || mGameZone == null || mGameDetail == null) {
            DialogUtil.createCustomDialog(mContext, errTitle, errMsgDefault).show();
            return false;
        }

        // Both ids must be positive. areaId is 0 after a reset, and subCompeteId keeps whatever
        // value it had if initGameArea found no matching sub-item.
        if (mRegisterParams.areaId <= 0 || mRegisterParams.subCompeteId <= 0) {
            final String errMsg = mContext.getResources().getString(R.string.compete_register_msg_select_area);
            dismiss();
            DialogUtil.createCustomDialog(mContext, errTitle, errMsg).show();
            return false;
        }

        if (mGameZone.hasServer && TextUtils.isEmpty(mRegisterParams.serverId)) {
            final String errMsg = mContext.getResources().getString(R.string.compete_register_msg_select_server);
            if (isShowing()) {
                dismiss();
            }
            DialogUtil.createCustomDialog(mContext, errTitle, errMsg).show();
            return false;
        }

        // A roleId still equal to the zone's default means no real role was chosen; the user gets
        // the create-role prompt instead of an error message.
        if (mGameZone.hasRole && TextUtils.equals(mRegisterParams.roleId, mGameZone.defaultRoleId)) {
            if (isShowing()) {
                dismiss();
            }
            showCreateGameRole();
            return false;
        }

        return true;
    }

    private void leagueRegister() {
        if (!isEnableRegister()) {
            return;
        }

        if (mCompositeDisposable != null) {
            GLog.i(TAG, "league register start:" + mRegisterParams.toString());
            // Zones with neither server nor role get the default role id again just before
            // sending, the same value initGameZone set.
            if (!mGameZone.hasRole && !mGameZone.hasServer) {
                mRegisterParams.roleId = mGameZone.defaultRoleId;
            }

            final CompeteRegisterDialog dialog = this;
            // Sends the shared params object as it stands at this moment.
            mCompositeDisposable.add(new CompeteRegister(CompeteRepositoryImpl.getInstance(), mRegisterParams).execute().subscribe(new Consumer<CompeteRegisterResult>() {
                @Override
                public void accept(CompeteRegisterResult result) throws Exception {
                    GLog.i(TAG, "league register success:" + result.toString());
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    if (mRegisterListener != null) {
                        mRegisterListener.onRegisterSuccess();
                    }

                    // A non-empty cdkey in the result makes showStartGame show the copy-cdkey
                    // dialog.
                    dialog.showStartGame(result.cdkey);

                    // Sends a report with the competition, game, reward and title; it is skipped
                    // when no competition detail is stored.
                    if (mCompeteDetail != null) {
                        final String gameId = String.valueOf(mCompeteDetail.appid);
                        final String raceId = String.valueOf(mCompeteDetail.leagueId);
                        final String raceName = mCompeteDetail.title;
                        final String reward = String.valueOf(result.awardResult);
                        ReportConfig.newBuilder("20010304").setOpertype("6").setRaceId(raceId).setGameId(gameId).setPosition(reward).setContent(raceName).report();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    GLog.e(TAG, "league register fail:" + e.getMessage());
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // A WnsException may count as success; any other error shows the generic
                    // server message.
                    if (e instanceof WnsException) {
                        WnsException wnsException = (WnsException) e;
                        // 该错误码按报名成功处理
                        if (wnsException.getErrorCode() == 201011) {
                            if (mRegisterListener != null) {
                                mRegisterListener.onRegisterSuccess();
                            }
                            dialog.showStartGame(null);
                        } else {
                            final Resources resources = mContext.getResources();
                            final String errTitle = resources.getString(R.string.compete_register_title_tips);
                            final String errMsg = resources.getString(R.string.compete_register_msg_server);
                            DialogUtil.createCustomDialog(mContext, errTitle, errMsg).show();
                        }
                    } else {
                        final Resources resources = mContext.getResources();
                        final String errTitle = resources.getString(R.string.compete_register_title_tips);
                        final String errMsg = resources.getString(R.string.compete_register_msg_server);
                        DialogUtil.createCustomDialog(mContext, errTitle, errMsg).show();
                    }
                }
            }));
        }
    }

    /**
     * Shows one of four dialogs: a copy-cdkey dialog when cdkey is non-empty; otherwise, when the
     * game detail has a package name, a launch button if that package is installed or a download
     * button if not; otherwise a plain message.
     */
    private void showStartGame(final String cdkey) {
        final Resources resources = mContext.getResources();
        final String dialogTitle = resources.getString(R.string.compete_register_title_success);

        if (!TextUtils.isEmpty(cdkey)) {
            String dialogMsg = String.format(resources.getString(R.string.compete_register_success_cdkey), cdkey);
            DialogUtil.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.copy_cdkey, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Copies the key and confirms with a short toast; the dialog itself is left to
                    // DialogUtil's button handling.
                    ClipboardUtil.copyToClipboard(cdkey, mContext);
                    QQToast.makeText(mContext, R.string.copy_cdkey_success, Toast.LENGTH_SHORT).show();
                }
            }).show();

            return;
        }

        final String dialogMsg = resources.getString(R.string.compete_register_success_startgame);
        if (mGameDetail != null && !TextUtils.isEmpty(mGameDetail.pkgName)) {
            if (PackageUtils.isPackageInstalled(mContext, mGameDetail.pkgName)) {
                DialogUtil.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.compete_register_start_game, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Launches the installed game, then reports the launch with the
                        // competition's ids and title.
                        AppUtil.startApp(mContext, mGameDetail.pkgName, null, 0);
                        final String gameID = String.valueOf(mCompeteDetail.appid);
                        final String raceID = String.valueOf(mCompeteDetail.leagueId);
                        final String raceName = mCompeteDetail.title;
                        ReportConfig.newBuilder("20010309").setRaceId(raceID).setGameId(gameID).setContent(raceName).setOpertype("8").report();
                    }
                }).show();
            } else {
                DialogUtil.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.compete_register_confirm_download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mRegisterListener.onRequestDownload();
                    }
                }).show();
            }
        } else {
            DialogUtil.createCustomDialog(mContext, dialogTitle, dialogMsg).show();
        }
    }

    /**
     * Reports that the prompt was shown, then offers to launch the installed game so a role can be
     * created there, or a download when the package is missing.
     */
    private void showCreateGameRole() {
        final String gameId = String.valueOf(mCompeteDetail.appid);
        final String raceId = String.valueOf(mCompeteDetail.leagueId);
        final String raceName = mCompeteDetail.title;
        ReportConfig.newBuilder("20010307").setRaceId(raceId).setGameId(gameId).setContent(raceName).report();

        final Resources resources = mContext.getResources();
        final String dialogTitle = resources.getString(R.string.compete_register_title_tips);
        final String dialogMsg = resources.getString(R.string.compete_register_msg_select_role);

        // The installed-package check picks the button: start game when the package is present,
        // download when it is not.
        if (PackageUtils.isPackageInstalled(mContext, mGameDetail.pkgName)) {
            DialogUtil.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.compete_register_start_game, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AppUtil.startApp(mContext, mGameDetail.pkgName, null, 0);
                    final String gameID = String.valueOf(mCompeteDetail.appid);
                    final String raceID = String.valueOf(mCompeteDetail.leagueId);
                    final String raceName = mCompeteDetail.title;
                    ReportConfig.newBuilder("20010309").setRaceId(raceID).setGameId(gameID).setContent(raceName).setOpertype("8").report();
                }
            }).show();
        } else {
            DialogUtil.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.compete_register_confirm_download, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mRegisterListener.onRequestDownload();
                }
            }).show();
        }
    }
}
