/*
 * Keeps quotes in a SQLite file that is seeded with three rows when it is first created. Every
 * lookup runs through query, which turns rows into QuotesHelper objects.
 */
package evreria.quotesme.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MyDatabase extends SQLiteOpenHelper {

    public MyDatabase(Context context) {
        // Version 1 with an empty onUpgrade, so the schema and seed rows are only set up on first
        // creation.
        super(context, "quotes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY, quote TEXT, author TEXT)");
        String[][] quotes = {{"Caminante, no hay camino, se hace camino al andar.", "Antonio Machado"},
                {"El que lee mucho y anda mucho, ve mucho y sabe mucho.", "Miguel de Cervantes"},
                {"La vida es sueño, y los sueños, sueños son.", "Calderón de la Barca"}};
        // The id is left out, so INTEGER PRIMARY KEY assigns 1, 2 and 3 in order.
        for (String[] quote : quotes)
            db.execSQL("INSERT INTO quotes (quote, author) VALUES (?, ?)", quote);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<QuotesHelper> getRandomQuotes(int count) {
        return query("ORDER BY RANDOM() LIMIT ?", count);
    }

    public QuotesHelper getQuote(int quoteId) {
        // Throws IndexOutOfBoundsException when no row has this id.
        return query("WHERE id = ?", quoteId).get(0);
    }

    /**
     * The clause must hold exactly one ? placeholder, since exactly one bound argument is passed.
     */
    private ArrayList<QuotesHelper> query(String clause, int arg) {
        ArrayList<QuotesHelper> quotes = new ArrayList<>();
        // SELECT * returns columns in table order (id, quote, author), which the getInt(0),
        // getString(1) and getString(2) reads below rely on.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM quotes " + clause, new String[]{"" + arg});
        while (cursor.moveToNext())
            quotes.add(new QuotesHelper(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        cursor.close();
        return quotes;
    }
}
