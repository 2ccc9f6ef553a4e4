package com.pelrilia.positive.helper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a prepackaged SQLite file that SQLiteAssetHelper copies from assets.
 */
public class MyDatabase extends SQLiteAssetHelper {

	// =======================================COMMON============================================
	private final static String DB_NAME = "store.db";
	/**
	 * Raising this makes existing installs replace their file with the asset copy, because of
	 * setForcedUpgrade. Stored is_favourite values then reset to the asset's values.
	 */
	private final static int DB_VERSION = 12;

	/**
	 * The authors and categories tables share this column. KEY_ID and KEY_Image are likewise read
	 * from every table queried here.
	 */
	private static final String KEY_NAME = "name";

	/**
	 * Every quote and category query reassigns this field and closes it before returning. Calls on
	 * one instance must not overlap.
	 */
	private Cursor c;
	// =================================QUOTES_TABLE===========================================
	private static final String TABLE_QUOTES = "quotes";
	private static final String KEY_ID = "_id";

	private static final String KEY_QUOTE = "quote";
	private static final String KEY_AUTHOR = "author";
	private static final String KEY_IS_FAVORITE = "is_favourite";
	private static final String KEY_CATEGORY_NAME = "category";

	// ===============================CATEGORIES_TABLE=============================================
	private static final String TABLE_CATEGORY = "categories";

	// ===============================AUTHORS_TABLE=============================================
	private static final String TABLE_AUTHORS = "authors";
	private static final String KEY_Image = "image";

	public MyDatabase(Context context) {
		super(context, DB_NAME, null, DB_VERSION); // call super constructor
		setForcedUpgrade();
	}

	/**
	 * @return list of all authors
	 */
	@SuppressLint("Range")
	public List<Authors> getAllAuthors() {
		List<Authors> authors = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_AUTHORS + " ORDER BY "+ KEY_NAME;
		Log.e("Authors", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Authors author = new Authors();
				author.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
				author.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
				author.setImage(cursor.getString(cursor.getColumnIndex(KEY_Image)));

				// adding to list
				authors.add(author);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return authors;
	}

	/**
	 * @param name of the author
	 * @return list of quotes of an author
	 */
	@SuppressLint("Range")
	public List<QuotesHelper> getAuthorQuotes(String name) {
		List<QuotesHelper> quotes = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_QUOTES + " WHERE " + KEY_AUTHOR + " = ?";
		Log.e("Quotes", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		// String.valueOf turns a null name into the text "null", and that text is then matched
		// literally.
		c = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				QuotesHelper quote = new QuotesHelper();
				quote.setQuoteId(c.getInt(c.getColumnIndex(KEY_ID)));
				quote.setIsFavorite(c.getInt(c.getColumnIndex(KEY_IS_FAVORITE)));
				quote.setQuote(c.getString(c.getColumnIndex(KEY_QUOTE)));
				quote.setCategoryName(c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
				quote.setAuthorImage(c.getString(c.getColumnIndex(KEY_Image)));
				// The author comes from the argument, not from the row.
				quote.setAuthor(name);
				// adding to list

				quotes.add(quote);
			} while (c.moveToNext());
		}
		c.close();
		return quotes;
	}

	/**
	 * @param limit maximum number of quotes
	 * @return list of random quotes
	 */
	@SuppressLint("Range")
	public ArrayList<QuotesHelper> getRandomQuotes(int limit) {
		// limit is spliced into the SQL. A limit of 0 gives an empty list, and in SQLite a
		// negative limit means no limit. The order differs on every call.
		ArrayList<QuotesHelper> quotes = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_QUOTES + " ORDER BY RANDOM() LIMIT " + limit;

		Log.e("Quotes", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		c = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				QuotesHelper quote = new QuotesHelper();
				quote.setQuoteId(c.getInt(c.getColumnIndex(KEY_ID)));
				quote.setQuote(c.getString(c.getColumnIndex(KEY_QUOTE)));
				quote.setIsFavorite(c.getInt(c.getColumnIndex(KEY_IS_FAVORITE)));
				quote.setAuthor(c.getString(c.getColumnIndex(KEY_AUTHOR)));
				quote.setCategoryName(c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
				quote.setAuthorImage(c.getString(c.getColumnIndex(KEY_Image)));
				// adding to list
				quotes.add(quote);
			} while (c.moveToNext());
		}
		c.close();
		return quotes;
	}

	/**
	 * @return list of categories
	 */
	@SuppressLint("Range")
	public List<CategoriesHelper> getCategories() {
		List<CategoriesHelper> categories = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_CATEGORY + " ORDER BY name ASC ";
		Log.e("Quotes", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		c = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				CategoriesHelper category = new CategoriesHelper();
				category.setId(c.getInt(c.getColumnIndex(KEY_ID)));
				category.setCategory(c.getString(c.getColumnIndex(KEY_NAME)));
				category.setImage(c.getString(c.getColumnIndex(KEY_Image)));

				categories.add(category);
			} while (c.moveToNext());
		}
		c.close();
		return categories;
	}

