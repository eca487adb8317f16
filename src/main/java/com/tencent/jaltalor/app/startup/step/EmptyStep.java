/*
 * A no-op step whose doStep does nothing and reports success.
 */
package com.tencent.jaltalor.app.startup.step;

public class EmptyStep extends Step {

   @Override
   protected boolean doStep() {
      return true;
   }
}
