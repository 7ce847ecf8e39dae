/*
 * Immutable holder for one quote: its ID, text and author.
 */
package evreria.quotesme.helper;

public class QuotesHelper {
    private final int quoteId;
    private final String quote;
    private final String author;

    public QuotesHelper(int quoteId, String quote, String author) {
        this.quoteId = quoteId;
        this.quote = quote;
        this.author = author;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public String getQuote() {
        return quote;
    }

    public String getAuthor() {
        return author;
    }
}