	/** get quotes from selected category
	 * @param category of which the quotes need to be fetched
	 * @return list of quotes
	 */
	@SuppressLint("Range")
	public List<QuotesHelper> getCategoryQuotes(String category) {
		// A null category follows the same rule as in getAuthorQuotes and becomes "null". Rows
		// come back in a new random order each call.
		List<QuotesHelper> quotes = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_QUOTES + " WHERE " + KEY_CATEGORY_NAME + " = ? ORDER BY RANDOM() ";
		Log.e("Quotes", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		c = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {

				QuotesHelper quotesHelper = new QuotesHelper();
				quotesHelper.setQuoteId(c.getInt(c.getColumnIndex(KEY_ID)));
				quotesHelper.setQuote(c.getString(c.getColumnIndex(KEY_QUOTE)));
				quotesHelper.setIsFavorite(c.getInt(c.getColumnIndex(KEY_IS_FAVORITE)));
				quotesHelper.setAuthor(c.getString(c.getColumnIndex(KEY_AUTHOR)));
				quotesHelper.setCategoryName(c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
				quotesHelper.setAuthorImage(c.getString(c.getColumnIndex(KEY_Image)));

				quotes.add(quotesHelper);

			} while (c.moveToNext());
		}
		c.close();
		return quotes;
	}

	/**
	 * @return list of favorite quotes
	 */
	@SuppressLint("Range")
	public List<QuotesHelper> getFavouriteQuotes() {
		// Only rows whose is_favourite is exactly 1 count here. markFavorite must therefore be
		// given 1 for a quote to appear.
		List<QuotesHelper> quotes = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_QUOTES + " WHERE " + KEY_IS_FAVORITE + " = 1";
		Log.e("Quotes", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		c = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				QuotesHelper quote = new QuotesHelper();
				quote.setQuoteId(c.getInt(c.getColumnIndex(KEY_ID)));
				quote.setQuote(c.getString(c.getColumnIndex(KEY_QUOTE)));
				quote.setIsFavorite(c.getInt(c.getColumnIndex(KEY_IS_FAVORITE)));
				quote.setAuthor(c.getString(c.getColumnIndex(KEY_AUTHOR)));
				quote.setCategoryName(c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
				quote.setAuthorImage(c.getString(c.getColumnIndex(KEY_Image)));
				// adding to list
				quotes.add(quote);
			} while (c.moveToNext());
		}
		c.close();
		return quotes;
	}

	/**
	 * @param quoteId of the selected quote
	 * @return selected quote
	 */
	@SuppressLint("Range")
	public ArrayList<QuotesHelper> getQuotebyId(int quoteId) {
		// Returns a list rather than a single quote. The list is empty when no row has this _id.
		ArrayList<QuotesHelper> quotes = new ArrayList<>();

		// Select All query
		String selectQuery = "SELECT * FROM " + TABLE_QUOTES + " WHERE " + KEY_ID + " = " + quoteId;
		Log.e("Quotes", selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		c = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				QuotesHelper quote = new QuotesHelper();
				quote.setQuoteId(c.getInt(c.getColumnIndex(KEY_ID)));
				quote.setAuthor(c.getString(c.getColumnIndex(KEY_AUTHOR)));
				quote.setQuote(c.getString(c.getColumnIndex(KEY_QUOTE)));
				quote.setAuthorImage(c.getString(c.getColumnIndex(KEY_Image)));
				quote.setCategoryName(c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
				quote.setIsFavorite(c.getInt(c.getColumnIndex(KEY_IS_FAVORITE)));
				// adding to list
				quotes.add(quote);
			} while (c.moveToNext());
		}
		c.close();
		return quotes;

	}

	/**
	 * @param quoteId of the selected quote
	 * @param favValue  value of favorite quote
	 * @return number of updated rows
	 */
	public synchronized int markFavorite(int quoteId, int favValue) {
		// synchronized only serializes writers on this helper instance. favValue is stored as
		// given. The return value is 0 when no row has quoteId.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_IS_FAVORITE, favValue);
		// updating row

		return db.update(TABLE_QUOTES, values, KEY_ID + " = " + quoteId, null);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUOTES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORY);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_AUTHORS);

		// Creating tables again
		onCreate(db);
	}
}
