/*
 * Holds the "uid" key constant used by the personal page.
 */
package com.tencent.jaltalor.presentation.fragment.main;

public class PersonalFragment {
    public static final String KEY_UID = "uid";
}
