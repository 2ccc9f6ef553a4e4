/*
 * Serializable model for one quote row, filled field by field by the MyDatabase query methods.
 */
package com.pelrilia.positive.helper;

import java.io.Serializable;

//Model For Quotes List
public class QuotesHelper implements Serializable {

	/**
	 * The fields are package-private, so classes in this package can read and write them without
	 * the accessors.
	 */
	String categoryName;
	String Quote;
	String Author;
	String authorImage;
	int quoteId;
	int isFavorite;

	public QuotesHelper() {
	}

	/**
	 * The two short constructors leave the other strings null and the ints 0.
	 */
	public QuotesHelper(String quote, String author) {
		Quote = quote;
		this.Author = author;
	}

	public QuotesHelper(int quoteId, String quote) {
		this.quoteId = quoteId;
		Quote = quote;
	}

	public int getQuoteId() {
		return quoteId;
	}

	public void setQuoteId(int quoteId) {
		this.quoteId = quoteId;
	}

	/**
	 * The is_favourite column value; MyDatabase lists favorites with a value of 1.
	 */
	public int getIsFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(int isFavouriteQuote) {
		this.isFavorite = isFavouriteQuote;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String author) {
		this.Author = author;
	}

	public String getQuote() {
		return Quote;
	}

	public void setQuote(String quote) {
		this.Quote = quote;
	}

	public String getAuthorImage() {
		return authorImage;
	}

	public void setAuthorImage(String authorImage) {
		this.authorImage = authorImage;
	}

	public String getCategoryName() {
		return categoryName;

	}public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;


	}

}
