/*
 * Shows the categories as a list, each row with a name and a picture read from the app's assets.
 * Rows are bound straight from the given list by position. A tap on a row goes through the
 * holder's onClick, which drops taps less than 300 ms apart and passes the position and the
 * displayed category name to the listener set by setOnItemClickListener.
 */
package com.pelrilia.positive.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.R;
import com.pelrilia.positive.helper.CategoriesHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * This field is static, so one listener serves every CategoryAdapter instance.
     */
    private static MyClickListener myClickListener;
    private static final long CLICK_TIME_INTERVAL = 300;
    private List<CategoriesHelper> mDataset;


    public void setOnItemClickListener(MyClickListener myClicked) {
        // Because the field is static, this sets the listener for all instances; it must be set
        // before a row is tapped, since onClick calls it without a check.
        this.myClickListener = myClicked;
    }

    public interface MyClickListener {
        void onItemClick(int position, View view, String listTitle);
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * This starts when the holder is built, so a tap within 300 ms of creation is ignored.
         */
        public long mLastClickTime = System.currentTimeMillis();
        TextView category;
        ImageView ivCategory;

        public CategoryHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category);
            ivCategory = itemView.findViewById(R.id.ivCategory);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // Dropped taps do not reset mLastClickTime. With the last accepted tap at 500 ms, a
            // tap at 700 ms is ignored and a tap at 810 ms is passed on.
            if (elapsedTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = currentClickTime;
            // The title comes from the bound TextView, so it is the category text set in
            // onBindViewHolder.
            String listTitle = String.valueOf(category.getText());
            myClickListener.onItemClick(getAdapterPosition(), view, listTitle);
        }
    }

    Context context;

    public CategoryAdapter(List<CategoriesHelper> myDataset, Context context) {
        this.mDataset = myDataset;
        this.context = context;
    }
    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_single_item, parent, false);

        return new CategoryHolder(v);
    }
    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // The name is set before the image is read, so it shows even when the asset is missing.
        holder.category.setText(mDataset.get(position).getCategory());
        AssetManager assetManager = context.getAssets();
        try
        {
            // The image key is trimmed and read from categories/<key>.jpg. If the asset is
            // missing, the ImageView is cleared, so a reused holder shows no stale image.
            InputStream istr = assetManager.open("categories/" + mDataset.get(position).getImage().trim() + ".jpg");
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            holder.ivCategory.setImageBitmap(bitmap);
        } catch (IOException e)
        {
            holder.ivCategory.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the list given to the constructor; the adapter never replaces that
        // list.
        return mDataset.size();
    }
}
