/*
 * Sets the process-wide AppCompat night mode: 2 forces the dark theme and 1 forces the light
 * theme.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import androidx.lifecycle.ViewModel;

public final class ThemeViewModel extends ViewModel {
  public final void setDarkTheme() {
    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
  }

  public final void setLightTheme() {
    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
  }
}
