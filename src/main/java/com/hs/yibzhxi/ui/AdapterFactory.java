package com.hs.yibzhxi.ui;

import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter;

import ybzx2dj.ybzxYV5.ybzxSL2.ybzxY4JN;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxxkB2;

/**
 * Every invoke builds a fresh adapter. The factory holds no state, so the single INSTANCE can be
 * shared.
 */
final class AdapterFactory extends ybzxxkB2<YbzxTranslationHistoryAdapter> implements ybzxY4JN<YbzxTranslationHistoryAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final YbzxTranslationHistoryAdapter invoke() {
        return new YbzxTranslationHistoryAdapter();
    }
}
