/*
 * Publish request naming a quiz and a question by string ids at tags 0 and 1; each is written only
 * when non-null, so either one may be left out of the body.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzPublishQuizReq
  extends JceStruct
{
  public String question_id = "";
  public String quiz_id = "";
  
  public SLqzPublishQuizReq() {}
  
  /**
   * quiz_id comes first because it is tag 0, even though question_id is declared first.
   */
  public SLqzPublishQuizReq(String quiz_id, String question_id)
  {
    this.quiz_id = quiz_id;
    this.question_id = question_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.quiz_id = stream.readString(0, false);
    this.question_id = stream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.quiz_id != null) {
      stream.write(this.quiz_id, 0);
    }
    if (this.question_id != null) {
      stream.write(this.question_id, 1);
    }
  }
}
