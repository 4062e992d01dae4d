/*
 * Lists past search texts, each held as a SearchItem, and styles each row by its type. Type 0 is a
 * left-aligned past search, and any other type is a centered row in the clear color. No footer row
 * is added. SearchItem compares by text and type, so the base adapter's removeItem finds items by
 * value, and it is Serializable so whole items can be stored or passed on.
 */
package com.pelranix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;

import java.io.Serializable;

/**
 * Rows of past search texts; a row of type 1 is the "clear history" button at the end.
 */
public class SearchHistoryAdapter extends BaseRecyclerAdapter<SearchHistoryAdapter.SearchItem> {

    public SearchHistoryAdapter(Context context) {
        super(context, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(mInflater.inflate(R.layout.item_list_search_history, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SearchItem item, int position) {
        SearchViewHolder vh = (SearchViewHolder) holder;
        vh.mText.setText(item.getSearchText());
        // Any type other than 0 takes the centered style, not only type 1.
        if (item.getType() == 0) {
            vh.mText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Both branches set gravity and color, because a recycled row may last have shown the
            // other type.
            vh.mText.setTextColor(mContext.getResources().getColor(R.color.search_history_text));
        } else {
            vh.mText.setGravity(Gravity.CENTER);
            vh.mText.setTextColor(mContext.getResources().getColor(R.color.search_history_clear));
        }
    }

    private static class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView mText;

        SearchViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.tv_search_text);
        }
    }

    /**
     * One search text; type 0 is a past search, type 1 the "clear history" row. Two items are
     * equal when their text and type are.
     */
    public static class SearchItem implements Serializable {
        private String searchText;
        private int type;

        public SearchItem() {
        }

        public SearchItem(String searchText) {
            this(searchText, 0);
        }

        public SearchItem(String searchText, int type) {
            this.searchText = searchText;
            this.type = type;
        }

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchItem)) return false;
            SearchItem other = (SearchItem) o;
            // A null text equals only another null text of the same type.
            return type == other.type
                    && (searchText == null ? other.searchText == null : searchText.equals(other.searchText));
        }

        @Override
        public int hashCode() {
            // Matches equals, so equal items hash alike. Example: a null text of type 1 gives 0 *
            // 31 + 1 = 1.
            return (searchText == null ? 0 : searchText.hashCode()) * 31 + type;
        }
    }
}
