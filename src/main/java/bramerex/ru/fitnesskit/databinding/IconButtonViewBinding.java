/*
 * Wraps the icon-and-text button layout by inflating it straight into a container the caller
 * supplies, then finding the image and text views inside that container. The static inflate feeds
 * into bind, which is the only caller of the private constructor, so every instance holds both
 * views already resolved.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import bramerex.ru.fitnesskit.R;

public final class IconButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconButtonText;

  private IconButtonViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView iconButtonText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconButtonText = iconButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming it, because the two-argument inflate below
    // attaches to the parent and the binding's root is the parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.icon_button_view, parent);
    // bind searches the whole parent, so if the parent already holds views with these ids from
    // earlier content, findViewById may return those instead of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static IconButtonViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconButtonText;
      TextView iconButtonText = rootView.findViewById(id);
      if (iconButtonText == null) {
        break missingId;
      }

      return new IconButtonViewBinding(rootView, icon, iconButtonText);
    }
    // getResourceName turns the failed id into its full package:type/name form, so a missing icon
    // gives a message ending in the icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
