/*
 * Holds typed references to the nine views of the profile header layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and pass its root to bind. Bind looks
 * the views up by ID in a fixed order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing ID. Some lookups return CornerImageView
 * or ChangeFontTextView, so the views under those IDs must be of those classes.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class ProfileHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Typed as CornerImageView; a plain ImageView under the avatarImageView ID would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView selectedClub;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ProfileHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout avatarFrame, @NonNull CornerImageView avatarImageView,
      @NonNull ImageView backgroundImage, @NonNull ImageView camera,
      @NonNull ChangeFontTextView description, @NonNull ChangeFontTextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView selectedClub) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarFrame = avatarFrame;
    this.avatarImageView = avatarImageView;
    this.backgroundImage = backgroundImage;
    this.camera = camera;
    this.description = description;
    this.name = name;
    this.nameLayout = nameLayout;
    this.selectedClub = selectedClub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root, which bind casts to
    // RelativeLayout. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If name is missing, id holds the name ID at the break, the lookups of nameLayout and
    // selectedClub are skipped, and the message reports name.
    missingId: {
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

      id = R.id.description;
      ChangeFontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.selectedClub;
      TextView selectedClub = rootView.findViewById(id);
      if (selectedClub == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups pass, so a root of another type
      // throws ClassCastException here.
      return new ProfileHeaderViewBinding((RelativeLayout) rootView, arrow, avatarFrame,
          avatarImageView, backgroundImage, camera, description, name, nameLayout, selectedClub);
    }
    // getResourceName gives the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
