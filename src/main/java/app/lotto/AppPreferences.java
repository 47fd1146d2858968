/*
 * Wraps the app's private shared preferences behind one eagerly created static instance and offers
 * read-only getters for two file timestamps, the last fetched round and a server address. init
 * must run before any getter, because preferences stays null until then.
 */
package app.lotto;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static AppPreferences instance = new AppPreferences();

    public static SharedPreferences preferences;

    public void init(Context context) {
        // The file name is the package name plus _preferences, the same name the platform's
        // default shared preferences use.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    public long getFileRoundListTimestamp() {
        return preferences.getLong("FILE_ROUND_LIST_TIMESTAMP", 0L);
    }

    public long getFileStoreListTimestamp() {
        return preferences.getLong("FILE_STORE_LIST_TIMESTAMP", 0L);
    }

    public int getLastFetchedRound() {
        return preferences.getInt("LAST_FETCHED_ROUND", 0);
    }

    /**
     * The operator's server, such as "http://127.0.0.1:8123"; null when not set.
     */
    public String getServerUrl() {
        return preferences.getString("SERVER_URL", null);
    }

}
