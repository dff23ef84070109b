/*
 * Binds the verification_select_passport_dialog layout: a ConstraintLayout root with four
 * TextViews for title, text, camera and gallery. inflate builds the layout and passes its root to
 * bind. bind requires every id and throws a NullPointerException naming the first absent one. Its
 * ids and field types match those of VerificationSelectDialogBinding, so each binding fits its own
 * layout resource.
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

public final class VerificationSelectPassportDialogBinding implements ViewBinding {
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

  private VerificationSelectPassportDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static VerificationSelectPassportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationSelectPassportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is what sets this class apart from VerificationSelectDialogBinding.
    // Attaching is done by hand after inflation, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.verification_select_passport_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSelectPassportDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If tvCamera, tvGallery and tvText resolve but tvTitle does
    // not, the message names tvTitle.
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VerificationSelectPassportDialogBinding((ConstraintLayout) rootView, tvCamera,
          tvGallery, tvText, tvTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
