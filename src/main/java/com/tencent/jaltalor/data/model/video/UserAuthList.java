/*
 * Holds a user's roles and permissions as two lists and answers membership queries over them. Each
 * query is a linear scan. Null lists and ids of zero or less always answer false.
 */
package com.tencent.jaltalor.data.model.video;

import java.util.ArrayList;

public class UserAuthList {

  public ArrayList<UserRole> userRoles = new ArrayList<UserRole>();
  public ArrayList<UserAuth> userAuths = new ArrayList<UserAuth>();

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(" userRoles:");
    for (UserRole userRole: userRoles) {
      builder.append(userRole.roleId);
      builder.append(",");
    }
    builder.append(" userAuths:");
    for (UserAuth userAuth: userAuths) {
      builder.append(userAuth.authId);
      builder.append(",");
    }
    return builder.toString();
  }

  /**
   * Checks only the top-level userAuths ids; subAuth entries and the permissions listed under
   * roles are not searched.
   */
  public boolean hasUserAuth(int authId) {
    if (userAuths == null || authId <= 0) {
      return false;
    }
    for (UserAuth auth : userAuths) {
      if (auth.authId == authId) {
        return true;
      }
    }
    return false;
  }

  public boolean hasUserRole(int roleId) {
    if (userRoles == null || roleId <= 0) {
      return false;
    }
    for (UserRole role : userRoles) {
      if (role.roleId == roleId) {
        return true;
      }
    }
    return false;
  }

  /**
   * Matches only when both the role id and the exact level agree, e.g. role 1090 at level 2.
   */
  public boolean hasUserRole(int roleId, int level) {
    if (userRoles == null || roleId <= 0) {
      return false;
    }
    for (UserRole role : userRoles) {
      if (role.roleId == roleId && role.level == level) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each role's int level is boxed for levels.contains, so the list [1, 2] matches a role whose
   * level is 2; a null level list answers false.
   */
  public boolean hasUserRole(int roleId, ArrayList<Integer> levels) {
    if (userRoles == null || levels == null || roleId <= 0) {
      return false;
    }
    for (UserRole role : userRoles) {
      if (role.roleId == roleId && levels.contains(role.level)) {
        return true;
      }
    }
    return false;
  }

}
