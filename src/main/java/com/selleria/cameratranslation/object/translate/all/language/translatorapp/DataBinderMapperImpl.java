/*
 * Supplies, through ItemListSource's getItems, a fresh one-element list holding the androidx
 * data-binding base-adapters mapper on each call.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import app.layout.ItemListSource;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ItemListSource {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List getItems() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
