/*
 * Writes error reports to the Android error log under the tag "error". A fixed text replaces any
 * null string, null throwable or null throwable message, so Log.e is never handed null.
 */
package bramerex.ru.fitnesskit.error;

import android.util.Log;

public class ErrorHandler {

    public void handle(String error) {
        Log.e("error", "error handler called");
        if (error == null) {
            Log.e("error", "null error provided");
        } else {
            Log.e("error", error);
        }
    }

    public void handle(Throwable throwable) {
        if (throwable == null) {
            Log.e("error", "null error provided");
        } else if (throwable.getLocalizedMessage() == null) {
            throwable.printStackTrace();
            Log.e("error", "null localized message");
        } else {
            throwable.printStackTrace();
            Log.e("error", throwable.getLocalizedMessage());
        }
    }
}
