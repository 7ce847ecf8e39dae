/*
 * Shared keys and tag values used as intent extras and TinyDB keys across classes. In the intents
 * built here, TYPE is paired with DAY_QUOTE or ONLINE_QUOTE to mark where a quote came from.
 */
package evreria.quotesme.helper;

/**
 * Clase que permite compartir constantes y campos usados en las distintas clases
 */

public class Utils {

    public static String QUOTES_LIST = "quotesList";
    public static String INDEX = "index";
    public static String TITLE = "title";
    public static final int initDailyQuoteId = 5;
    public static String TYPE = "type";
    public static final String DAY_QUOTE = "Cita del d\u00EDa";
    public static final String ONLINE_QUOTE = "Daily Messages";
    public static final String AUTHORS = "Authors";
    public static final String QUOTES = "Mensajes";
    public static final String CATEGORY = "Category";
    public static final String FAVORITES = "Favoritos";
    /**
     * Serves both as a TinyDB key and as an intent extra key for the quote id.
     */
    public static final String QUOTE_ID = "id";
}
