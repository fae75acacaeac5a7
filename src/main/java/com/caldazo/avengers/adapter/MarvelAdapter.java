/*
 * Binds MarvelModel rows to a RecyclerView. The model's enum ordinal serves as the view type,
 * onCreateViewHolder turns it back into a ModelType to pick a layout and presenter, and
 * onBindViewHolder hands the row view and model to that presenter. Each holder keeps its presenter
 * for life, so a recycled view is always rebound by the presenter that matches its layout. Types
 * without a case of their own get the swipe header layout and no presenter, so binding leaves them
 * as inflated.
 */
package com.caldazo.avengers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.presenter.BasePresenter;
import com.caldazo.avengers.presenter.MemBoostHeaderPresenter;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.view.WRecyclerView;

import unnamed.FileSizeFormatter;

/**
 * The rows of the old lists: each model type has its layout and presenter (the swipe header is
 * the empty space above the sheet).
 */
public class MarvelAdapter extends WRecyclerView.WalkrAdapter<MarvelModel, MarvelAdapter.Holder> {

    @Override
    public int getItemViewType(int position) {
        // The ordinal ties view types to the enum's declaration order; onCreateViewHolder reverses
        // it with values()[viewType].
        return getItem(position).type.ordinal();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (MarvelModel.ModelType.values()[viewType]) {
            case RAM_BOOST_HEADER:
                return new Holder(parent, R$layout.card_boost_header, new MemBoostHeaderPresenter());
            case RAM_BOOST_TASKS:
            case RAM_BOOST_TASKS_AFTER_N:
                return new Holder(parent, R$layout.card_app_item, new AppPresenter());
            case RAM_BOOST_NO_NEED:
            case RAM_BOOST_DONE:
                return new Holder(parent, R$layout.card_boost_result, new ResultPresenter());
            default:
                // COMMON_SWIPE_HEADER and COMMON_BIG_AD both land here; the null presenter makes
                // onBindViewHolder skip the row.
                return new Holder(parent, R$layout.card_swipe_header, null);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (holder.presenter != null) {
            holder.presenter.bind(holder.itemView, getItem(position));
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final BasePresenter presenter;

        Holder(ViewGroup parent, int layoutRes, BasePresenter presenter) {
            // Inflating with attachToRoot false gives the view the parent's layout params while
            // leaving RecyclerView to add it.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
            this.presenter = presenter;
        }
    }

    /** An app: icon, label, and its memory (running apps) or the whitelist mark (tasks). */
    static class AppPresenter extends BasePresenter {
        @Override
        protected void bind(MarvelModel model) {
            // model.data must be an AppInfo for both task types; anything else throws
            // ClassCastException.
            MarvelModel.AppInfo app = (MarvelModel.AppInfo) model.data;
            ((ImageView) itemView.findViewById(R$id.app_icon)).setImageDrawable(app.icon);
            viewHelper.select(R$id.app_name);
            viewHelper.setText(app.label);
            viewHelper.select(R$id.app_size);
            // RAM_BOOST_TASKS shows the formatted memory. RAM_BOOST_TASKS_AFTER_N shows the
            // whitelist label, or empty text so that a recycled row loses its old value.
            if (model.type == MarvelModel.ModelType.RAM_BOOST_TASKS) {
                viewHelper.setText(FileSizeFormatter.formatSize(app.memory));
            } else {
                viewHelper.setText(app.whitelisted ? itemView.getContext().getString(R$string.boost_whitelisted) : "");
            }
        }
    }

    /** Nothing to boost, or the memory a boost freed. */
    static class ResultPresenter extends BasePresenter {
        @Override
        protected void bind(MarvelModel model) {
            viewHelper.select(R$id.content);
            if (model.type == MarvelModel.ModelType.RAM_BOOST_NO_NEED) {
                viewHelper.setText(itemView.getContext().getString(R$string.boost_no_need));
                return;
            }
            // For RAM_BOOST_DONE, data must be a Long of freed bytes, which is formatted into
            // boost_freed.
            viewHelper.setText(itemView.getContext().getString(R$string.boost_freed,
                    FileSizeFormatter.formatSize((Long) model.data)));
        }
    }
}
