/*
 * Lists five view kinds, BUTTON through IMAGEVIEW; getEntries returns them as an EnumEntries list
 * built once from values().
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import kotlin.enums.EnumEntries;

public enum ViewType {
  BUTTON,
  CIRCLEIMAGEVIEW,
  TEXTVIEW,
  EDITTEXT,
  IMAGEVIEW;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
