/*
 * Binds the views of the verification_passport_fragment layout, whose root is a LinearLayout: a
 * proceed control, a passport address field, two photo-area frames, two images and two texts.
 * inflate builds the layout and forwards its root to bind, which locates each of the eight
 * required children by id before calling the private constructor. If any child is absent, bind
 * throws instead of returning, so every public field of a returned binding refers to a real view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultTextView;

public final class VerificationPassportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DefaultTextView, so the view under btnProceed must be of that type or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DefaultTextView btnProceed;

  @NonNull
  public final AppCompatEditText etPassportAddress;

  @NonNull
  public final FrameLayout flPassportPhotoArea;

  @NonNull
  public final FrameLayout flPassportPhotoAreaPlaceholder;

  @NonNull
  public final ImageView ivPassportPhoto;

  @NonNull
  public final ImageView ivVerificationArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVerificationStatus;

  private VerificationPassportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultTextView btnProceed, @NonNull AppCompatEditText etPassportAddress,
      @NonNull FrameLayout flPassportPhotoArea, @NonNull FrameLayout flPassportPhotoAreaPlaceholder,
      @NonNull ImageView ivPassportPhoto, @NonNull ImageView ivVerificationArrow,
      @NonNull TextView tvDescription, @NonNull TextView tvVerificationStatus) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etPassportAddress = etPassportAddress;
    this.flPassportPhotoArea = flPassportPhotoArea;
    this.flPassportPhotoAreaPlaceholder = flPassportPhotoAreaPlaceholder;
    this.ivPassportPhoto = ivPassportPhoto;
    this.ivVerificationArrow = ivVerificationArrow;
    this.tvDescription = tvDescription;
    this.tvVerificationStatus = tvVerificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater does not attach, so bind receives
    // the layout root. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.verification_passport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPassportFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the break exits with the failing id still held. For
    // example, if the first six views are found but tvDescription is not, the exception names
    // tvDescription and tvVerificationStatus is never looked up.
    missingId: {
      id = R.id.btnProceed;
      DefaultTextView btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etPassportAddress;
      AppCompatEditText etPassportAddress = rootView.findViewById(id);
      if (etPassportAddress == null) {
        break missingId;
      }

      id = R.id.flPassportPhotoArea;
      FrameLayout flPassportPhotoArea = rootView.findViewById(id);
      if (flPassportPhotoArea == null) {
        break missingId;
      }

      id = R.id.flPassportPhotoAreaPlaceholder;
      FrameLayout flPassportPhotoAreaPlaceholder = rootView.findViewById(id);
      if (flPassportPhotoAreaPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPassportPhoto;
      ImageView ivPassportPhoto = rootView.findViewById(id);
      if (ivPassportPhoto == null) {
        break missingId;
      }

      id = R.id.ivVerificationArrow;
      ImageView ivVerificationArrow = rootView.findViewById(id);
      if (ivVerificationArrow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = rootView.findViewById(id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type fails this cast with
      // ClassCastException even though all eight children were found.
      return new VerificationPassportFragmentBinding((LinearLayout) rootView, btnProceed,
          etPassportAddress, flPassportPhotoArea, flPassportPhotoAreaPlaceholder, ivPassportPhoto,
          ivVerificationArrow, tvDescription, tvVerificationStatus);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
