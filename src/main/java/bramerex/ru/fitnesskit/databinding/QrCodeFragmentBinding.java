/*
 * Binds qr_code_fragment, a FrameLayout holding a single ImageView, qrCodeImg. bind looks it up
 * and either wraps it together with the root or throws NullPointerException naming that ID.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qrCodeImg;

  private QrCodeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView qrCodeImg) {
    this.rootView = rootView;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the return value the FrameLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has only one exit, so any failure reports qrCodeImg.
    missingId: {
      id = R.id.qrCodeImg;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new QrCodeFragmentBinding((FrameLayout) rootView, qrCodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
