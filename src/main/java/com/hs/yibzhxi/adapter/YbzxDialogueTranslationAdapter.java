/*
 * Shows a two-sided chat of translated dialogue lines in a RecyclerView, one row per result model.
 * Each row gets a left or right layout from its chat_type, and its holder fills in the source and
 * translated text. Two optional Kotlin callbacks are set from outside and shared by every holder:
 * one fires when a row's play icon is tapped, the other when its operation icon is tapped. The
 * rows shown are replaced all at once through updateItems, which redraws the whole list.
 */
package com.hs.yibzhxi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.yibzhxi.R;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationDialogueResultModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class YbzxDialogueTranslationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gets only the tapped row's model from the play icon. It may stay null, and then taps do
     * nothing.
     */
    private Function1<? super YbzxTranslationDialogueResultModel, Unit> onItemClick;
    /**
     * Gets the tapped operation icon's view together with the row's model, so the caller can
     * anchor something to that view.
     */
    private Function2<? super View, ? super YbzxTranslationDialogueResultModel, Unit> onItemViewClick;
    /**
     * Owned by the adapter. updateItems fills it by copying, so later changes to the caller's list
     * are not seen.
     */
    private List<YbzxTranslationDialogueResultModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        YbzxTranslationDialogueResultModel data = items.get(position);

        // Maps chat_type to a layout: "0" gives 0 (left layout), any other integer gives 1 (right
        // layout). Integer.parseInt throws NumberFormatException on null or non-numeric text, so
        // each model must carry a parseable chat_type.
        return Integer.parseInt(data.getChat_type()) == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        YbzxTranslationDialogueResultModel model = items.get(position);

        // The holder's class, chosen in onCreateViewHolder from the view type, decides which bind
        // runs. A holder of any other class is left unbound.
        if (holder instanceof YzmDialogueTranslationLeftViewHolder) {
            ((YzmDialogueTranslationLeftViewHolder) holder).bind(model);
        } else if (holder instanceof YzmDialogueTranslationRightViewHolder) {
            ((YzmDialogueTranslationRightViewHolder) holder).bind(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // Only 0 gets the left layout. Every other view type, 1 included, falls through to the
        // right layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ybzx_dialogue_translation_left_item, parent,false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new YzmDialogueTranslationLeftViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ybzx_dialogue_translation_right_item, parent,false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new YzmDialogueTranslationRightViewHolder(view);
        }

        return holder;
    }

    public final void setOnItemClick(Function1<? super YbzxTranslationDialogueResultModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Clears first and then copies, so the list holds exactly the new results. Passing an empty
     * list empties the view. notifyDataSetChanged rebinds every visible row.
     */
    public final void updateItems(List<YbzxTranslationDialogueResultModel> result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        items.clear();
        items.addAll(result);
        notifyDataSetChanged();
    }

    public final void setOnItemViewClick(Function2<? super View, ? super YbzxTranslationDialogueResultModel, Unit> onItemViewClick) {
        this.onItemViewClick = onItemViewClick;
    }

    public final class YzmDialogueTranslationLeftViewHolder extends RecyclerView.ViewHolder {
        public YzmDialogueTranslationLeftViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Unlike the right-hand bind, this one never changes the play icon's visibility, so the
         * icon keeps whatever the left layout sets.
         */
        public final void bind(YbzxTranslationDialogueResultModel data) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");

            ((TextView) itemView.findViewById(R.id.tv_origin)).setText(data.getSource());
            ((TextView) itemView.findViewById(R.id.tv_target)).setText(data.getTarget());

            ((ImageView) itemView.findViewById(R.id.iv_play)).setOnClickListener(v -> {
                // The field is read when the tap happens, not when the row is bound. A callback
                // set after binding still reaches rows already on screen.
                if (onItemClick != null) {
                    onItemClick.invoke(data);
                }
            });

            ((ImageView) itemView.findViewById(R.id.iv_operation)).setOnClickListener(v -> {
                if (onItemViewClick != null) {
                    onItemViewClick.invoke(v, data);
                }
            });
        }
    }

    public final class YzmDialogueTranslationRightViewHolder extends RecyclerView.ViewHolder {
        public YzmDialogueTranslationRightViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Hides the play icon for text-only entries (isText true) and shows it otherwise. Setting
         * visibility on every bind keeps a recycled row from keeping the state of the entry it
         * showed before.
         */
        public final void bind(YbzxTranslationDialogueResultModel data) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");

            ((TextView) itemView.findViewById(R.id.tv_origin)).setText(data.getSource());
            ((TextView) itemView.findViewById(R.id.tv_target)).setText(data.getTarget());

            ((ImageView) itemView.findViewById(R.id.iv_play)).setVisibility(data.isText() ? View.GONE : View.VISIBLE);

            ((ImageView) itemView.findViewById(R.id.iv_play)).setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.invoke(data);
                }
            });

            ((ImageView) itemView.findViewById(R.id.iv_operation)).setOnClickListener(v -> {
                // Passes the clicked view v, which is the operation icon itself, along with this
                // row's model.
                if (onItemViewClick != null) {
                    onItemViewClick.invoke(v, data);
                }
            });
        }
    }
}
