/*
 * Serializable battle listing that adds status, signup counts, coin amount, launcher player, team
 * name, rank, secret and images to the inherited basic battle fields. It holds data only and has
 * no logic of its own.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;

import java.io.Serializable;

public class BattleInfo extends BattleBasicInfo implements Serializable{
    public int status;
    public boolean isOld;
    public String gameId;
    public String gameName;
    public String battleImg;
    public String battleBgImg;
    public long timeLeft = 0;
    public int maxSignupNum;
    public int curSignupNum;
    public String rewardImg;
    public boolean isSignUp;
    public long battleCoin;
    public String secret;
    public int launchUnit;
    public BattlePlayer battleLauncherInfo;
    public String responseTeamName;
    public String rank;
    public int battleLaunchType;
}
