/*
 * Shows a dialog in which a logged-in user picks a game server and role, then hands that pick to a
 * ConfirmListener. Construction runs init, which inflates the layout, fills in the account row and
 * wires the buttons. It then starts initData, which fetches game detail and zone info together,
 * then the last used role, and finally initGameZone shows the server and role rows the zone asks
 * for. The chosen server and role are kept as view tags on serverText and roleText, and the
 * confirm handler reads them back from there. mGameZone, mGameDetail and mLastGameRole stay null
 * until their requests succeed.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.GameCharacterDialogBinding;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.hybrid.utils.PackageUtil;
import com.tencent.jaltalor.domain.interactor.game.GameDetailRequest;
import com.tencent.jaltalor.domain.interactor.game.GameRoleRequest;
import com.tencent.jaltalor.domain.interactor.game.GameZoneRequest;
import com.tencent.jaltalor.domain.interactor.game.LastGameRoleRequest;
import com.tencent.jaltalor.data.repository.GameRepository;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.data.model.game.GameRoleSelection;
import com.tencent.jaltalor.data.model.game.GameServer;
import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.helper.download.DownloadManager;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.presentation.widget.compete.CompetePickerView;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.wxapi.WXAccount;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

/**
 * 游戏区服/角色选择窗口
 * 可设置取消，确定，切换账户，以及绑定角色的监听
 */
public class GameCharacterDialog extends BaseDialog {

  private static final String TAG = "GameCharacterDialog";

  /**
   * Platform ids; in this class only PLATFORM_ANDROID_ID is compared against
   * mCurrentSelectPlatform, and any other value selects the iOS server list and ids.
   */
  public static final int PLATFORM_ANDROID_ID = 1;
  public static final int PLATFORM_IOS_ID = 2;
  public static final int PLATFORM_ALL_ID = 3;
  public static final String PLATFORM_ANDROID = "Android";
  public static final String PLATFORM_IOS = "iOS";
  public static final String PLATFORM_ALL = "ALL";

  private String mAppId;
  /**
   * Index the server picker opens at; it copies the chosen server's own index field, and goes back
   * to 0 when the server selection is cleared.
   */
  private int mCurrentServerIndex = 0;
  /**
   * Chooses between the android and iOS server lists, zone ids and platform ids of mGameZone.
   */
  private int mCurrentSelectPlatform = PLATFORM_ANDROID_ID;
  /**
   * Alias name taken from the loaded game detail, passed as the app name when roles are requested
   * for a server.
   */
  private String mAppAliasName;
  private GameZone mGameZone;
  private GameDetail mGameDetail;
  /**
   * First entry of the last-role lookup, used only to preselect a server and role once the zone is
   * known.
   */
  private GameRole mLastGameRole;
  /**
   * Stays null when the user was not logged in at construction, which is why the public setters
   * check it before touching views.
   */
  private GameCharacterDialogBinding mDialogBinding;
  /**
   * Holds every request subscription started by this dialog, so they can be released together.
   */
  private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
  private Context mContext;
  /**
   * Set only by the Activity constructors; the switch-account button needs it to start the switch.
   */
  private Activity mOwnerActivity;
  private ConfirmListener mConfirmListener;
  private DialogInterface.OnCancelListener mCancelListener;
  private DialogInterface.OnClickListener mAccountSwitchListener;
  private GameCharacterDialog.BindRoleListener mBindRoleListener;
  private boolean mNeedAccountSwitch;
  /**
   * Custom subtitle for the prompt shown when a role is required but none is chosen.
   */
  private String mRoleTips;

  /**
   * Short form that shows the switch-account button and has no confirm listener.
   */
  public GameCharacterDialog(final Activity activity, String appId) {
    this(activity, appId, true, null);
  }

  public GameCharacterDialog(final Activity activity, String appId, boolean needSwitchAccount) {
    this(activity, appId, needSwitchAccount, null);
  }

  public GameCharacterDialog(final Activity activity, String appId, ConfirmListener confirmListener) {
    this(activity, appId, true, confirmListener);
  }

  public GameCharacterDialog(final Activity activity, String appId, boolean needSwitchAccount, ConfirmListener confirmListener) {
    this(activity, appId, needSwitchAccount, confirmListener, null);
  }

  public GameCharacterDialog(final Activity activity, String appId, boolean needSwitchAccount,
                             ConfirmListener confirmListener, DialogInterface.OnCancelListener cancelListener) {
    this(activity, appId, needSwitchAccount, confirmListener, cancelListener, null);
  }

