/*
 * Lists every author from MyDatabase, narrows the rows as the search text changes, and opens
 * QuotesActivity for a tapped author. The adapter field links two methods: onCreate builds it, and
 * the search listener made later in onCreateOptionsMenu uses it. The menu must therefore be
 * created after onCreate, which the activity lifecycle guarantees.
 */
package com.pelrilia.positive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.App;
import com.pelrilia.positive.R;
import com.pelrilia.positive.adapters.AuthorAdapter;
import com.pelrilia.positive.helper.MyDatabase;
import com.pelrilia.positive.helper.Utils;

/**
 * All authors by name, narrowed by the search box; a row opens that author's quotes. The list's
 * layout manager is set in activity_authors.xml.
 */
public class AuthorsActivity extends AppCompatActivity {
    /**
     * Kept as a field so that the search listener can reach the same adapter the list shows.
     */
    AuthorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authors);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The name is shown in the toolbar_title TextView instead, so the action bar's own title
        // is cleared.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow acts like Back, so the previous screen is resumed rather than
                // started again.
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.authors);

        RecyclerView recyclerView = findViewById(R.id.authors_rv);
        adapter = new AuthorAdapter(new MyDatabase(this).getAllAuthors(), this);
        adapter.setOnItemClickListener(new AuthorAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View view, String author) {
                Intent intent = new Intent(AuthorsActivity.this, QuotesActivity.class);
                // TYPE tells QuotesActivity which kind of list to show, and TITLE carries the
                // tapped author's name, which the next screen shows as its title.
                intent.putExtra(Utils.TYPE, "Auteurs");
                intent.putExtra(Utils.TITLE, author);
                startActivity(intent);
                // The new screen slides in from the right while this one slides out to the left.
                // The call must come right after startActivity to take effect.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and every keystroke refilter the list. Returning false leaves the
                // SearchView's default handling in place.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this layout's adView to App.loadAd on every resume, not only at creation, so
        // returning to the screen loads it again.
        App.loadAd(findViewById(R.id.adView));
    }
}
