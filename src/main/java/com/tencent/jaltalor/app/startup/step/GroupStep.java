/*
 * Runs a list of steps one after another as a single step. The steps are named as strings and
 * built by StepFactory, and the run stops at the first one whose step() returns false.
 */
package com.tencent.jaltalor.app.startup.step;

import android.text.TextUtils;

public class GroupStep extends Step {
   private String[] mGroupSteps = { };
   private String mGroupName;

   public GroupStep(String groupName, String[] groupSteps) {
      mGroupName = groupName;
      mGroupSteps = groupSteps;
   }

   public GroupStep(String[] groupSteps) {
      mGroupSteps = groupSteps;
   }

   @Override
   public String getStepName() {
      if (!TextUtils.isEmpty(mGroupName)) {
         return mGroupName;
      }
      // Without a group name, the step names are joined, e.g. {"A","B"} gives "A|B".
      return TextUtils.join("|", mGroupSteps);
   }

   @Override
   protected boolean doStep() {
      // An empty list runs nothing and returns true.
      for (String groupSetp : mGroupSteps) {
         if (!StepFactory.createStep(groupSetp).step()) {
            return false;
         }
      }
      return true;
   }

}
