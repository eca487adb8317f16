/*
 * Feeds tournament player records into a RecyclerView. The isNormal flag, fixed for the whole
 * adapter, decides how every row looks. If true, every row is a NormalCircleTeamView showing only
 * a logo. Otherwise every row is a SpecialCircleTeamView showing name, score, logo, a win medal
 * and a rank badge. refreshItems replaces the list and forces a full rebind. Every item click
 * opens the same league page, built from the "live_league" config with this adapter's appid.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer
import org.jetbrains.anko.wrapContent

class CircleTeamListAdapter(val isNormal: Boolean, val context: Context,val appid:String) : RecyclerView.Adapter<CircleTeamViewHolder>() {

    var circleTeamList: ArrayList<SCompeteQGCTournamentPlayer> = arrayListOf()

    /**
     * An empty list is ignored, so the previous items stay on screen instead of being cleared.
     */
    fun refreshItems(items: List<SCompeteQGCTournamentPlayer>){
        if(items.isNotEmpty()){
            circleTeamList.clear()
            circleTeamList.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return circleTeamList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleTeamViewHolder {
        // viewType is not used, because every holder in one adapter is the same kind.
        return CircleTeamViewHolder(if (isNormal) NormalCircleTeamView(context) else SpecialCircleTeamView(context))
    }

    /**
     * Pairs the "{appid}" token with this adapter's appid and "{aid}" with an empty value. If no
     * "live_league" config comes back, the click does nothing.
     */
    private fun performLeaguePageClick(){
        val urlPairs = ArrayList<WebViewHelper.MatcherPattern>().apply {
            add(WebViewHelper.MatcherPattern("{appid}",appid))
            add(WebViewHelper.MatcherPattern("{aid}",""))
        }
        WebViewHelper.getInstance().getWeexConfigByType("live_league", urlPairs)?.let {
            BrowserActivity.startWeex(context,it.jsBundle,it.webUrl)
        }
    }

    override fun onBindViewHolder(holder: CircleTeamViewHolder, position: Int) {
        if(position<0 || position > circleTeamList.size){
            return
        }
        val team = circleTeamList[position]
        // The listener ignores which team was tapped and always opens the same page.
        holder.holderView.setOnClickListener {
            performLeaguePageClick()
        }
        if(holder.holderView is NormalCircleTeamView){
            val normalTeam = holder.holderView as NormalCircleTeamView
            // Layout params are replaced on every bind, giving 3dp on each side whatever the
            // position.
            normalTeam.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply {
                leftMargin = DensityUtil.dp2pxInt(context, 3f)
                rightMargin = DensityUtil.dp2pxInt(context, 3f)
            }
            // Both branches are needed because views are recycled. A view hidden for a team
            // without a picture must be shown again for the next team that has one.
            if(team.thumb_pic.isNotEmpty()){
                normalTeam.teamLogo.show()
                normalTeam.teamLogo.setImgUrlStr(team.thumb_pic)
            }else{
                normalTeam.teamLogo.hide()
            }
        }else if (holder.holderView is SpecialCircleTeamView){
            val specialTeam = holder.holderView as SpecialCircleTeamView
            specialTeam.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply {
                // Margins depend on position. In a list of 3, position 0 gets 0/7.5dp, position 1
                // gets 7.5/10dp and position 2 gets 7.5/0dp (left/right). A single-item list hits
                // the first branch.
                if(position == 0){
                    leftMargin = DensityUtil.dp2pxInt(context, 0f)
                    rightMargin = DensityUtil.dp2pxInt(context, 7.5f)
                }else if (position == circleTeamList.size -1 ){
                    leftMargin = DensityUtil.dp2pxInt(context, 7.5f)
                    rightMargin = DensityUtil.dp2pxInt(context, 0f)
                }else{
                    leftMargin = DensityUtil.dp2pxInt(context, 7.5f)
                    rightMargin = DensityUtil.dp2pxInt(context, 10f)
                }
            }
            if(team.name.isNotEmpty()){
                specialTeam.teamName.text = team.name
            }else{
                specialTeam.teamName.text = ""
            }
            // The score is inserted into a string resource through the application context, not
            // the adapter's context.
            specialTeam.teamWinScore.text = BaseApplication.getApplicationContext().getString(R.string.search_module_win_score,team.score)
            if(team.thumb_pic.isNotEmpty()){
                specialTeam.teamLogo.show()
                specialTeam.teamLogo.setImgUrlStr(team.thumb_pic)
            }else{
                specialTeam.teamLogo.hide()
            }
            // The medal shows only when win_count is above zero. Zero or a negative count hides
            // it.
            if(team.win_count>0){
                specialTeam.teamWinMedal.show()
            }else{
                specialTeam.teamWinMedal.hide()
            }
            // The badge follows list position, not any field of the team. The first three items,
            // in the order given to refreshItems, get fixed resource images, and all later rows
            // hide the badge.
            when(position){
                0->{
                    specialTeam.teamRankSV.show()
                    specialTeam.teamRankSV.setImgUrlStr("res://com.tencent.jaltalor/2131231190")
                }
                1->{
                    specialTeam.teamRankSV.show()
                    specialTeam.teamRankSV.setImgUrlStr("res://com.tencent.jaltalor/2131231191")
                }
                2->{
                    specialTeam.teamRankSV.show()
                    specialTeam.teamRankSV.setImgUrlStr("res://com.tencent.jaltalor/2131231192")
                }
                else ->{
                    specialTeam.teamRankSV.hide()
                }
            }
        }
    }
}
