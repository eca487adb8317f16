/*
 * Models an esports match for display, built either from a protocol sport record or from another
 * match model. It turns its type and status codes into UI text, color and icon. Team matches (type
 * 1) and individual matches (type 2) use separate status code sets, so every status helper first
 * branches on matchType and then reads status. The same number can mean different things: 2 is
 * pre-game for a team match but sign-up open for an individual one. canSignIn drives
 * getStatusColor, and getExt18 gives a single mutually exclusive badge code.
 */
package com.tencent.jaltalor.data.model.lbs;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.helper.util.DistanceUtil;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportInfo;

import java.util.ArrayList;

public class MatchInfo {

  /**
   * Any other matchType makes the status helpers fall through to their empty defaults.
   */
  public static final int TYPE_TEAM = 1;
  public static final int TYPE_INDIVIDUAL = 2;
  public static final int STATUS_CAN_SIGNIN = 1;
  public static final int STATUS_PRE_GAMEING = 2;
  public static final int STATUS_UNDERWAY = 3;
  public static final int STATUS_RESULT_SET = 4;
  public static final int STATUS_GAMEOVER = 5;
  /**
   * Individual-match codes 1, 2 and 4 also appear among the team codes, so a status only has
   * meaning together with matchType.
   */
  public static final int STATUS_IDV_WAIT = 1;
  public static final int STATUS_IDV_CAN_SIGNIN = 2;
  public static final int STATUS_IDV_UNDERWAY = 4;
  public static final int STATUS_IDV_GAMEOVER = 8;
  public static final int STATUS_IDV_SCORING = 1001;
  public static final int STATUS_IDV_PAUSED = 1002;
  public static final int STATUS_IDV_NOT_BEGIN = 0;

  public static final int DISABLED = 3;
  public static final int PUBLISHED_MATCH = 2; // 赛事已经发布(对外公布)
  public static final int NOT_PUBLISH_MATCH = 0; // 赛事尚未公布

  public static final int CAN_PUBLISH = 1; // app可以发布赛事
  public static final int ORGANIZER_TYPE_OFFICIAL = 1; // 官方赛事
  public static final int ORGANIZER_TYPE_BUSINESS = 2; // B端赛事
  public static final int ORGANIZER_TYPE_POI = 3; // POI赛事

  /**
   * Filled only by the sport-record constructor from its award list.
   */
  public ArrayList<Award> awards = new ArrayList<>();
  public ArrayList<String> tags = new ArrayList<>();
  /**
   * Badge code from getExt18, 0 to 4; only the match-model constructor sets it.
   */
  public int ext18 = 0;
  public String awardStr = "";
  public String participateStr = "";

  /**
   * 1分区赛事； 2 个人赛
   */
  public int matchType;
  public String matchName;
  public String matchKindPic;
  /**
   * 电竞赛事状态 1报名   2预赛  3进行中  4结果设定 5已结束
   */
  public int matchStatus;

  /**
   * 电竞赛事状态
   */
  public int status;

  public String matchId;

  /**
   * 比赛距离
   */
  public long distance;

  public int isPub;

  public String matchTypeName;
  public String gameAppId;
  public String gameName;
  public int maxSignupNum;
  public int currentSignupNum;
  public String key;
  public String picUrl;
  // 0 未报名     1 已报名
  public int isSignup;
  // 组织者类型：1 官方赛事，2 B端赛事，3 POI赛事
  public int organizer;
  public int isTop;
  /**
   * 比赛进行标志 is_underway：0未开始；1进行中；2 已结束
   */
  public int isUnderWay;


  public MatchInfo() {
  }

  /**
   * Copies only type, name, award text, participation text and the badge code. status stays 0,
   * which for an individual match reads as not begun and open for sign-up.
   */
  public MatchInfo(com.tencent.jaltalor.data.model.match.MatchInfo info) {
    this.matchType = info.matchType;
    matchName = info.matchName;
    awardStr = info.awardInfo;
    participateStr = info.participateInfo;
    ext18 = getExt18(info.isFromSponsor, info.matchType);
  }

