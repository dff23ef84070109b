/*
 * Holds typed references to the image and title views of the promotion2 card layout, whose root is
 * a RelativeLayout. Both inflate methods reach bind, which looks up imageView and then title by ID
 * and builds the binding only when both are present.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.AutoResizeTextView;

public final class Promotion2CardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CornerImageView, so the view under the imageView ID must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CornerImageView imageView;

  /**
   * An AutoResizeTextView, so the view under the title ID must be of that class.
   */
  @NonNull
  public final AutoResizeTextView title;

  private Promotion2CardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView imageView, @NonNull AutoResizeTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Promotion2CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Promotion2CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view passed to bind is the RelativeLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.promotion2_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Promotion2CardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If imageView is missing, id holds its ID at the break and title is never looked up.
    missingId: {
      id = R.id.imageView;
      CornerImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new Promotion2CardViewBinding((RelativeLayout) rootView, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
