/*
 * Binds the verification_select_dialog layout: a ConstraintLayout root with four TextViews for
 * title, text, camera and gallery. inflate builds the layout and passes its root to bind. bind
 * requires all four ids and throws on the first one missing.
 * VerificationSelectPassportDialogBinding looks up the same ids with the same types but inflates a
 * different layout resource.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class VerificationSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private VerificationSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a manual addView follows when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.verification_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run tvCamera, tvGallery, tvText, tvTitle. If tvGallery is missing, id still holds
    // tvGallery when the break exits, and the later two are not looked up.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new VerificationSelectDialogBinding((ConstraintLayout) rootView, tvCamera, tvGallery,
          tvText, tvTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
