/*
 * Collects the intent extra names in one place so that senders and receivers agree on them.
 * Changing a value breaks every screen that reads that extra.
 */
package com.pelrilia.positive.helper;

/**
 * Keys of the extras that the lists pass on to QuotesActivity and SingleQuoteActivity.
 */
public class Utils {
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String INDEX = "index";
    public static final String QUOTES_LIST = "quotes_list";
}
