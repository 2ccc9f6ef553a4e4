/*
 * Shows a list of authors, each row with a name and a picture read from the app's assets, and
 * narrows the list by name through a Filter. mDataset keeps the full list, and mDatasetFiltered is
 * the list the rows are counted and bound from. getFilter builds a filter that computes a new list
 * in its background step and swaps it in and redraws in its publish step. Taps reach the listener
 * set by setOnItemClickListener through the holder's onClick, which passes the row position and
 * the displayed name, and touching a row's container tints it while it is pressed.
 */
package com.pelrilia.positive.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.R;
import com.pelrilia.positive.helper.Authors;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.AuthorHolder> implements Filterable {
    /**
     * This field is static, so one listener is shared by every AuthorAdapter instance and the last
     * one set wins; it must be set before any row is tapped, because onClick calls it without a
     * check.
     */
    private static MyClickListener myClickListener;
    /**
     * Minimum gap in milliseconds between accepted taps on one row.
     */
    private static final long CLICK_TIME_INTERVAL = 300;
    /**
     * Both fields start as the same list. The filter only replaces mDatasetFiltered, so mDataset
     * stays the source that every search runs against.
     */
    private List<Authors> mDataset, mDatasetFiltered;

    public void setOnItemClickListener(MyClickListener myClicked) {
        AuthorAdapter.myClickListener = myClicked;
    }

    public interface MyClickListener {
        void onItemClick(int position, View view, String author);
    }

    public static class AuthorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * This starts at creation time, so a tap within 300 ms of the holder being built is also
         * dropped.
         */
        public long mLastClickTime = System.currentTimeMillis();
        TextView authorName;
        ImageView ivAuthor;
        RelativeLayout container;

        public AuthorHolder(View itemView) {
            super(itemView);
            authorName = itemView.findViewById(R.id.author_name);
            ivAuthor = itemView.findViewById(R.id.ivAuthor);
            container = itemView.findViewById(R.id.container);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // With the last accepted tap at 800 ms, a tap at 1000 ms gives 200 < 300 and is
            // dropped without moving mLastClickTime; a tap at 1150 ms gives 350 and becomes the
            // new reference.
            if (elapsedTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = currentClickTime;

            // The name is read back from the bound TextView rather than from the list, so it
            // matches what the row shows.
            String listTitle = String.valueOf(authorName.getText());
            myClickListener.onItemClick(getAdapterPosition(), view, listTitle);
        }
    }

    Context context;

    public AuthorAdapter(List<Authors> myDataset, Context context) {
        this.mDataset = myDataset;
        this.mDatasetFiltered = myDataset;
        this.context = context;
        // With stable ids on, RecyclerView uses getItemId to match rows across
        // notifyDataSetChanged.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public AuthorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.author_list_item, parent, false);
        return new AuthorHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorHolder holder, int position) {
        AssetManager assetManager = context.getAssets();
        // Reads from the filtered list, so position is relative to the current search result.
        final Authors authors = mDatasetFiltered.get(position);
        try {
            // The image key is trimmed and read from authors/<key>.jpg.
            InputStream istr = assetManager.open("authors/" + authors.getImage().trim() + ".jpg");
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            holder.ivAuthor.setImageBitmap(bitmap);
        } catch (IOException e) {
            // A missing asset falls back to the avatar drawable, and the name and image key are
            // logged.
            holder.ivAuthor.setImageDrawable(context.getResources().getDrawable(R.drawable.avatar));
            Log.e("Not Found", authors.getName() +  " : " + authors.getImage() );
        }
        holder.authorName.setText(authors.getName());
        holder.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                // While the row is pressed, its background takes the primary colour and the name
                // turns white.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.authorName.setTextColor(context.getResources().getColor(R.color.text_white));

                }
                // Release or cancel restores the white background and black text, so a drag off
                // the row also clears the highlight.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(context.getResources().getColor(R.color.text_white));
                    holder.authorName.setTextColor(context.getResources().getColor(R.color.text_black));

                }
                // Returning false leaves the event unconsumed, so the container's click handling
                // still runs.
                return false;
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards a container tap to the item view, so it goes through the holder's
                // debounced onClick.
                holder.itemView.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatasetFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the author name. An empty query
                // restores the full list.
                // This runs on the filter's thread, so the result is kept apart from
                // mDatasetFiltered, which the list reads, until publishResults.
                String charString = charSequence.toString();
                List<Authors> result;
                if (charString.isEmpty()) {
                    result = mDataset;
                } else {
                    List<Authors> filteredList = new ArrayList<>();
                    for (Authors author : mDataset) {
                        if (author.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(author);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mDatasetFiltered = (ArrayList<Authors>) filterResults.values;
                // The whole list is redrawn, since the new list may differ from the old one in any
                // row.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current list, so a row's id changes when a search removes
        // entries before it.
        return position;
    }
}
