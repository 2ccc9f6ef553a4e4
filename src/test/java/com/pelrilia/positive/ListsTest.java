/*
 * Robolectric tests of the list screens reached from MainActivity. They cover the full quote list
 * with its banner and native-ad rows, the category grid and its square tiles, and the author
 * search and its rows. Each test starts from a fresh MainActivity and walks the screens with Nav.
 * QuoteTest reuses the static helpers here. Expected counts and names are those of the database
 * the test run loads.
 */
package com.pelrilia.positive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilia.positive.activity.AuthorsActivity;
import com.pelrilia.positive.activity.CategoriesActivity;
import com.pelrilia.positive.activity.MainActivity;
import com.pelrilia.positive.activity.QuotesActivity;
import com.pelrilia.positive.helper.SpeedyLinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Built fresh for each test, since JUnit makes a new instance for every test method.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    static RecyclerView list(QuotesActivity screen) {
        return screen.findViewById(R.id.quotes_rv);
    }

    static int templateOf(QuotesActivity screen, int position) {
        // Returns the visibility of the native ad view inside the row at that position. The row
        // must already be laid out, or findViewHolderForAdapterPosition returns null.
        return list(screen).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.my_template).getVisibility();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void randomQuotesShowEveryQuoteWithTheBanner() {
        QuotesActivity quotes = Nav.tap(main, R.id.ll_quotes, QuotesActivity.class);
        assertEquals("Citations", text(quotes.getWindow().getDecorView(), R.id.toolbar_title));
        // Twelve rows, one per quote. Ads sit inside rows rather than adding rows of their own.
        assertEquals(12, list(quotes).getAdapter().getItemCount());
        // Every third row but the first carries a native ad.
        assertEquals(View.GONE, templateOf(quotes, 0));
        assertEquals(View.VISIBLE, templateOf(quotes, 3));
        // The one shared banner is moved into this screen's adView, so that container is its
        // parent.
        assertEquals(quotes.findViewById(R.id.adView), App.banner.getParent());
    }

    @Test
    public void aCategoryTileOpensItsQuotes() throws Exception {
        CategoriesActivity categories = Nav.tap(main, R.id.ll_categories, CategoriesActivity.class);
        RecyclerView tiles = categories.findViewById(R.id.categories_rv);
        View tile = tiles.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(tile instanceof SquareRelativeLayout);
        // Checked on the laid-out tile: its width equals its height.
        assertEquals(tile.getWidth(), tile.getHeight());
        // tapRow first waits out the adapter's click guard.
        Nav.tapRow(tiles, 0);
        QuotesActivity quotes = Nav.follow(categories, QuotesActivity.class);
        // The first category's name becomes the next screen's title, and that category holds three
        // quotes.
        assertEquals("Amour", text(quotes.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(3, list(quotes).getAdapter().getItemCount());
    }

    @Test
    public void squareTilesTakeTheExactSideElseTheSmallerOne() {
        SquareRelativeLayout square = new SquareRelativeLayout(main);
        // A side given as EXACTLY is kept: EXACTLY 300 with AT_MOST 500 gives 300. With two
        // AT_MOST sides the smaller wins: 400 and 600 give 400.
        int[][] cases = { // width mode, width, height mode, height, side
                {View.MeasureSpec.EXACTLY, 300, View.MeasureSpec.AT_MOST, 500, 300},
                {View.MeasureSpec.AT_MOST, 500, View.MeasureSpec.EXACTLY, 200, 200},
                {View.MeasureSpec.AT_MOST, 400, View.MeasureSpec.AT_MOST, 600, 400}};
        for (int[] c : cases) {
            // makeMeasureSpec takes the size first and the mode second, so the columns are read in
            // swapped order here.
            square.measure(View.MeasureSpec.makeMeasureSpec(c[1], c[0]), View.MeasureSpec.makeMeasureSpec(c[3], c[2]));
            assertEquals(c[4], square.getMeasuredWidth());
            assertEquals(c[4], square.getMeasuredHeight());
        }
    }

    @Test
    public void theSearchNarrowsAuthorsAndARowOpensTheirQuotes() throws Exception {
        AuthorsActivity authors = Nav.tap(main, R.id.ll_authors, AuthorsActivity.class);
        RecyclerView rows = authors.findViewById(R.id.authors_rv);
        // The adapter is set by the activity, but this layout manager comes from the layout file,
        // so this check covers activity_authors.xml.
        assertTrue(rows.getLayoutManager() instanceof SpeedyLinearLayoutManager);
        assertEquals(4, rows.getAdapter().getItemCount());
        SearchView search = (SearchView) ((Toolbar) authors.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // A mixed-case query still matches, so filtering ignores case; one author of the four
        // remains.
        search.setQuery("gASP", false);
        assertEquals(1, shownAfterFiltering(rows, 1));
        assertEquals("Gaspard Moulinet", text(rows.getChildAt(0), R.id.author_name));
        // An empty query brings back all four rows.
        search.setQuery("", false);
        assertEquals(4, shownAfterFiltering(rows, 4));
        // After the search is cleared, row 0 is the first author again.
        Nav.tapRow(rows, 0);
        QuotesActivity quotes = Nav.follow(authors, QuotesActivity.class);
        assertEquals("Anaïs Verdier", text(quotes.getWindow().getDecorView(), R.id.toolbar_title));
        RecyclerView quoteRows = list(quotes);
        assertEquals(3, quoteRows.getAdapter().getItemCount());
        View row = quoteRows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("- Anaïs Verdier", text(row, R.id.author_name));
        // The row shows the author's picture (authors/anais_verdier.jpg, a purple square).
        ImageView picture = row.findViewById(R.id.ivAuthor);
        // Samples the centre of the picture drawn in the row.
        int pixel = ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(32, 32);
        for (int shift = 0; shift < 24; shift += 8) {
            // Compares the blue, green and red bytes, lowest byte first, each allowing a
            // difference of 4 for JPEG compression.
            assertEquals(0x8e24aa >> shift & 255, pixel >> shift & 255, 4);
        }
    }

    /** The filter runs on its own thread and publishes on the main one. */
    static int shownAfterFiltering(RecyclerView rows, int expected) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, until the adapter count matches.
        // Each pass drains the main looper so that published results are applied.
        for (int i = 0; i < 500 && rows.getAdapter().getItemCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more drain lets the RecyclerView lay out the new rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Counts laid-out children, not adapter items, so the result reflects what is on screen.
        return rows.getChildCount();
    }
}
