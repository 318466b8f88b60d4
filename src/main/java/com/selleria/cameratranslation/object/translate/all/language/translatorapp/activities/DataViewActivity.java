/*
 * Shows a vertical list backed by LanguageAdapter. On creation it starts an asynchronous request
 * for templates in the "category" group through the shared Retrofit client from ServerHost. The
 * reply goes to SharedDataCallback, which is handed this activity.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities;

import deeplink.LanguageAdapter;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import binding.DataViewBinding;

import app.deeplink.SharedDataCallback;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.text_extract_ai.image_upload.ServerApiCalls;
import com.app.text_extract_ai.image_upload.ServerHost;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

public final class DataViewActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    /**
     * Inflates the binding on first getValue; every later read in onCreate gets the same instance,
     * so the content view and the list configured below are the same views.
     */
    public final Lazy binding$delegate = LazyKt.lazy(() -> DataViewBinding.inflate(getLayoutInflater()));
    public LanguageAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy bindingDelegate = this.binding$delegate;
        setContentView(((DataViewBinding) bindingDelegate.getValue()).root);
        ((DataViewBinding) bindingDelegate.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new LanguageAdapter(this);
        RecyclerView recyclerView = ((DataViewBinding) bindingDelegate.getValue()).recyclerView;
        LanguageAdapter languageAdapter = this.adapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(languageAdapter);
        Toast.makeText(this, "request for get all shared data", 0).show();
        // enqueue returns at once, and onCreate finishes before any reply arrives.
        Object create = ServerHost.INSTANCE.getInstance().create(ServerApiCalls.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ((ServerApiCalls) create).getTemplates("category").enqueue(new SharedDataCallback(this));
    }
}
