/*
 * Shows quotes as a list, each row with the trimmed quote text, the author's name after a dash and
 * the author's picture from the app's assets. Every third row after the first (positions 3, 6, 9
 * and so on) also shows a native ad template and starts loading an ad into it; other rows hide the
 * template. A tap reaches the listener set by setOnItemClickListener through the holder's
 * debounced onClick, which passes only the row position. Touching the container tints the row and
 * its text while it is pressed.
 */
package com.pelrilia.positive.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.R;
import com.pelrilia.positive.helper.QuotesHelper;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuotesHolder> {
    /**
     * This field is static, so it is shared by all QuoteAdapter instances; onClick calls it
     * without a check, so it must be set before a tap.
     */
    private static MyClickListener myClickListener;
    private static final long CLICK_TIME_INTERVAL = 300;
    private List<QuotesHelper> mDataset;
    private Context context;

    public void setOnItemClickListener(MyClickListener myClicked) {
        this.myClickListener = myClicked;
    }

    public interface MyClickListener {
        void onItemClick(int position, View view);
    }

    public static class QuotesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public long mLastClickTime = System.currentTimeMillis();
        TextView quotes;
        TextView authorName;
        CircleImageView authorImage;
        RelativeLayout container;
        /**
         * Native ad template, shown only on the rows chosen in onBindViewHolder.
         */
        TemplateView templateView;


        public QuotesHolder(View itemView) {
            super(itemView);
            quotes = itemView.findViewById(R.id.quote_tv);
            authorName = itemView.findViewById(R.id.author_name);
            authorImage = itemView.findViewById(R.id.ivAuthor);
            container = itemView.findViewById(R.id.container);
            templateView = itemView.findViewById(R.id.my_template);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // Taps less than 300 ms after the last accepted one, or after the holder was built,
            // are dropped. With the last accepted tap at 900 ms, a tap at 1100 ms is dropped.
            if (elapsedTime < CLICK_TIME_INTERVAL) {
                return;
            }
            mLastClickTime = currentClickTime;
            // Unlike the other adapters, this passes no text, only the position and the view.
            myClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public QuoteAdapter(List<QuotesHelper> myDataset, Context context) {
        this.mDataset = myDataset;
        this.context = context;
    }

    @NonNull
    @Override
    public QuotesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quote_item, parent, false);

        return new QuotesHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull QuotesHolder holder, int position) {
        holder.quotes.setText(mDataset.get(position).getQuote().trim());
        holder.authorName.setText("- " + mDataset.get(position).getAuthor());

        // Position 0 gives 0 % 3 == 0 but is excluded, so the first ad row is position 3;
        // positions 4 and 5 give remainders 1 and 2 and hide the template.
        if (position%3 == 0 && position!=0) {

            // Each bind of an ad row builds a new loader with the ad unit id from resources and
            // requests one ad. The ad arrives asynchronously and is put into the template in
            // onNativeAdLoaded.
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_id));
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {

                            holder.templateView.setNativeAd(nativeAd);
                        }
                    });
            AdLoader adLoader = builder.build();
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
            // The template is made visible at once, before any ad has loaded.
            holder.templateView.setVisibility(View.VISIBLE);


        }else{
            // Hiding the template here matters because holders are reused; a holder that last
            // showed an ad row would otherwise keep its template visible.
            holder.templateView.setVisibility(View.GONE);
        }
        AssetManager assetManager = context.getAssets();
        try {
            // The author's picture, authors/<trimmed image key>.jpg, as AuthorAdapter reads it. A
            // missing asset falls back to the avatar.
            InputStream istr = assetManager.open("authors/" + mDataset.get(position).getAuthorImage().trim() + ".jpg");
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            holder.authorImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            holder.authorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.avatar));
        }
        holder.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                // While the row is pressed, it gets the primary background with both texts white.
                // Release or cancel restores the white background and black text.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    holder.container.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.authorName.setTextColor(context.getResources().getColor(R.color.text_white));
                    holder.quotes.setTextColor(context.getResources().getColor(R.color.text_white));
                }
                if ( motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    holder.container.setBackgroundColor(context.getResources().getColor(R.color.text_white));
                    holder.authorName.setTextColor(context.getResources().getColor(R.color.text_black));
                    holder.quotes.setTextColor(context.getResources().getColor(R.color.text_black));
                }
                // Returning false keeps the event unconsumed, so the container's click listener
                // still fires.
                return false;
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes a container tap through the item view's click listener, so the debounce
                // applies.
                holder.itemView.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the full list size; ad rows share a row with a quote and add no extra
        // items.
        return mDataset.size();
    }
}