  /**
   * Delegates to the Context constructor, which already runs init and starts requests, and only
   * then stores the activity; this works because the switch-account click reads mOwnerActivity at
   * click time, not during init.
   */
  public GameCharacterDialog(final Activity activity, String appId, boolean needSwitchAccount,
                             ConfirmListener confirmListener, DialogInterface.OnCancelListener cancelListener,
                             DialogInterface.OnClickListener acountSwitchListener) {
    this((Context) activity, appId, needSwitchAccount, confirmListener, cancelListener, acountSwitchListener);
    mOwnerActivity = activity;
  }

  /**
   * With this constructor alone mOwnerActivity stays null, so a switch-account click only
   * dismisses the dialog.
   */
  public GameCharacterDialog(Context context, String appId, boolean needSwitchAccount,
                             ConfirmListener confirmListener, DialogInterface.OnCancelListener cancelListener,
                             DialogInterface.OnClickListener acountSwitchListener) {
    super(context, R.style.JaltaLorDialog);
    mContext = context;
    mAppId = appId;
    mNeedAccountSwitch = needSwitchAccount;
    mConfirmListener = confirmListener;
    mCancelListener = cancelListener;
    mAccountSwitchListener = acountSwitchListener;
    // init must run last, because it reads mNeedAccountSwitch to set up the switch button and
    // mAppId to start the requests.
    init(context);
  }

  public void setDialogTitle(String title) {
    // No-op when init bailed out for a missing login or the title is empty, so a label can never
    // be blanked through this setter.
    if (mDialogBinding == null || TextUtils.isEmpty(title)) {
      return;
    }
    mDialogBinding.titleText.setText(title);
  }

  /**
   * 设置左边按钮的文案（如：跳过）
   */
  public void setCancelText(String cancelText) {
    if (mDialogBinding == null || TextUtils.isEmpty(cancelText)) {
      return;
    }
    mDialogBinding.cancelButton.setText(cancelText);
  }

  /**
   * 设置左边按钮的文案和回调,点击后dialog消失（如：跳过）
   */
  public void setCancelListener(String cancelText, DialogInterface.OnCancelListener listener) {
    // Text and listener are applied separately; a null listener keeps the previous one instead of
    // clearing it.
    if (mDialogBinding != null && !TextUtils.isEmpty(cancelText)) {
      mDialogBinding.cancelButton.setText(cancelText);
    }
    if (listener != null) {
      mCancelListener = listener;
    }
  }

  /**
   * 设置右边按钮的文案（如：出征）
   */
  public void setConfirmText(String confirmText) {
    if (mDialogBinding == null || TextUtils.isEmpty(confirmText)) {
      return;
    }
    mDialogBinding.confirmButton.setText(confirmText);
  }

  /**
   * 设置右边按钮文案和回调，点击后dialog消失(如：出征）
   */
  public void setConfirmListener(String confirmText, ConfirmListener listener) {
    if (mDialogBinding != null && !TextUtils.isEmpty(confirmText)) {
      mDialogBinding.confirmButton.setText(confirmText);
    }
    if (listener != null) {
      mConfirmListener = listener;
    }
  }

  /**
   * 设置切换账户后的回调 点击后dialog消失
   */
  public void setSwitchAccountListener(DialogInterface.OnClickListener listener) {
    if (listener != null) {
      mAccountSwitchListener = listener;
    }
  }

  /**
   * Unlike the other listener setters, null is stored and turns the bound and unbound callbacks
   * off.
   */
  public void setBindRoleListener(GameCharacterDialog.BindRoleListener listener) {
    mBindRoleListener = listener;
  }

  private void init(Context context) {
    mContext = context;

    // Without a login nothing is inflated, no listeners are wired and no requests start; the
    // dialog dismisses itself right away.
    if (!AccountUtil.isLogin()) {
      Logger.e(TAG, "open game character dialog must login");
      dismiss();
      return;
    }

    mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.game_character_dialog, null, false);
    super.setContentView(mDialogBinding.getRoot());
    initAccount();

    mDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only acts while showing; the dialog is dismissed before the cancel listener is told, and
        // the listener receives this dialog.
        if (isShowing()) {
          dismiss();
          if (mCancelListener != null) {
            mCancelListener.onCancel(GameCharacterDialog.this);
          }
        }
      }
    });

    mDialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 如果没有选择，不能继续
        if (mGameZone == null) {
          return;
        }
        // Server selection lives in the serverText tag; when the zone needs a server and none is
        // tagged, a toast asks for one and nothing else happens.
        if (mGameZone.hasServer && mDialogBinding.serverText.getTag() == null) {
          ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), mContext.getResources().getString(R.string.task_need_server), android.widget.Toast.LENGTH_SHORT).show();
          return;
        }
        // A missing role opens the prompt to launch or download the game instead of confirming.
        if (mGameZone.hasRole && mDialogBinding.roleText.getTag() == null) {
          showCreateGameRole();
          return;
        }

        // Without a confirm listener the click does nothing and the dialog stays open.
        if (mConfirmListener != null) {
          // Defaults used as they stand for zones with neither server nor role: android zone and
          // platform ids, empty server id and name, and the zone's default role id.
          GameRoleSelection selection = new GameRoleSelection();
          selection.groupId = mGameZone.androidZoneId;
          selection.roleInfoId = mGameZone.androidPlatformId;
          selection.appId = mGameDetail.appid;
          selection.serverId = "";
          selection.roleId = mGameZone.defaultRoleId;
          selection.roleName = "";

          // Tagged server and role overwrite the defaults only when present, so a zone with roles
          // but no servers still gets the chosen role.
          if (mGameZone.hasServer || mGameZone.hasRole) {
            GameServer gameServer = (GameServer) mDialogBinding.serverText.getTag();
            if (gameServer != null) {
              selection.serverId = gameServer.serverId;
              selection.serverName = gameServer.name;
            }
            GameRole gameRole = (GameRole) mDialogBinding.roleText.getTag();
            if (gameRole != null) {
              selection.roleId = gameRole.roleId;
              selection.roleName = gameRole.roleName;
            }
          }
          // The dialog closes before onConfirm runs, so the listener sees it already dismissed.
          if (isShowing()) {
            dismiss();
          }
          mConfirmListener.onConfirm(selection);
        }
      }
    });
    if (mNeedAccountSwitch) {
      mDialogBinding.switchAccountButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (isShowing()) {
            dismiss();
          }

          // With no owner activity, or one that is finishing, the dialog still closes but no
          // switch starts and the switch listener is not called.
          if (mOwnerActivity == null || mOwnerActivity.isFinishing()) {
            return;
          }
          // The switch is started before the listener is told, and the listener gets the button id
          // as its which argument.
          AccountUtil.switchAccount(mOwnerActivity);
          if (mAccountSwitchListener != null) {
            mAccountSwitchListener.onClick(GameCharacterDialog.this, mDialogBinding.switchAccountButton.getId());
          }
        }
      });
    } else {
      // When switching is not wanted the button is removed from the layout and gets no click
      // handler.
      mDialogBinding.switchAccountButton.setVisibility(View.GONE);
    }
    initData();
  }

  /**
   * QQ accounts show their number and WeChat accounts the profile nickname, each with a small
   * icon; any other account type leaves the text as laid out.
   */
  private void initAccount() {
    Account account = AccountUtil.getAccount();
    if (account instanceof QQAccount) {
      QQAccount qqAccount = (QQAccount) account;
      mDialogBinding.accountText.setText(String.valueOf(qqAccount.qq));
      Drawable drawable = mContext.getResources().getDrawable(R.drawable.compete_register_qqicon);
      // Icon bounds are given in dp and converted, then truncated to int; at density 2.0, 12.5 dp
      // gives 25 px wide and 14 dp gives 28 px high.
      drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mContext, 12.5f), (int) DensityUtil.dp2px(mContext, 14f));
      mDialogBinding.accountText.setCompoundDrawables(drawable, null, null, null);
    } else if (account instanceof WXAccount) {
      String name = AccountUtil.getUserProfile().nickName;
      mDialogBinding.accountText.setText(name);
      Drawable drawable = mContext.getResources().getDrawable(R.drawable.compete_register_wechat);
      drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mContext, 14f), (int) DensityUtil.dp2px(mContext, 12f));
      mDialogBinding.accountText.setCompoundDrawables(drawable, null, null, null);
    }
  }

  /**
   * Login type 2 picks channel "weixin" and every other type picks "qq"; the channel is sent with
   * the zone request.
   */
  private void initData() {
    GameDetailRequest gameDetailRequest = new GameDetailRequest(GameRepository.getInstance(), mAppId);
    final String channel;
    if (AccountUtil.getLoginType() == 2) {
      channel = "weixin";
    } else {
      channel = "qq";
    }
    GameZoneRequest gameZoneRequest = new GameZoneRequest(GameRepository.getInstance(), mAppId, channel);
    // zip waits for both detail and zone; if either fails only the error toast shows, neither
    // field is set, and confirm clicks stay ignored.
    mCompositeSubscription.add(rx.Observable.zip(gameDetailRequest.execute(), gameZoneRequest.execute(), new Func2<GameDetail, GameZone, GameZoneHolder>() {
          @Override
          public GameZoneHolder call(GameDetail detail, GameZone gameZone) {
            return new GameZoneHolder(detail, gameZone);
          }
        })
            .subscribe(new Action1<GameZoneHolder>() {
              @Override
              public void call(GameZoneHolder holder) {
                mGameZone = holder.gameZone;
                mGameDetail = holder.detail;
                mAppAliasName = mGameDetail.aliasName;
                // The last-role lookup starts only after zone and detail are stored, because
                // preselection needs the zone's server list.
                getLastGameRoles();
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable e) {
                ToastUtil.makeText(mContext, R.string.game_get_zone_error, android.widget.Toast.LENGTH_LONG).show();
                Logger.e(TAG, "call: get game info err" + e.toString());
              }
            }));
  }

  private void getLastGameRoles() {
    LastGameRoleRequest lastGameRolesRequest = new LastGameRoleRequest(mAppId);
    mCompositeSubscription.add(lastGameRolesRequest.execute()
        .subscribe(new Action1<ArrayList<GameRole>>() {
          @Override
          public void call(ArrayList<GameRole> roles) {
            // A null or empty list leaves mLastGameRole null, so nothing is preselected.
            if (roles != null && !roles.isEmpty()) {
              mLastGameRole = roles.get(0);
            }
            initGameZone();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {
            Logger.e(TAG, "getLastGameRoles exception:" + e.toString());
            // Failure still builds the server and role rows; only the preselection is lost.
            initGameZone();
          }
        }));
  }

  @Override
  public void setOnDismissListener(OnDismissListener listener) {
    super.setOnDismissListener(listener);
    if (mCompositeSubscription != null && mCompositeSubscription.isUnsubscribed()) {
      mCompositeSubscription.unsubscribe();
    }
  }

  /**
   * Does nothing before a zone is loaded. The server row becomes visible and clickable only when
   * hasServer; the role row is shown and the last role preselected only when hasRole; with
   * neither, both rows are hidden and confirm uses the zone defaults.
   */
  private void initGameZone() {
    if (mGameZone != null) {
      if (mGameZone.hasServer || mGameZone.hasRole) {
        if (mGameZone.hasServer) {
          mDialogBinding.serverLayout.setVisibility(View.VISIBLE);
          mDialogBinding.serverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              showSelectGameServer();
            }
          });
        }
        if (mGameZone.hasRole) {
          mDialogBinding.roleLayout.setVisibility(View.VISIBLE);
          selectLastGameRole();
        }
      } else {
        mDialogBinding.serverLayout.setVisibility(View.GONE);
        mDialogBinding.roleLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The last role's serverId is looked up among the zone's servers; preselection happens only when
   * that server is found and the role has a non-empty name, setting both tags so confirm can pass
   * without further input.
   */
  private void selectLastGameRole() {
    if (mLastGameRole != null && mGameZone != null) {
      String zoneId = mLastGameRole.serverId;
      GameServer server = mGameZone.findServer(zoneId);
      if (server != null && !TextUtils.isEmpty(mLastGameRole.roleName)) {
        resetGameServer(server);
        resetGameRole(mLastGameRole);
      }
    }
  }

  private void showSelectGameServer() {
    mDialogBinding.serverText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
    // The picker lists server names of the current platform and opens at the previously chosen
    // server's index.
    final ArrayList<GameServer> gameSeverList = mCurrentSelectPlatform == PLATFORM_ANDROID_ID ? mGameZone.androidServers : mGameZone.iosServers;
    ArrayList<String> gameServerNameList = new ArrayList<>();
    for (GameServer server : gameSeverList) {
      gameServerNameList.add(server.name);
    }
    final ActionSheet actionSheet = ActionSheet.create(mContext);
    actionSheet.setCanceledOnTouchOutside(true);
    CompetePickerView itemPickerView = new CompetePickerView(mContext);
    itemPickerView.setItems(gameServerNameList);
    itemPickerView.setCurrentIndex(mCurrentServerIndex);
    itemPickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
      @Override
      public void onCancel() {
        actionSheet.dismiss();
      }

      @Override
      public void onConfirm(int index) {
        // The list is read again at confirm time, and an index outside it is ignored, though the
        // sheet still closes.
        ArrayList<GameServer> gameServers = mCurrentSelectPlatform == PLATFORM_ANDROID_ID ?
            mGameZone.androidServers : mGameZone.iosServers;
        if (index >= 0 && index < gameServers.size()) {
          GameServer gameSever = gameServers.get(index);
          resetGameServer(gameSever);
          // Changing the server clears the role tag and its click handler first, so a role from
          // the old server cannot be picked while the new list loads.
          if (mGameZone.hasRole) {
            resetGameRole(null);
            mDialogBinding.roleText.setOnClickListener(null);
            int groupId = mCurrentSelectPlatform == PLATFORM_ANDROID_ID ? mGameZone.androidZoneId : mGameZone.iosZoneId;
            int roleInfoId = mCurrentSelectPlatform == PLATFORM_ANDROID_ID ? mGameZone.androidPlatformId : mGameZone.iosPlatformId;
            getGameRole(mAppAliasName, groupId, gameSever.serverId, roleInfoId, mGameZone.zoneName);
          }
        }
        if (actionSheet != null && actionSheet.isShowing()) {
          actionSheet.dismiss();
        }
      }

      @Override
      public void onSelected(int index) {
      }
    });
    actionSheet.setActionContentView(itemPickerView, new LinearLayout.LayoutParams(-1, -2));
    actionSheet.show();
  }

  /**
   * One returned role is selected automatically; several make roleText open a picker but select
   * nothing, so confirm prompts until one is chosen; none shows the no-role text with the tag left
   * as it was.
   */
  private void getGameRole(String appAlias, int group, String server, int roleInfo, String channel) {
    if (mCompositeSubscription != null) {
      GameRoleRequest request = new GameRoleRequest(GameRepository.getInstance(), appAlias, group, server, roleInfo, channel);
      mCompositeSubscription.add(request.execute().subscribe(new Action1<ArrayList<GameRole>>() {
        @Override
        public void call(final ArrayList<GameRole> roles) {
          int len = roles.size();
          if (len > 0) {
            // The bind listener hears onRoleBound whenever at least one role comes back, before
            // any selection is made.
            if (mBindRoleListener != null) {
              mBindRoleListener.onRoleBound();
            }
            if (len == 1) {
              GameRole gameRole = roles.get(0);
              resetGameRole(gameRole);
            } else {
              mDialogBinding.roleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  showSelectGameRole(roles);
                }
              });
            }
          } else {
            if (mBindRoleListener != null) {
              mBindRoleListener.onRoleUnbound();
            }
            mDialogBinding.roleText.setText(mContext.getResources().getString(R.string.compete_register_no_role));
            mDialogBinding.roleText.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable e) {
          // A failed request is treated like an empty result for the bind listener and the role
          // text, with an extra error toast.
          if (mBindRoleListener != null) {
            mBindRoleListener.onRoleUnbound();
          }
          Logger.e(TAG, "get game role fail:" + e.toString());
          ToastUtil.makeText(mContext, R.string.game_get_role_error, android.widget.Toast.LENGTH_LONG).show();
          mDialogBinding.roleText.setText(mContext.getResources().getString(R.string.compete_register_no_role));
          mDialogBinding.roleText.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
        }
      }));
    }
  }

  /**
   * The picker lists role names and always opens at the first role; confirming sets text, tag and
   * color like resetGameRole but leaves the arrow drawable as it was.
   */
  private void showSelectGameRole(final ArrayList<GameRole> roles) {
    mDialogBinding.roleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
    ArrayList<String> serverNameList = new ArrayList<>();
    for (GameRole role : roles) {
      serverNameList.add(role.roleName);
    }
    final ActionSheet actionSheet = ActionSheet.create(mContext);
    actionSheet.setCanceledOnTouchOutside(true);
    CompetePickerView itemPickerView = new CompetePickerView(mContext);
    itemPickerView.setItems(serverNameList);
    itemPickerView.setCurrentIndex(0);
    itemPickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
      @Override
      public void onCancel() {
        if (actionSheet != null && actionSheet.isShowing()) {
          actionSheet.dismiss();
        }
      }

      @Override
      public void onConfirm(int index) {
        // An out-of-range index changes nothing but still closes the sheet.
        if (index >= 0 && index < roles.size()) {
          GameRole role = roles.get(index);
          mDialogBinding.roleText.setText(role.roleName);
          mDialogBinding.roleText.setTag(role);
          mDialogBinding.roleText.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
        }
        if (actionSheet != null && actionSheet.isShowing()) {
          actionSheet.dismiss();
        }
      }

      @Override
      public void onSelected(int index) {
      }
    });
    actionSheet.setActionContentView(itemPickerView, new LinearLayout.LayoutParams(-1, -2));
    actionSheet.show();
  }

  /**
   * A server stores its index for the next picker and fills text and tag; null restores the
   * select-server prompt, clears the tag and resets the index to 0.
   */
  private void resetGameServer(GameServer gameServer) {
    if (gameServer != null) {
      mCurrentServerIndex = gameServer.index;
      mDialogBinding.serverText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
      mDialogBinding.serverText.setText(gameServer.name);
      mDialogBinding.serverText.setTag(gameServer);
      mDialogBinding.serverText.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
    } else {
      mCurrentServerIndex = 0;
      mDialogBinding.serverText.setText(mContext.getString(R.string.compete_register_select_server));
      mDialogBinding.serverText.setTag(null);
      mDialogBinding.serverText.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));
      mDialogBinding.serverText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);
    }
  }

  /**
   * A role fills text and tag in the selected color; null restores the select-role prompt in the
   * muted color and clears the tag, which makes confirm prompt for a role again.
   */
  private void resetGameRole(GameRole gameRole) {
    if (gameRole != null) {
      mDialogBinding.roleText.setText(gameRole.roleName);
      mDialogBinding.roleText.setTag(gameRole);
      mDialogBinding.roleText.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
    } else {
      mDialogBinding.roleText.setText(mContext.getString(R.string.compete_register_select_role));
      mDialogBinding.roleText.setTag(null);

      mDialogBinding.roleText.setTextColor(mContext.getResources().getColor(R.color.third_level_text_color));

      mDialogBinding.roleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.compete_register_gray, 0);

    }
  }

  /**
   * 设置没有角色时提示的文案
   */
  public void setRoleNoneTips(String tips) {
    // Subtitle for the missing-role prompt; null or empty falls back to the default string.
    mRoleTips = tips;
  }

  /**
   * Reached only from confirm after the zone is loaded, and zone and detail are stored together,
   * so mGameDetail is set here. An installed game gets a start-game button; otherwise the button
   * starts a download, closes this dialog and shows a toast.
   */
  private void showCreateGameRole() {
    Resources res = mContext.getResources();
    String title = res.getString(R.string.compete_register_title_tips);
    String subTitle = !TextUtils.isEmpty(mRoleTips) ? mRoleTips : res.getString(R.string.task_need_role);
    if (PackageUtil.isAppInstalled(mContext, mGameDetail.pkgName)) {
      DialogHelper.createDialog(mContext, title, (CharSequence) subTitle, R.string.compete_register_start_game, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              AppUtil.startApp(mContext, mGameDetail.pkgName, null, 0);
            }
          }).show();
    } else {
      DialogHelper.createDialog(mContext, title, (CharSequence) subTitle, R.string.compete_register_confirm_download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              DownloadManager.getInstance().download(mGameDetail, "task");
              dismiss();
              ToastUtil.makeText(mContext, R.string.compete_register_start_download, android.widget.Toast.LENGTH_LONG).show();
            }
          }).show();
    }
  }

  /**
   * onRoleBound fires when a role request returns at least one role; onRoleUnbound fires on an
   * empty result or a failed request.
   */
  public static interface BindRoleListener {
    void onRoleBound();

    void onRoleUnbound();
  }

  /**
   * Receives the assembled selection after the dialog has been dismissed.
   */
  public static interface ConfirmListener {
    void onConfirm(GameRoleSelection selection);
  }

  /**
   * Pairs the two zipped results so both can be stored in one subscriber call.
   */
  private static class GameZoneHolder {
    GameDetail detail;
    GameZone gameZone;

    public GameZoneHolder(GameDetail detail, GameZone gameZone) {
      this.detail = detail;
      this.gameZone = gameZone;
    }
  }
}
