/*
 * Fills one row of a translation-history list, built on BaseQuickAdapter with a single item
 * layout. The translate_type code chooses where the texts come from. Types 1, 3 and 4 read a
 * picture result and show its image. Type 2 reads a dialogue result and shows a dialogue count.
 * Type 5 reads a text result. In each case the result's from and to tags are looked up in
 * LanguageRepository's lists to find language entries, and the title is built as
 * "source->target|kind label". Any other type leaves the title empty and only sets the time.
 */
package com.hs.yibzhxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hs.yibzhxi.R;
import com.hs.yibzhxi.manager.ImageLoader;
import com.hs.yibzhxi.manager.LanguageRepository;
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTextTranslationResultContentModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class YbzxTranslationHistoryAdapter extends BaseQuickAdapter<YbzxTranslationHistoryModel, BaseViewHolder> {
    public YbzxTranslationHistoryAdapter() {
        super(R.layout.ybzx_translation_history_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, YbzxTranslationHistoryModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvOrigin = holder.getView(R.id.tv_origin);
        TextView tvTranslation = holder.getView(R.id.tv_translation);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageView ivPic = holder.getView(R.id.iv_pic);

        YbzxLanguageCategoryModel source = null;
        YbzxLanguageCategoryModel target = null;

        // Both views start hidden on every bind because holders are recycled. Only the picture
        // branch and the dialogue branch turn them back on.
        ivPic.setVisibility(View.GONE);
        tvNum.setVisibility(View.GONE);

        // Types 1, 3 and 4 share the same picture-result handling and differ only in the label
        // added to the title later. If picResponse is null, no texts are set in this bind.
        if (item.getTranslate_type() == 1 || item.getTranslate_type() == 3 || item.getTranslate_type() == 4) {
            if (item.getPicResponse() != null) {
                tvOrigin.setText(item.getPicResponse().getSumSrc());
                tvTranslation.setText(item.getPicResponse().getSumDst());
                ivPic.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(ivPic, item.getPicResponse().getPasteImg());

                // Scans the whole photo language list without stopping early. If two entries share
                // a tag, the last one wins for source or target.
                Iterator<YbzxLanguageCategoryModel> it = LanguageRepository.INSTANCE.photoLanguageList().iterator();
                while (it.hasNext()) {
                    YbzxLanguageCategoryModel next = it.next();
                    if (Intrinsics.areEqual(next.getTag(), item.getPicResponse().getFrom())) {
                        source = next;
                    }
                    if (Intrinsics.areEqual(next.getTag(), item.getPicResponse().getTo())) {
                        target = next;
                    }
                }

                if (source == null) {
                    if (Intrinsics.areEqual(item.getPicResponse().getFrom(), "auto")) {
                        source = new YbzxLanguageCategoryModel("自动", "auto", "");
                    }
                }
            }
        } else if (item.getTranslate_type() == 2) {
            if (item.getDialogueResponse() != null) {
                tvOrigin.setText(item.getDialogueResponse().getSource());
                tvTranslation.setText(item.getDialogueResponse().getTarget());

                // The dialogue texts come from dialogueResponse, but the language tags come from
                // dialogueReq. With no request, both source and target stay null.
                if (item.getDialogueReq() != null) {
                    Iterator<YbzxLanguageCategoryModel> it = LanguageRepository.INSTANCE.languageList().iterator();
                    while (it.hasNext()) {
                        YbzxLanguageCategoryModel next = it.next();
                        if (Intrinsics.areEqual(next.getTag(), item.getDialogueReq().getFrom())) {
                            source = next;
                        }
                        if (Intrinsics.areEqual(next.getTag(), item.getDialogueReq().getTo())) {
                            target = next;
                        }
                    }
                }

                // Shows the total dialogue count followed by a fixed suffix, only for dialogue
                // entries.
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(item.getTotal() + "条对话");
            }
        } else if (item.getTranslate_type() == 5) {
            if (item.getTextResponse() != null) {
                ArrayList<YbzxTextTranslationResultContentModel> transResult = item.getTextResponse().getTrans_result();
                // Only the first translated segment is shown. A null or empty trans_result yields
                // null, which the TextViews display as empty text.
                YbzxTextTranslationResultContentModel first = transResult == null ? null : CollectionsKt.firstOrNull(transResult);
                tvOrigin.setText(first == null ? null : first.getSrc());
                tvTranslation.setText(first == null ? null : first.getDst());

                // This check always passes here because the outer branch already required
                // textResponse to be non-null.
                if (item.getTextResponse() != null) {
                    Iterator<YbzxLanguageCategoryModel> it = LanguageRepository.INSTANCE.languageList().iterator();
                    while (it.hasNext()) {
                        YbzxLanguageCategoryModel next = it.next();
                        if (Intrinsics.areEqual(next.getTag(), item.getTextResponse().getFrom())) {
                            source = next;
                        }
                        if (Intrinsics.areEqual(next.getTag(), item.getTextResponse().getTo())) {
                            target = next;
                        }
                    }
                }
            }
        }

        // Worked example: source language "English", target "French", type 5 gives
        // "English->French|" followed by the text-translation label. With no source but a target,
        // the title begins "->French". With neither, it is only "|label".
        String str = "";

        if (source != null) {
            str = Intrinsics.stringPlus(str, source.getLanguage());
        }
        if (target != null) {
            str = str + "->" + target.getLanguage();
        }

        // Every type from 1 to 5 adds its own label after the pipe. Any other type adds no label,
        // so the title stays empty.
        if (item.getTranslate_type() == 1) {
            str = Intrinsics.stringPlus(str, "|拍照翻译");
        } else if (item.getTranslate_type() == 2) {
            str = Intrinsics.stringPlus(str, "|对话翻译");
        } else if (item.getTranslate_type() == 3) {
            str = Intrinsics.stringPlus(str, "|图片翻译");
        } else if (item.getTranslate_type() == 4) {
            str = Intrinsics.stringPlus(str, "|截屏翻译");
        } else if (item.getTranslate_type() == 5) {
            str = Intrinsics.stringPlus(str, "|文本翻译");
        }

        tvTitle.setText(str);
        // The timestamp is shown as given, with no formatting. It is set for every type, including
        // unknown ones.
        tvTime.setText(item.getCreated_at());
    }
}
