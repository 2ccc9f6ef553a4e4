/*
 * Home screen. A single onClick checks the view id and turns taps on its five rows into intents
 * for the quote, category, author, favourite and daily-quote screens. The menu's settings item
 * starts SettingsActivity, and every resume reloads the banner.
 */
package com.pelrilia.positive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelrilia.positive.App;
import com.pelrilia.positive.R;
import com.pelrilia.positive.helper.TinyDB;
import com.pelrilia.positive.helper.Utils;

/**
 * The launcher: one row for each list, the quote of the day and the settings menu.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar_title view shows the app name, so the action bar title is cleared. No up
        // arrow is enabled because this is the first screen.
        getSupportActionBar().setTitle(null);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.app_name);

        findViewById(R.id.ll_quotes).setOnClickListener(this);
        findViewById(R.id.ll_categories).setOnClickListener(this);
        findViewById(R.id.ll_authors).setOnClickListener(this);
        findViewById(R.id.ll_fav).setOnClickListener(this);
        findViewById(R.id.ll_quote_day).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id not matched below falls through to the quote-of-the-day branch, so a new row
        // wired to this listener needs its own case first.
        int id = v.getId();
        Intent intent;
        if (id == R.id.ll_quotes) {
            intent = new Intent(this, QuotesActivity.class);
            // TYPE and TITLE get the same value, which the tests expect as the quote list's
            // toolbar title.
            intent.putExtra(Utils.TYPE, "Citations");
            intent.putExtra(Utils.TITLE, "Citations");
        } else if (id == R.id.ll_categories) {
            intent = new Intent(this, CategoriesActivity.class);
        } else if (id == R.id.ll_authors) {
            intent = new Intent(this, AuthorsActivity.class);
        } else if (id == R.id.ll_fav) {
            intent = new Intent(this, QuotesActivity.class);
            // Only TYPE is set here, and the tests expect that value as the favourites screen's
            // title.
            intent.putExtra(Utils.TYPE, "Favoris");
        } else {
            // The quote of the day is the one the last notification saved.
            intent = new Intent(this, SingleQuoteActivity.class);
            // getInt returns 0 when no id has been saved yet. SingleQuoteActivity then finishes at
            // once, as QuoteTest checks.
            intent.putExtra("id", new TinyDB(this).getInt("id"));
            intent.putExtra(Utils.TYPE, "Citation du jour");
        }
        startActivity(intent);
        // Same slide transition as the other screens; it must follow startActivity.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            // Returning true marks the item as handled; any other item goes to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.loadAd(findViewById(R.id.adView));
    }
}