  /**
   * Both matchStatus and status take sport.status; the status helpers read only status.
   */
  public MatchInfo(SElpSportInfo sport) {
    matchId = sport.sport_id;
    matchKindPic = sport.sport_kind_img;
    matchName = sport.sport_name;
    matchType = sport.sport_type;
    matchTypeName = sport.sport_type_name;
    gameAppId = sport.appid;
    gameName = sport.app_name;
    maxSignupNum = sport.max_signup_up_num;
    currentSignupNum = sport.cur_signup_num;
    key = sport.secret;
    matchStatus = sport.status;
    distance = sport.distance;
    picUrl = sport.bg_pic_url;
    isSignup = sport.is_signed_up;
    status = sport.status;
    isPub = sport.is_pub;

    tags.addAll(sport.tags);
    copyAwardInfo(sport.award_info.award_list);
    // participateStr is not set here and stays empty, so getSignupStr builds its text from the
    // signup counts.
    awardStr = sport.award_info.award_desc;
    organizer = sport.organizer;
    isTop = sport.is_top;
    isUnderWay = sport.is_underway;
  }

  public boolean isPoiOrganizer(){
    return organizer == ORGANIZER_TYPE_POI;
  }

  public String getAwardStr() {
    return awardStr;
  }

  private void copyAwardInfo(ArrayList<SElpAwardItem> items) {
    for (SElpAwardItem item : items) {
      awards.add(new Award(item));
    }
  }

  /**
   * 状态的描述 region 为 1 的时候有 报名，进行中，结算，结束状态
   */
  public String getStatusString() {
    // Example: a team match with status 2 or 3 gives the ongoing text, while 4 gives the
    // settlement text.
    if (matchType == TYPE_TEAM) {
      switch (status) {
        case STATUS_CAN_SIGNIN:
          return BaseApplication.getString(R.string.can_signin);
        case STATUS_GAMEOVER:
          return BaseApplication.getString(R.string.over);
        case STATUS_PRE_GAMEING:
          return BaseApplication.getString(R.string.match_ongoing);
        case STATUS_RESULT_SET:
          return BaseApplication.getString(R.string.settle);
        case STATUS_UNDERWAY:
          return BaseApplication.getString(R.string.match_ongoing);
      }
    } else if (matchType == TYPE_INDIVIDUAL) {
      // Underway and game-over are checked first. The two switches after them cover waiting and
      // sign-up, then scoring and paused, and any other code ends at the empty string.
      if (status == STATUS_IDV_UNDERWAY) {
        return BaseApplication.getString(R.string.match_ongoing);
      }
      if (status == STATUS_IDV_GAMEOVER) {
        return BaseApplication.getString(R.string.over);
      }
      switch (status) {
        // Not begun (0) and waiting (1) share the waiting text.
        case STATUS_IDV_NOT_BEGIN:
        case STATUS_IDV_WAIT:
          return BaseApplication.getString(R.string.match_wait);
        case STATUS_IDV_CAN_SIGNIN:
          return BaseApplication.getString(R.string.can_signin);
      }
      switch (status) {
        case STATUS_IDV_SCORING:
          return BaseApplication.getString(R.string.match_scoring);
        case STATUS_IDV_PAUSED:
          return BaseApplication.getString(R.string.match_paused);
      }
    }
    return "";
  }

  public boolean canSignIn() {
    // An individual match allows sign-up both when open (2) and when not begun (0); a team match
    // only at status 1.
    boolean canSignIn = (matchType == TYPE_TEAM && status == STATUS_CAN_SIGNIN) || (matchType == TYPE_INDIVIDUAL && (status
            == STATUS_IDV_CAN_SIGNIN || status == STATUS_IDV_NOT_BEGIN));
    return canSignIn;
  }

  public boolean isMatching() {
    // Team pre-game (2) counts as in progress, just like underway (3).
    boolean underWay = (matchType == TYPE_TEAM && (status == STATUS_UNDERWAY || status == STATUS_PRE_GAMEING))
            || (matchType == TYPE_INDIVIDUAL && status == STATUS_IDV_UNDERWAY);
    return underWay;
  }

