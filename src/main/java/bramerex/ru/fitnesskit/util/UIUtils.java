/*
 * Holds static view helpers with no state. Density conversions read the system display metrics
 * instead of a context, colour strings are parsed with a fallback, and any drawable can be
 * recoloured by picking the setter its concrete type supports. getAlertCustomTitle builds its
 * padding with the dp conversion above, so every title shares the same spacing on all screens.
 */
package bramerex.ru.fitnesskit.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import bramerex.ru.fitnesskit.R;

/**
 * Screen units, colours and small view helpers shared by the screens.
 */
public class UIUtils {

    public static float convertDpToPixel(float dp) {
        // Because system resources are used, the result ignores any per-context density override.
        // At density 2.0, 8 dp gives 16 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int convertDpToPx(int dp) {
        // Rounds to the nearest pixel: at density 1.5, 3 dp is 4.5 and becomes 5.
        return Math.round(convertDpToPixel(dp));
    }

    /**
     * Paints a shape, colour or any other drawable (through its tint) with the colour.
     */
    public static void setColorDrawable(int color, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // mutate gives this drawable its own state, so the new colour does not spread to other
        // views that loaded the same resource.
        Drawable mutated = drawable.mutate();
        // Shapes and colour drawables get their fill colour replaced; only other types fall
        // through to tinting, which blends the colour over their content.
        if (mutated instanceof GradientDrawable) {
            ((GradientDrawable) mutated).setColor(color);
        } else if (mutated instanceof ShapeDrawable) {
            ((ShapeDrawable) mutated).getPaint().setColor(color);
        } else if (mutated instanceof ColorDrawable) {
            ((ColorDrawable) mutated).setColor(color);
        } else {
            DrawableCompat.setTint(mutated, color);
        }
    }

    /**
     * Parses "#RRGGBB" or "#AARRGGBB"; a null or malformed string gives the fallback.
     */
    public static int parseColor(String color, int fallback) {
        // Null is handled here because the catch below only covers IllegalArgumentException.
        if (color == null) {
            return fallback;
        }
        try {
            // "#FF0000" gives opaque red, and "#80FF0000" the same colour at half alpha. Text such
            // as "#12" throws and yields the fallback.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * A bold centred title view for alert dialogs, in the text colour of the day or night dialog.
     */
    public static TextView getAlertCustomTitle(Context context) {
        TextView title = new TextView(context);
        // 16 dp on three sides and 8 dp below, so the title sits closer to the message than to the
        // dialog's edge.
        int padding = convertDpToPx(16);
        title.setPadding(padding, padding, padding, padding / 2);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Keeps the view's current font family and only adds the bold style.
        title.setTypeface(title.getTypeface(), android.graphics.Typeface.BOLD);
        title.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500));
        return title;
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        // Fills the point with the default display's size in pixels.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
