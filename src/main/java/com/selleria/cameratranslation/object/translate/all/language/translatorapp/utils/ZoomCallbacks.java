/*
 * Callback pair an implementer supplies to receive click and long-click events.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

public interface ZoomCallbacks {
  void onClick();

  void onLongClick();
}
