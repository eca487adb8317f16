/*
 * Turns an incoming push message into a typed command and publishes it. onPushMessageReceived
 * wraps the message's extension map in a PushCommand, switches on its command name and hands it to
 * one static decoder, which parses the JSON body into a specific command object or returns null on
 * failure. A non-null result gets the source msgId and command name copied onto it and is posted
 * on the RxBus for subscribers, after which a report is sent for the message. The decoders share
 * no state, but some act while decoding: the account-monitor decoder marks the logged-in user, and
 * the cloud-command decoder schedules a delayed pull on the main thread instead of returning a
 * command.
 */
package com.tencent.jaltalor.helper.push;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.jaltalor.app.startup.CloudCommand;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.anchorgame.GameDistEntrance;
import com.tencent.jaltalor.data.model.anchorpresent.AnchorPresentDetail;
import com.tencent.jaltalor.data.model.video.AuthorityResult;
import com.tencent.jaltalor.domain.interactor.report.MessageReport;
import com.tencent.jaltalor.helper.push.pushcmd.AnchorGameDistCommand;
import com.tencent.jaltalor.helper.push.pushcmd.AnchorPresentCommand;
import com.tencent.jaltalor.helper.push.pushcmd.BattleLaunchCommand;
import com.tencent.jaltalor.helper.push.pushcmd.BattleMatchCommand;
import com.tencent.jaltalor.helper.push.pushcmd.FansMatchPushCommand;
import com.tencent.jaltalor.helper.push.pushcmd.MatchPushCommand;
import com.tencent.jaltalor.helper.push.pushcmd.MonitorAccountCommand;
import com.tencent.jaltalor.helper.push.pushcmd.RoomAuthCommand;
import com.tencent.jaltalor.helper.push.pushcmd.RoomManageCommand;
import com.tencent.jaltalor.helper.push.pushcmd.UserUpgradeCommand;
import com.tencent.jaltalor.helper.util.AccountUtil;

import org.json.JSONObject;

public class JaltalorPushCommandDispatcher {
    public static final String TAG = "JaltalorPushCommandDispatcher";

    /**
     * Command names compared against pushCmd in the switch below; each one selects exactly one
     * decoder.
     */
    private static final String ROOM_MANAGE_CMD = "SManaAdminMsg";
    private static final String ROOM_AUTH_CMD = "SAuthResult";
    private static final String ANCHOR_PRESENT_CMD = "pgg_anchor_present";
    private static final String BATTLE_ROOM_MATCHING = "SMatchingRoomInfo";
    private static final String BATTLE_LAUNCH_GAME = "SLaunchGameInfo";
    private static final String MONITOR_ACCOUNT = "SMonitorAccount"; // 用户监控
    private static final String PGG_ANCHOR_GAME_DIST = "pgg_anchor_game_dist";    //游戏投放通知
    private static final String USER_UPGRADE_CMD = "SUserUpgradeInfo"; //用户升级

    private static final String MATCH_COMMON_MSG = "ELP_COMMON_MSG"; //匹配通用消息
    private static final String CLOUD_COMMAND = "pgg_push_cmd"; //动态命令
    private static final String FANS_MATCH_COMMMAND_MSG = "PUSH_CMD_ABG_JOIN_GAME"; //加入新的赛事


    /**
     * Deserializes the body straight into RoomManageCommand, itself a PushCommand, so the caller
     * fills in msgId and pushCmd afterwards; any parse exception yields null.
     */
    public static PushCommand decodeRoomManageCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeRoomManageCmd");

