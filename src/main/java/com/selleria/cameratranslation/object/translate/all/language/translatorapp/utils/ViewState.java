/*
 * Lists three view states; getEntries returns them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import kotlin.enums.EnumEntries;

public enum ViewState {
  VIEW_CLEAR,
  VIEW_TEXT,
  VIEW_TRANSLATED;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
