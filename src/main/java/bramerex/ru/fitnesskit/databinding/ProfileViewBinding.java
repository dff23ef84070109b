/*
 * Holds typed references to nine views of the profile layout, whose root is a RelativeLayout.
 * Inflation always goes through bind, which looks up each view by ID in a fixed order. If one is
 * missing, bind stops there and throws a NullPointerException naming it; otherwise it passes all
 * nine to the private constructor. The fields addition and name are ChangeFontTextView and
 * avatarImageView is CornerImageView, so the views under those IDs must be of those classes.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChangeFontTextView addition;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ChangeFontTextView name;

  /**
   * A RelativeLayout found by ID and held apart from rootView; getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Private and unchecked; bind calls it only once every argument is known to be non-null.
   */
  private ProfileViewBinding(@NonNull RelativeLayout rootView, @NonNull ChangeFontTextView addition,
      @NonNull ImageView arrow, @NonNull FrameLayout avatarFrame,
      @NonNull CornerImageView avatarImageView, @NonNull ImageView backgroundImage,
      @NonNull ImageView camera, @NonNull ImageView locationIcon, @NonNull ChangeFontTextView name,
      @NonNull RelativeLayout profileLayout) {
    this.rootView = rootView;
    this.addition = addition;
    this.arrow = arrow;
    this.avatarFrame = avatarFrame;
    this.avatarImageView = avatarImageView;
    this.backgroundImage = backgroundImage;
    this.camera = camera;
    this.locationIcon = locationIcon;
    this.name = name;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root bind expects; a
    // non-null parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if locationIcon is missing, the six lookups before it succeed, id holds the
    // locationIcon ID at the break, and name and profileLayout are never searched.
    missingId: {
      id = R.id.addition;
      ChangeFontTextView addition = rootView.findViewById(id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      FrameLayout avatarFrame = rootView.findViewById(id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CornerImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout is applied to the root only here, after all lookups, so a root
      // of another type throws ClassCastException.
      return new ProfileViewBinding((RelativeLayout) rootView, addition, arrow, avatarFrame,
          avatarImageView, backgroundImage, camera, locationIcon, name, profileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
