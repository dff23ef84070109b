/*
 * Binds the verification_photo_fragment layout: a LinearLayout root holding a DefaultButton, an
 * ImageView and a TextView. inflate forwards the inflated root to bind. bind checks the three ids
 * in order and either returns a binding holding all three or throws naming the first one not
 * found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class VerificationPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton btnProceed;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  private VerificationPhotoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultButton btnProceed, @NonNull ImageView ivAddPhoto,
      @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivAddPhoto = ivAddPhoto;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root reaches bind. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.verification_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPhotoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that if btnProceed and ivAddPhoto are found but
    // tvAddPhoto is not, id is left at tvAddPhoto for the message.
    missingId: {
      id = R.id.btnProceed;
      DefaultButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout, or this cast throws ClassCastException.
      return new VerificationPhotoFragmentBinding((LinearLayout) rootView, btnProceed, ivAddPhoto,
          tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
