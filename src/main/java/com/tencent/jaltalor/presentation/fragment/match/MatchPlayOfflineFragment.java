/*
 * Shows the offline stage of a match: a group entry built from the match detail, and a status code
 * derived from the round state that it reports to a parent listener. setMatchData and
 * setStatusListener must be called before the view is first created, because initView reads both
 * once and the view is cached afterwards. onStatusChanged ignores its arguments and resends the
 * stored status with type 1 and sub-status 0.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tencent.hybrid.utils.PackageUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.data.model.match.MatchDetail;
import com.tencent.jaltalor.data.model.match.MatchRoundInfo;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchStatusListener;
import com.tencent.jaltalor.databinding.MatchPlayOfflineFragmentBinding;
import com.tencent.jaltalor.helper.util.MatchDataHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;

public class MatchPlayOfflineFragment extends Fragment implements MatchStatusListener {
   private MatchPlayOfflineFragmentBinding binding;
   private MatchStatusListener statusListener;
   private View rootView;
   private MatchData matchData;
   private int matchStatus;
   private Long qqGroup;
   private MatchRoundInfo roundInfo;

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
      // The view is built once and reused, so later changes to matchData are not shown.
      if (this.rootView == null) {
         this.binding = DataBindingUtil.inflate(inflater, R.layout.match_play_offline_fragment, container, false);
         this.rootView = this.binding.getRoot();
         this.initView();
      }

      return this.rootView;
   }

   public void setMatchData(MatchData matchData) {
      this.matchData = matchData;
   }

   public void setStatusListener(MatchStatusListener listener) {
      this.statusListener = listener;
   }

   private void initView() {
      MatchDetail detail = MatchDataHelper.getMatchDetail(this.matchData);
      // Only the first group id is used; with no groups, the whole group block is hidden (8 is
      // View.GONE).
      if (detail != null && !CollectionUtils.isEmpty(detail.qqGroups)) {
         this.qqGroup = detail.qqGroups.get(0);
         this.binding.groupName.setText(
            BaseApplication.getApplicationContext().getResources().getString(R.string.match_qq_group, this.qqGroup)
         );
         this.binding.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // When the app with that package is installed, a tap opens the group card through a
               // scheme URL built from qqGroup; otherwise a toast is shown.
               if (PackageUtil.isAppInstalled(view.getContext(), "com.tencent.mobileqq")) {
                  String url = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin="
                     + String.valueOf(MatchPlayOfflineFragment.this.qqGroup)
                     + "&card_type=group&source=qrcode";
                  AppUtil.startActivityByScheme(view.getContext(), url);
               } else {
                  ToastUtil.makeText(view.getContext(), R.string.toast_anchor_activity_enter_group_failure_qq_uninstalled, 0).show();
               }
            }
         });
      } else {
         this.binding.groupContainer.setVisibility(8);
      }

      this.roundInfo = MatchDataHelper.getRoundInfo(this.matchData);
      if (this.roundInfo != null) {
         // States 0, 1 and 2 give 12, states 3 and 4 give 22, states 5 and 1003 give 23, and any
         // other state gives 12. For example, state 4 gives 22. Without round info, matchStatus
         // stays at its default of 0.
         if (this.roundInfo.state != 0 && this.roundInfo.state != 1 && this.roundInfo.state != 2) {
            if (this.roundInfo.state != 3 && this.roundInfo.state != 4) {
               if (this.roundInfo.state != 5 && this.roundInfo.state != 1003) {
                  this.matchStatus = 12;
               } else {
                  this.matchStatus = 23;
               }
            } else {
               this.matchStatus = 22;
            }
         } else {
            this.matchStatus = 12;
         }
      }

      // The listener is told only if it was set before initView ran.
      if (this.statusListener != null) {
         this.statusListener.onStatusChanged(1, this.matchStatus, 0);
      }
   }

   @Override
   public void onStatusChanged(int type, int status, int subStatus) {
      if (this.statusListener != null) {
         this.statusListener.onStatusChanged(1, this.matchStatus, 0);
      }
   }
}
