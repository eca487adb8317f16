/*
 * Message holding game statistics at JCE tags 0 to 6: team name, fight count, win rate, favorite
 * hero, kda, a list of SCompletion records and a game name. The strings and the list are written
 * only when non-null, while the int, long and double fields are always written. readFrom decodes
 * the nested list through a static prototype, and each SCompletion in turn decodes its own
 * SCompletionDetail list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameAchieve extends JceStruct {
   /**
    * Prototype list holding one default SCompletion, added in the static block before any read.
    * The reader uses its element type to decode tag 5.
    */
   static ArrayList<SCompletion> cache_vec_completion = new ArrayList<>();
   public String team_name = "";
   public int fight_times = 0;
   public long win_rate = 0;
   public String favorite_hero = "";
   public double kda = 0.0;
   public ArrayList<SCompletion> vec_completion = null;
   public String game_name = "";

   public SGameAchieve() {
   }

   public SGameAchieve(String team_name, int fight_times, long win_rate, String favorite_hero, double kda, ArrayList<SCompletion> vec_completion, String game_name) {
      this.team_name = team_name;
      this.fight_times = fight_times;
      this.win_rate = win_rate;
      this.favorite_hero = favorite_hero;
      this.kda = kda;
      this.vec_completion = vec_completion;
      this.game_name = game_name;
   }

   public void writeTo(JceOutputStream _os) {
      if (null != this.team_name) {
         _os.write(this.team_name, 0);
      }

      _os.write(this.fight_times, 1);
      _os.write(this.win_rate, 2);
      if (null != this.favorite_hero) {
         _os.write(this.favorite_hero, 3);
      }

      _os.write(this.kda, 4);
      if (null != this.vec_completion) {
         _os.write(this.vec_completion, 5);
      }

      if (null != this.game_name) {
         _os.write(this.game_name, 6);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.team_name = _is.readString(0, false);
      this.fight_times = _is.read(this.fight_times, 1, false);
      this.win_rate = _is.read(this.win_rate, 2, false);
      this.favorite_hero = _is.readString(3, false);
      // kda is read as a double at tag 4, with the current value as the fallback.
      this.kda = _is.read(this.kda, 4, false);
      this.vec_completion = (ArrayList)_is.read(cache_vec_completion, 5, false);
      this.game_name = _is.readString(6, false);
   }

   static {
      cache_vec_completion.add(new SCompletion());
   }
}