  public int getStatusColor() {
    // Highlight color only while sign-up is possible; every other state, unknown codes included,
    // gets the second-level color.
    if (canSignIn()) {
      return BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color);
    } else {
      return BaseApplication.getApplicationContext().getResources().getColor(R.color.second_level_frame_color);
    }

  }

  /**
   * Returns the in-progress icon for ongoing, pre-game, scoring and paused states, and the sign-up
   * icon for the other known states. Returns 0 for an unknown type or status.
   */
  public int getStatusDrawable() {
    BaseApplication.getApplicationContext().getResources();
    if (matchType == TYPE_TEAM) {
      switch (status) {
        case STATUS_CAN_SIGNIN:
          return R.drawable.signup;
        case STATUS_GAMEOVER:
          return R.drawable.signup;
        case STATUS_PRE_GAMEING:
          return R.drawable.maching;
        case STATUS_RESULT_SET:
          return R.drawable.signup;
        case STATUS_UNDERWAY:
          return R.drawable.maching;
      }
    } else if (matchType == TYPE_INDIVIDUAL) {
      if (status == STATUS_IDV_UNDERWAY) {
        return R.drawable.maching;
      }
      if (status == STATUS_IDV_GAMEOVER) {
        return R.drawable.signup;
      }
      switch (status) {
        case STATUS_IDV_NOT_BEGIN:
        case STATUS_IDV_WAIT:
          return R.drawable.signup;
        case STATUS_IDV_CAN_SIGNIN:
          //  can sign
          return R.drawable.signup;
      }
      switch (status) {
        case STATUS_IDV_PAUSED:
          return R.drawable.maching;
        case STATUS_IDV_SCORING:
          return R.drawable.maching;
      }
    }
    return 0;
  }

  /**
   * Data-binding adapter for android:drawableTop on BaseTextView. It places the resource above the
   * text at its intrinsic size, and 0 leaves no drawable there.
   */
  @BindingAdapter("android:drawableTop")
  public static void setDrawable(BaseTextView textView, @DrawableRes int imageRes) {
    textView.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
  }

  public String getSignupStr() {
    // Participation text from the source model, when present, wins over the computed counts.
    if (!TextUtils.isEmpty(participateStr)){
      return participateStr;
    }
    if (matchType == TYPE_INDIVIDUAL) {
      // 个人赛不显示报名上限
      return "" + currentSignupNum + getSuffix();
    }
    // Team example: 12 signed up of 32 gives "12/32" followed by the team suffix.
    return "" + currentSignupNum + "/" + maxSignupNum + getSuffix();
  }

  /**
   * The unit suffix depends on match type and is empty for unknown types.
   */
  private String getSuffix() {
    if (matchType == TYPE_TEAM) {
      return BaseApplication.getString(R.string.suffix_team);
    }

    if (matchType == TYPE_INDIVIDUAL) {
      return BaseApplication.getString(R.string.suffix_person);
    }
    return "";
  }

  public String getDistanceStr() {
    return DistanceUtil.formatDistance(distance);
  }


  /**
   * 一个比赛最多只能拥有一个图标，并且必须是互斥的
   * @return  0 没有图标，1 主办方个人赛，2 非主办方个人赛，3 主办方分区赛，4 非主办方分区赛
   */
  public int getExt18(boolean isFromSponsor, int matchType){
    // Uses the matchType parameter, not the field. Example: a sponsor's individual match gives 1,
    // a non-sponsor team match gives 4, and any other type gives 0.
    if (isFromSponsor && matchType == TYPE_INDIVIDUAL){
      return 1;
    }else if (!isFromSponsor && matchType == TYPE_INDIVIDUAL){
      return 2;
    }else if (isFromSponsor && matchType == TYPE_TEAM){
      return 3;
    }else if (!isFromSponsor && matchType == TYPE_TEAM){
      return 4;
    }
    return 0;
  }

}
