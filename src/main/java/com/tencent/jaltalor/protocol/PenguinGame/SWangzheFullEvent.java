/*
 * Bundles three SWangzheHero values and one SWangzheEvent under JCE tags 0 to 3, each required on
 * read. readFrom uses static prototype instances, created once at class load, to tell the decoder
 * which struct type to build for each tag.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWangzheFullEvent extends JceStruct {
  static SWangzheHero cache_killer_hero;
  static SWangzheHero cache_killed_hero;
  static SWangzheHero cache_anchor_hero;
  static SWangzheEvent cache_event;
  public SWangzheHero killer_hero = null;

  public SWangzheHero killed_hero = null;

  public SWangzheHero anchor_hero = null;

  public SWangzheEvent event = null;

  public SWangzheFullEvent() {
  }

  public SWangzheFullEvent(SWangzheHero killer_hero, SWangzheHero killed_hero, SWangzheHero anchor_hero, SWangzheEvent event) {
    this.killer_hero = killer_hero;
    this.killed_hero = killed_hero;
    this.anchor_hero = anchor_hero;
    this.event = event;
  }

  /**
   * The nested structs are written without null checks, unlike the optional fields in other
   * structs here, and readFrom expects all four tags back.
   */
  public void writeTo(JceOutputStream out)
  {
    out.write(this.killer_hero, 0);
    out.write(this.killed_hero, 1);
    out.write(this.anchor_hero, 2);
    out.write(this.event, 3);
  }

  public void readFrom(JceInputStream in)
  {
    this.killer_hero = ((SWangzheHero)in.read(cache_killer_hero, 0, true));
    this.killed_hero = ((SWangzheHero)in.read(cache_killed_hero, 1, true));
    this.anchor_hero = ((SWangzheHero)in.read(cache_anchor_hero, 2, true));
    this.event = ((SWangzheEvent)in.read(cache_event, 3, true));
  }

  /**
   * One shared prototype per tag, used only to guide type selection during decoding.
   */
  static
  {
    cache_killer_hero = new SWangzheHero();
    cache_killed_hero = new SWangzheHero();
    cache_anchor_hero = new SWangzheHero();
    cache_event = new SWangzheEvent();
  }
}
