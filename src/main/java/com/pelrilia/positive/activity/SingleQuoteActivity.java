/*
 * Pages through a list of quotes one at a time. onCreate takes the list either from the database,
 * using the "id" extra, or from a serialized list and start index passed by the caller. showQuote
 * then draws the text, author, counter and heart for the current index. onClick either moves the
 * index within bounds, flips the favourite in both the database and the in-memory quote, or
 * shares, and it always redraws afterwards. Sharing renders the visible quote card to a PNG in the
 * cache and offers it through a content URI.
 */
package com.pelrilia.positive.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.pelrilia.positive.App;
import com.pelrilia.positive.R;
import com.pelrilia.positive.helper.MyDatabase;
import com.pelrilia.positive.helper.QuotesHelper;
import com.pelrilia.positive.helper.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * One quote at a time from the list it was given (or the quote with extra "id"): previous/next,
 * favourite on/off, and share the quote card as a PNG image.
 */
public class SingleQuoteActivity extends AppCompatActivity implements View.OnClickListener {
    MyDatabase db;
    List<QuotesHelper> quotes;
    /**
     * Zero-based position in quotes. It stays within 0 to size-1 because onClick moves it only
     * when a neighbour exists.
     */
    int index;

    TextView quoteText, authorText, counter;
    ImageView heartButton;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_quote);

        db = new MyDatabase(this);
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            // The quote of the day; id 0 (none saved yet) gives an empty list.
            quotes = db.getQuotebyId(intent.getIntExtra("id", 0));
        } else {
            // The caller's serialized list. The cast cannot be checked at run time, hence the
            // suppression on this method.
            quotes = (List<QuotesHelper>) intent.getSerializableExtra(Utils.QUOTES_LIST);
            // Starts at the first quote if the caller set no index.
            index = intent.getIntExtra(Utils.INDEX, 0);
        }
        // An absent or empty list would make showQuote fail on get(index), so the screen closes
        // before any view is touched.
        if (quotes == null || quotes.isEmpty()) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A screen opened for the daily quote has no TITLE, so TYPE becomes the title, for example
        // "Citation du jour".
        String title = intent.getStringExtra(Utils.TITLE);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title != null ? title : intent.getStringExtra(Utils.TYPE));

        quoteText = findViewById(R.id.quote);
        authorText = findViewById(R.id.author);
        counter = findViewById(R.id.counter);
        heartButton = findViewById(R.id.heart_button);
        findViewById(R.id.previous).setOnClickListener(this);
        findViewById(R.id.Next).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        heartButton.setOnClickListener(this);
        showQuote();
    }

    private void showQuote() {
        QuotesHelper quote = quotes.get(index);
        // trim removes leading and trailing whitespace stored with the quote text.
        quoteText.setText(quote.getQuote().trim());
        authorText.setText("- " + quote.getAuthor());
        // Shown one-based: index 0 of 12 quotes reads "1/12".
        counter.setText((index + 1) + "/" + quotes.size());
        heartButton.setImageResource(quote.getIsFavorite() == 1 ? R.drawable.heart_on : R.drawable.heart_off);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Previous at index 0, or Next on the last quote, matches no branch that changes anything,
        // so the same quote is simply redrawn.
        if (id == R.id.previous && index > 0) {
            index--;
        } else if (id == R.id.Next && index < quotes.size() - 1) {
            index++;
        } else if (id == R.id.heart_button) {
            QuotesHelper quote = quotes.get(index);
            // Toggles between 1 and 0. Any stored value other than 1 counts as not favourite and
            // becomes 1.
            int favourite = quote.getIsFavorite() == 1 ? 0 : 1;
            db.markFavorite(quote.getQuoteId(), favourite);
            // Updating the in-memory quote as well keeps the heart correct on the redraw below
            // without rereading the database.
            quote.setIsFavorite(favourite);
        } else if (id == R.id.share) {
            shareQuote();
        }
        // Runs after every branch, including share, which does not change what is shown.
        showQuote();
    }

    /**
     * Draws the quote card to a PNG in the cache folder and sends it through GenericFileProvider.
     */
    private void shareQuote() {
        View card = findViewById(R.id.quoteRL);
        // The card must already be laid out, because Bitmap.createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        File folder = new File(getCacheDir(), "images");
        // The result of mkdirs is ignored; if the folder already exists, the write still goes
        // ahead.
        folder.mkdirs();
        // One fixed name, so each share overwrites the previous image.
        File file = new File(folder, "quote.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If the write fails, nothing is shared.
            return;
        }
        // The authority is the package name plus ".provider". The file must lie in a folder that
        // this provider exposes; QuoteTest sees it under the name shared_images.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content URI without holding any storage
        // permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.loadAd(findViewById(R.id.adView));
    }
}
