/*
 * Builds a new translation history adapter on each invoke; the fragment passes the shared INSTANCE
 * to LazyKt.lazy, which calls it once, on first access.
 */
package com.hs.yibzhxi.ui;

import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryAdapterFactory extends Lambda<YbzxTranslationHistoryAdapter>
        implements Function0<YbzxTranslationHistoryAdapter> {
   public static final HistoryAdapterFactory INSTANCE = new HistoryAdapterFactory();

   HistoryAdapterFactory() {
      super(0);
   }

   @Override
   public final YbzxTranslationHistoryAdapter invoke() {
      return new YbzxTranslationHistoryAdapter();
   }
}
