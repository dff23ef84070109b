/*
 * Static shortcut that returns Glide's RequestManager for a context; the private constructor stops
 * the class from being instantiated.
 */
package bramerex.ru.fitnesskit.network.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
