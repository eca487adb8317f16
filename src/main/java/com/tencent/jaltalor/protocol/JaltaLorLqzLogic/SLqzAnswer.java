/*
 * Carries one answered quiz question as a JCE struct with eleven tagged fields, 0 to 10. readFrom
 * and writeTo walk the tags in the same order, so a peer must use the same numbering. Numbers are
 * always written, while the two strings, the answer list and the answer_calcu map are written only
 * when non-null. The two static caches serve only as decoding templates for the list and the map.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SLqzAnswer
  extends JceStruct
{
  /**
   * Templates for tags 2 and 4; each gets one Integer entry in the static block at the end, so the
   * decoder knows the element types.
   */
  static ArrayList<Integer> cache_answer;
  static Map<Integer, Integer> cache_answer_calcu;
  public ArrayList<Integer> answer = null;
  public Map<Integer, Integer> answer_calcu = null;
  public int count_down_time = 0;
  public long display_tm = 0L;
  public String question_id = "";
  public int question_no = 0;
  public String quiz_id = "";
  public int revive_count = 0;
  public int no_answer_count = 0;
  public int need_check_stream_tm = 0;
  public int is_last = 0;
  
  public SLqzAnswer() {}
  
  /**
   * Arguments follow tag order, from quiz_id at tag 0 to is_last at tag 10, not the order in which
   * the fields are declared.
   */
  public SLqzAnswer(String quiz_id, String question_id, ArrayList<Integer> answer, int count_down_time, Map<Integer, Integer> answer_calcu, long display_tm, int need_check_stream_tm, int question_no, int revive_count, int no_answer_count, int is_last)
  {
    this.quiz_id = quiz_id;
    this.question_id = question_id;
    this.answer = answer;
    this.count_down_time = count_down_time;
    this.answer_calcu = answer_calcu;
    this.display_tm = display_tm;
    this.need_check_stream_tm = need_check_stream_tm;
    this.question_no = question_no;
    this.revive_count = revive_count;
    this.no_answer_count = no_answer_count;
    this.is_last = is_last;
  }
  
  /**
   * readString takes no default, so a string field is overwritten by whatever is read; the numeric
   * reads pass the current value as their fallback.
   */
  public void readFrom(JceInputStream stream)
  {
    this.quiz_id = stream.readString(0, false);
    this.question_id = stream.readString(1, false);
    // The raw ArrayList cast depends on the template's Integer element; a different element type
    // in the template would change what ends up in answer.
    this.answer = ((ArrayList)stream.read(cache_answer, 2, false));
    this.count_down_time = stream.read(this.count_down_time, 3, false);
    this.answer_calcu = ((Map)stream.read(cache_answer_calcu, 4, false));
    // display_tm is a long, so the default argument's type selects the long overload of read for
    // tag 5.
    this.display_tm = stream.read(this.display_tm, 5, false);
    this.need_check_stream_tm = stream.read(this.need_check_stream_tm, 6, false);
    this.question_no = stream.read(this.question_no, 7, false);
    this.revive_count = stream.read(this.revive_count, 8, false);
    this.no_answer_count = stream.read(this.no_answer_count, 9, false);
    this.is_last = stream.read(this.is_last, 10, false);
  }
  
  /**
   * Each write uses the same tag as the matching read in readFrom; changing a tag on one side only
   * would put the value in the wrong field on the other side.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.quiz_id != null) {
      stream.write(this.quiz_id, 0);
    }
    if (this.question_id != null) {
      stream.write(this.question_id, 1);
    }
    if (this.answer != null) {
      stream.write(this.answer, 2);
    }
    stream.write(this.count_down_time, 3);
    if (this.answer_calcu != null) {
      stream.write(this.answer_calcu, 4);
    }
    stream.write(this.display_tm, 5);
    stream.write(this.need_check_stream_tm, 6);
    stream.write(this.question_no, 7);
    stream.write(this.revive_count, 8);
    stream.write(this.no_answer_count, 9);
    stream.write(this.is_last, 10);
  }
  
  /**
   * Runs once when the class loads; the cache fields above have no initialisers, so they are
   * non-null only after this block, the list holding one 0 and the map the single pair 0 to 0.
   */
  static
  {
    int defaultValue = 0;
    cache_answer = new ArrayList();
    cache_answer.add(Integer.valueOf(0));
    cache_answer_calcu = new HashMap();
    Integer defaultKey = Integer.valueOf(0);
    cache_answer_calcu.put(defaultKey, Integer.valueOf(defaultValue));
  }
}
