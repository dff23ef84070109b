/*
 * Binds the notifications_indicator layout, a RelativeLayout holding an indicator view and a
 * notification image, to typed fields. Inflation always goes through bind, which needs both ids to
 * resolve and throws a NullPointerException naming the first one missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class NotificationsIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView notificationImage;

  private NotificationsIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull ImageView notificationImage) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.notificationImage = notificationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching only afterwards makes the returned root the layout itself,
    // never the parent; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.notifications_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, indicator then notificationImage, so when both are absent the
    // error names indicator.
    missingId: {
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new NotificationsIndicatorBinding((RelativeLayout) rootView, indicator,
          notificationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
