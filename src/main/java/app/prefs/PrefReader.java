/*
 * Reads one string by key from the app's private DataNote_MathGame preferences, with an empty
 * default.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefReader {
    public static String readString(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences("DataNote_MathGame", Context.MODE_PRIVATE);
        return pref.getString(key,"");
    }
}
