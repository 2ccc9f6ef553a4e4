/*
 * Shows the categories from MyDatabase as a two-column grid and opens QuotesActivity for the
 * tapped tile. It passes the category's name as TITLE and the category kind as TYPE. The toolbar,
 * transitions and banner follow the same pattern as the other list screens.
 */
package com.pelrilia.positive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.App;
import com.pelrilia.positive.R;
import com.pelrilia.positive.adapters.CategoryAdapter;
import com.pelrilia.positive.helper.MyDatabase;
import com.pelrilia.positive.helper.Utils;

/**
 * Square tiles, one for each category; a tile opens that category's quotes.
 */
public class CategoriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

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
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.categories);

        RecyclerView recyclerView = findViewById(R.id.categories_rv);
        // Two columns. Each tile's height is made equal to its width by the tile view itself, as
        // ListsTest checks, not by this manager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter stays local because nothing else on this screen filters or refreshes it.
        CategoryAdapter adapter = new CategoryAdapter(new MyDatabase(this).getCategories(), this);
        adapter.setOnItemClickListener(new CategoryAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View view, String listTitle) {
                Intent intent = new Intent(CategoriesActivity.this, QuotesActivity.class);
                // The accented letter is written as a Unicode escape, so the value does not depend
                // on the source file's encoding.
                intent.putExtra(Utils.TYPE, "Cat\u00e9gorie");
                intent.putExtra(Utils.TITLE, listTitle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the banner into this screen's adView on every resume.
        App.loadAd(findViewById(R.id.adView));
    }
}
