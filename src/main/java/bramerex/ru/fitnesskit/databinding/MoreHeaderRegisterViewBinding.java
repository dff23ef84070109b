/*
 * Binds the more_header_register_view layout: a FrameLayout avatar area, three ImageViews and a
 * user name TextView under a ConstraintLayout root. MoreFragment2Binding reaches it by calling
 * bind on the included view found under moreRegisterArea. The inflate overloads serve callers that
 * inflate this layout on its own. bind checks all five views before it constructs anything, so an
 * instance never holds a null field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MoreHeaderRegisterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarArea;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAvatarPhoto;

  @NonNull
  public final ImageView ivLogoRegister;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which run the
   * null checks.
   */
  private MoreHeaderRegisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarArea, @NonNull ImageView imageView8,
      @NonNull ImageView ivAvatarPhoto, @NonNull ImageView ivLogoRegister,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAvatarArea = flAvatarArea;
    this.imageView8 = imageView8;
    this.ivAvatarPhoto = ivAvatarPhoto;
    this.ivLogoRegister = ivLogoRegister;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here so the inflater returns the layout root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.more_header_register_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderRegisterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flavatar area first and user name last. A break keeps id at the failed lookup so
    // the message below can name it.
    missingId: {
      id = R.id.flAvatarArea;
      FrameLayout flAvatarArea = rootView.findViewById(id);
      if (flAvatarArea == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivAvatarPhoto;
      ImageView ivAvatarPhoto = rootView.findViewById(id);
      if (ivAvatarPhoto == null) {
        break missingId;
      }

      id = R.id.ivLogoRegister;
      ImageView ivLogoRegister = rootView.findViewById(id);
      if (ivLogoRegister == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // When MoreFragment2Binding calls this, rootView is the view found under moreRegisterArea,
      // so that included view must be a ConstraintLayout or this cast throws ClassCastException.
      return new MoreHeaderRegisterViewBinding((ConstraintLayout) rootView, flAvatarArea, imageView8,
          ivAvatarPhoto, ivLogoRegister, tvUserName);
    }
    // Worked case: if ivAvatarPhoto is absent, flAvatarArea and imageView8 are found, the third
    // lookup breaks, and the message names ivAvatarPhoto. The two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
