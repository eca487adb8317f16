/*
 * Lists the login scenes, pairing each readable description with the integer code that
 * LoginReportPresenter compares against the scene_type_login string.
 */
package com.tencent.jaltalor.presentation.widget.login

enum class SceneTypeLogin(val desc: String, val sceneTypeLogin: Int) {
  SCENE_TYPE_FOLLOW("follow scene", 2),
  SCENE_TYPE_GIFT("gift scene", 3),
  SCENE_TYPE_GUARD("guard scene", 4),
  SCENE_TYPE_NOBLE("noble scene", 5),
  /**
   * Entries are declared out of numeric order, so ordinal differs from the code: this entry has
   * code 1 but ordinal 4.
   */
  SCENE_TYPE_COMMON("common scene", 1),
  SCENE_TYPE_HOME_PAGE_MANAGER("home page manager scene", 7),
  SCENE_TYPE_VOICE("voice scene", 6)
}