            Gson gson = new Gson();
            return  gson.fromJson(cmd.cmdBody, RoomManageCommand.class);
        } catch (Exception e) {
            GLog.e(TAG, "decodeRoomAuthCmd error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Wraps the parsed AuthorityResult in a new RoomAuthCommand rather than decoding the command
     * type directly, so a body that Gson maps to null still produces a non-null command whose
     * authorityResult is null.
     */
    public static PushCommand decodeRoomAuthCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeRoomAuthCmd");

            Gson gson = new Gson();
            AuthorityResult authorityResult = gson.fromJson(cmd.cmdBody, AuthorityResult.class);
            RoomAuthCommand authCommand = new RoomAuthCommand();
            authCommand.authorityResult = authorityResult;
            return  authCommand;
        } catch (Exception e) {
            GLog.e(TAG, "decodeRoomAuthCmd error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    public static PushCommand decodeAnchorPresentCmd(PushCommand cmd) {
        // Declared outside the try so a throwing parse returns null, while a successful parse
        // returns the command even when its detail is null.
        AnchorPresentCommand pushCmd = null;
        try {
            GLog.i(TAG, "begin to decodeAnchorPresentCmd");

            Gson gson = new Gson();
            AnchorPresentDetail anchorPresentDetail = gson.fromJson(cmd.cmdBody, AnchorPresentDetail.class);
            pushCmd = new AnchorPresentCommand();
            pushCmd.detail = anchorPresentDetail;
        } catch (Exception e) {
            GLog.e(TAG, "decodeAnchorPresentCmd error", e);
            e.printStackTrace();
        }
        return pushCmd;
    }

    /**
     * Delegates parsing to BattleMatchCommand.fromJson; a null result is logged as empty and falls
     * through to return null, so nothing is posted.
     */
    public static PushCommand decodeBattleRoomMatchCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeBattleRoomMatchCmd");

            BattleMatchCommand battleMatchCommand = BattleMatchCommand.fromJson(cmd.cmdBody);
            if (battleMatchCommand!= null) {
                GLog.i(TAG, "battleMatchDecodeByJSON:" + battleMatchCommand.toString());
                return battleMatchCommand;
            } else {
                GLog.e(TAG, "decodeBattleRoomMatchCmd empty");
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeBattleRoomMatchCmd error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    public static PushCommand decodeBattleLaunchCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeBattleLaunchCmd");

            BattleLaunchCommand battleLaunchCommand = BattleLaunchCommand.fromJson(cmd.cmdBody);
            if (battleLaunchCommand != null) {
                return battleLaunchCommand;
            } else {
                GLog.e(TAG, "decodeBattleLaunchCmd empty");
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeBattleLaunchCmd error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the monitor end time matters here: the user is marked through AccountUtil.setColorUser
     * when that time is positive and someone is logged in.
     */
    public static PushCommand decodeMonitorAccountCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin decodeMonitorAccountCmd");
            Gson gson = new Gson();
            MonitorAccountCommand monitorAccountCommand = gson.fromJson(cmd.cmdBody, MonitorAccountCommand.class);
            if(monitorAccountCommand != null && monitorAccountCommand.monitorEndTime > 0 && AccountUtil.isLogin()) {
                AccountUtil.setColorUser(monitorAccountCommand.monitorEndTime);
            }
            // Returned even when the marking was skipped, e.g. a body with monitorEndTime 0 still
            // yields a command to post.
            return monitorAccountCommand;
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG,"decodeMonitorAccountCmd exception:" + e.getMessage());
        }
        return null;
    }

    public static PushCommand decodeAnchorGameDistCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeAnchorGameDistCmd");

            Gson gson = new Gson();
            GameDistEntrance gameDistEntrance = gson.fromJson(cmd.cmdBody, GameDistEntrance.class);
            // Checked before wrapping so that an empty body produces no AnchorGameDistCommand
            // instead of one holding a null entrance.
            if (gameDistEntrance != null) {
                return new AnchorGameDistCommand( gameDistEntrance);
            } else {
                GLog.e(TAG, "decodeAnchorGameDistCmd empty");
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeAnchorGameDistCmd error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用户升级命令
     */
public static PushCommand decodeUserUpgradeCmd(PushCommand cmd) {

        // Declared outside the try so that if parsing priv_info throws after the Gson parse
        // succeeded, the partly filled command is still returned and posted.
        UserUpgradeCommand pushCommand = null;

        try {
            GLog.i(TAG, "decodeUserUpgradeCmd begin");
            Gson gson = new Gson();
            pushCommand = gson.fromJson(cmd.cmdBody, UserUpgradeCommand.class);
            if (pushCommand != null) {

                // priv_info is parsed separately into privilegeDetail; when that parse gives null,
                // privilegeDetail keeps whatever value Gson left in it.
                PrivilegeDetail detail = UserPrivilegeRepositoryImpl.parsePrivilegeDetail(pushCommand.priv_info);
                if (detail != null) {
                    pushCommand.privilegeDetail = detail;
                    GLog.i(TAG, "decodeUserUpgradeCmd success privilegeDetail=" + detail.toString());
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeUserUpgradeCmd error" + e.toString());
            e.printStackTrace();
        }
        return pushCommand;
    }

    public static PushCommand decodeMatchChangeCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeMatchChangeCommand");


            // Same pattern as the battle decoders: MatchPushCommand.fromJson does the parsing, and
            // null or an exception both lead to a null return.
            MatchPushCommand matchPushCommand = MatchPushCommand.fromJson(cmd.cmdBody);
            if (matchPushCommand != null) {
                return matchPushCommand;
            } else {
                GLog.e(TAG, "decodeMatchChangeCommand empty");
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeMatchChangeCommand error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 动态指令。云控
     * 收到推送，延迟 delay 秒（默认2分钟）后调用 CloudCommand.process
     */
    public static PushCommand decodeCloudCommand(PushCommand cmd) {
        // The only decoder that guards against a null command; the others dereference cmd.cmdBody
        // directly.
        if (cmd == null) {
            GLog.i(TAG, "CloudCommand:no push command.");
            return null;
        }

        try {
            // optInt gives an int widened to long, defaulting to 120 seconds when the key is
            // absent or not numeric; for a body {"delay":30} the task runs after 30 * 1000 = 30000
            // ms, and the multiplication happens in long. A malformed body throws here, is logged,
            // and nothing is scheduled.
            long delay = new JSONObject(cmd.cmdBody).optInt("delay", 2 * 60);
            GLog.i(TAG, "CloudCommand:pull command after 2 minutes.");

            // Posting to the main looper runs CloudCommand.process on the UI thread no matter
            // which thread delivered the push.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    CloudCommand.process();
                }
            }, delay * 1000);
        } catch (Exception e) {
            GLog.e(TAG, "cloudCommand:" + e.toString());
        }

        // Always null, so a cloud command is marked handled but never reaches the RxBus; its only
        // effect is the delayed pull.
        return null;
    }


    /**
     * Declares the narrower FansMatchPushCommand return type, which the dispatcher still assigns
     * to a PushCommand.
     */
    public static FansMatchPushCommand decodeFansMatchCmd(PushCommand cmd) {
        try {
            GLog.i(TAG, "begin to decodeFansMatchCommand");


            FansMatchPushCommand matchPushCommand = FansMatchPushCommand.fromJson(cmd.cmdBody);
            if (matchPushCommand != null) {
                return matchPushCommand;
            } else {
                GLog.e(TAG, "decodeFansMatchCommand empty");
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeFansMatchCommand error" + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true for any of the eleven known command names even when decoding failed and nothing
     * was posted; only the default branch leaves it false.
     */
    public boolean onPushMessageReceived(PushBaseMessage push) {
        boolean handled = false;

        // push must be non-null; its extension map is the sole input to the PushCommand being
        // dispatched.
        final PushCommand pushCmd = new PushCommand(push.extContentMap);
        GLog.i(TAG, "onPushMessageReceived " + pushCmd);

        PushCommand toPushCmd = null;
        // A switch on a String throws NullPointerException when pushCmd is null, which happens
        // before the report below, so such a message is neither reported nor handled and the
        // exception reaches the caller.
        switch (pushCmd.pushCmd) {
            case ROOM_MANAGE_CMD:
                handled = true;
                toPushCmd = decodeRoomManageCmd(pushCmd);
                break;
            case ROOM_AUTH_CMD:
                handled = true;
                toPushCmd = decodeRoomAuthCmd(pushCmd);
                break;
            case ANCHOR_PRESENT_CMD:
                handled = true;
                toPushCmd = decodeAnchorPresentCmd(pushCmd);
                break;
            case BATTLE_ROOM_MATCHING:
                handled = true;
                toPushCmd = decodeBattleRoomMatchCmd(pushCmd);
                break;
            case BATTLE_LAUNCH_GAME:
                handled = true;
                toPushCmd = decodeBattleLaunchCmd(pushCmd);
                break;
            case MONITOR_ACCOUNT:
                handled = true;
                toPushCmd = decodeMonitorAccountCmd(pushCmd);
                break;
            case PGG_ANCHOR_GAME_DIST:
                handled = true;
                toPushCmd = decodeAnchorGameDistCmd(pushCmd);
                break;
            case USER_UPGRADE_CMD:
                handled = true;
                toPushCmd = decodeUserUpgradeCmd(pushCmd);
                break;
            case MATCH_COMMON_MSG:
                handled = true;
                toPushCmd = decodeMatchChangeCmd(pushCmd);
                break;
            case CLOUD_COMMAND:
                handled = true;
                toPushCmd = decodeCloudCommand(pushCmd);
                break;
            case FANS_MATCH_COMMMAND_MSG:
                handled = true;
                toPushCmd = decodeFansMatchCmd(pushCmd);
                break;
            default:
                GLog.i(TAG, "Receive push command not supported, cmd="+pushCmd.pushCmd);
                break;
        }

        if (toPushCmd != null) {
            GLog.i(TAG, "begin to post push command");
            // Decoders build fresh objects from the body alone, so the routing fields of the
            // incoming command must be copied over before posting for subscribers to see them.
            toPushCmd.msgId = pushCmd.msgId;
            toPushCmd.pushCmd = pushCmd.pushCmd;
            RxBus.getInstance().post(toPushCmd);
        }

        // Runs for every message that got past the switch, decoded or not; a failing report is
        // logged and swallowed so it cannot change the returned value.
        try {
            MessageReport mr = new MessageReport(pushCmd.msgId, pushCmd.userId, 1);
            mr.setPushType(push.pushFrom);
            // pushType 1 is reported as "notify" and any other value as "message".
            mr.setXGPushType(push.pushType == 1 ? "notify" : "message");
            mr.setPushCmd(pushCmd.pushCmd).report();
        } catch (Exception e) {
            GLog.e(TAG, "onPushMessageReceived exception:" + e.toString());
        }
        return handled;
    }

    /**
     * Clicks on a push are accepted and ignored; nothing is decoded or reported for them.
     */
    public void onPushMessageClicked(PushBaseMessage push) {

    }
}
