package com.tencent.jaltalor.presentation.widget.recyclerview.contact;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

/** Spells Chinese names in pinyin letters, for sorting and indexing contacts. */
public final class Cn2Spell {

    private Cn2Spell() {
    }

    /** "张三" gives "zhangsan"; Latin letters and digits stay, in lower case. Null gives "". */
    public static String getPingYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String latin = text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        }
        return latin.replace(" ", "").toLowerCase();
    }
}
