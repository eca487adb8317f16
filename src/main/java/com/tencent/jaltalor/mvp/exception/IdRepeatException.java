/*
 * Unchecked exception with a fixed message saying that an id was repeated.
 */
package com.tencent.jaltalor.mvp.exception;

/**
 * id重复异常
 */

public class IdRepeatException extends RuntimeException {

  private static final long serialVersionUID = 6447273901752811122L;

  public IdRepeatException() {
    super("id is repeat please check id");
  }
}
