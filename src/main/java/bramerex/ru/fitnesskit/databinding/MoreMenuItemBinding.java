/*
 * Binds the more_menu_item layout: an icon, a ChangeFontTextView for the item name and a plain
 * View, under a ConstraintLayout root. Callers inflate the layout through an inflate overload or
 * pass an existing root to bind. bind finds the three views in order and builds the binding, or
 * throws a NullPointerException naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ChangeFontTextView tvMenuItemName;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MoreMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ChangeFontTextView tvMenuItemName, @NonNull View view3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMenuItemName = tvMenuItemName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuItemName;
      // findViewById returns its type from the assignment target. If the layout declares a
      // different widget class under this id, this line throws ClassCastException instead of
      // taking the missing-id path.
      ChangeFontTextView tvMenuItemName = rootView.findViewById(id);
      if (tvMenuItemName == null) {
        break missingId;
      }

      id = R.id.view3;
      // Kept as a plain View, so any widget type under this id passes the lookup.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new MoreMenuItemBinding((ConstraintLayout) rootView, ivIcon, tvMenuItemName, view3);
    }
    // Only reached through a break, so id names the first view not found, for example view3 when
    // the icon and name were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
