package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import androidx.lifecycle.ViewModel;

public final class ThemeViewModel extends ViewModel {
  public final void setDarkTheme() {
    k.k_2.k(2);
  }

  public final void setLightTheme() {
    k.k_2.k(1);
  }
}
