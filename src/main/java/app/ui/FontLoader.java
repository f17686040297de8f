/*
 * Loads a Typeface from the app assets and keeps the last result and its path in static fields, so
 * repeated calls with the same path skip the reload.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.annotation.NonNull;

public class FontLoader {
    public static final String TAG = "FontLoader";
    public static Typeface cachedTypeface;
    public static String cachedPath;

    public static Typeface loadTypeface(final Context context, final @NonNull String path) {
        if (cachedTypeface == null || !path.equals(cachedPath)) {
            try {
            	cachedTypeface = Typeface.createFromAsset(context.getAssets(), path);
            	cachedPath = path;// 保存字体名称，便于判断字体是否有变化
            } catch (Exception e) {
            	Log.e(TAG, "The path:" + path + " do not exist, please check!");
            }
        }
        return cachedTypeface;
    }
}
