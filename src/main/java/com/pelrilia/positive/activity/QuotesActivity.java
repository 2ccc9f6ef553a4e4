/*
 * Shows a vertical list of quotes chosen by the type and title passed in the launching Intent.
 * onCreate loads the quotes from MyDatabase and hands them to QuoteAdapter. onResume attaches a
 * click listener that opens SingleQuoteActivity with the tapped position, the type, the title and
 * the whole loaded list, so the detail screen works on the same quotes. The back button shows an
 * interstitial ad before closing.
 */
package com.pelrilia.positive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.App;
import com.pelrilia.positive.R;
import com.pelrilia.positive.adapters.QuoteAdapter;
import com.pelrilia.positive.helper.MyDatabase;
import com.pelrilia.positive.helper.QuotesHelper;
import com.pelrilia.positive.helper.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotesActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    MyDatabase db;

    /**
     * Starts as an empty list, so a type that matches no switch case still gives the adapter a
     * non-null list. onCreate reassigns it to the database result, and the click handler later
     * serializes it into the Intent.
     */
    List<QuotesHelper> quotesList = new ArrayList<>();

    TextView toolbar_title;
    Toolbar toolbar;
    String titleText;
    /**
     * Read from the Intent, and the switch in onCreate keys on it. It is passed on unchanged to
     * SingleQuoteActivity.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);

        recyclerView = findViewById(R.id.quotes_rv);
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);

        // Get the title and type from Intent
        titleText = getIntent().getStringExtra(Utils.TITLE);
        type = getIntent().getStringExtra(Utils.TYPE);
        db = new MyDatabase(this);
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the base class onBackPressed directly, skipping this class's override.
                    // The toolbar arrow therefore closes the screen without the interstitial ad or
                    // the custom slide animation.
                    QuotesActivity.super.onBackPressed();
                }
            });
        }
        toolbar_title.setText(titleText);

        // Single-column vertical list
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The Intent's type picks the query: category and author lists are filtered by titleText,
        // favourites ignore the title and show the type as the heading, and "Citations" asks for
        // 300 random quotes.
        switch (type){
            case "Cat\u00e9gorie":
                quotesList = db.getCategoryQuotes(titleText);
                break;

            case "Auteurs":
                quotesList = db.getAuthorQuotes(titleText);
                break;

            case "Favoris":
                quotesList = db.getFavouriteQuotes();
                toolbar_title.setText(type);
                break;

            case "Citations":
                // Overwrites the Intent title so the same value is shown here and passed on to the
                // detail screen.
                titleText = "Citations";
                quotesList = db.getRandomQuotes(300);
                toolbar_title.setText(titleText);
                break;
        }
        adapter = new QuoteAdapter(quotesList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a quote is clicked, open it in the single quote view
        ((QuoteAdapter) adapter).setOnItemClickListener(new QuoteAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The fields are read when an item is clicked, so the Intent carries the list and
                // title as they were set in onCreate.
                Intent intent = new Intent(QuotesActivity.this, SingleQuoteActivity.class);
                // The adapter was built from quotesList, so the detail screen can use this index
                // into the list passed below.
                intent.putExtra(Utils.INDEX, position);
                // Pass the type category, author etc
                intent.putExtra(Utils.TYPE, type);
                intent.putExtra(Utils.TITLE, titleText);
                intent.putExtra(Utils.QUOTES_LIST, (Serializable) quotesList);
                QuotesActivity.this.startActivity(intent);
                QuotesActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        // Load the ad
        App.loadAd(findViewById(R.id.adView));
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial held by App before finishing. The slide animation then runs
        // opposite to the one used when opening a quote.
        App.interstitialAd.show(this);
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
