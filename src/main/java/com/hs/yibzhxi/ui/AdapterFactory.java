/*
 * Zero-argument function object whose single shared INSTANCE builds a brand-new
 * YbzxTranslationHistoryAdapter on every invoke, so a lazy holder can create the adapter on first
 * use.
 */
package com.hs.yibzhxi.ui;

import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<YbzxTranslationHistoryAdapter> implements Function0<YbzxTranslationHistoryAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final YbzxTranslationHistoryAdapter invoke() {
        return new YbzxTranslationHistoryAdapter();
    }
}
