package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefReader {
    public static String readString(Context context, String key){
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        SharedPreferences pref = context.getSharedPreferences("DataNote_MathGame", 0);
        // A missing key returns an empty string, never null.
        String returnValue = pref.getString(key,"");
        return  returnValue;
    }
}
