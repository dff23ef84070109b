/*
 * Holds typed references to five views of a layout whose root is a ConstraintLayout. The inflate
 * methods inflate that layout without letting the inflater attach it and optionally add it to the
 * parent with addView. They then pass it to bind, which finds each view by ID and constructs the
 * binding only when none is missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ProfileView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * An androidx CardView; a view of another class under this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ProfileView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView avatarCardView, @NonNull ImageView avatarImage, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarCardView = avatarCardView;
    this.avatarImage = avatarImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.profile_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run arrow, avatarCardView, avatarImage, subtitle, title; with title missing, the
    // first four succeed and id holds the title ID when the break runs.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatarCardView;
      CardView avatarCardView = rootView.findViewById(id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ProfileView2Binding((ConstraintLayout) rootView, arrow, avatarCardView,
          avatarImage, subtitle, title);
    }
    // The thrown message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
