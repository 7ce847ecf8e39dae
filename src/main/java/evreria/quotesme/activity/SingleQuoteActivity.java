/*
 * Shows one quote and its author on screen. They come from the intent's text extras, or, when the
 * type extra equals Utils.DAY_QUOTE, from the database row named by the quote ID extra.
 */
package evreria.quotesme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import evreria.quotesme.R;
import evreria.quotesme.helper.MyDatabase;
import evreria.quotesme.helper.QuotesHelper;
import evreria.quotesme.helper.Utils;

public class SingleQuoteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_quote);
        Intent intent = getIntent();
        // ID 0 marks a quote taken from extras rather than a stored row.
        QuotesHelper quote = new QuotesHelper(0, intent.getStringExtra(Utils.QUOTES), intent.getStringExtra(Utils.AUTHORS));
        // A missing ID extra gives 0, which matches no seeded row, so getQuote then throws.
        if (Utils.DAY_QUOTE.equals(intent.getStringExtra(Utils.TYPE)))
            quote = new MyDatabase(this).getQuote(intent.getIntExtra(Utils.QUOTE_ID, 0));
        ((TextView) findViewById(R.id.quote)).setText(quote.getQuote());
        ((TextView) findViewById(R.id.author)).setText(quote.getAuthor());
    }
}
