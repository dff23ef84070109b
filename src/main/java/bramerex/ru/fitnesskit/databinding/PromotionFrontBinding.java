/*
 * Binds the promotion_front layout: a FrameLayout root holding a CornerImageView and a TextView.
 * Both inflate paths end in bind, which checks image_view first and info_card_front second. So
 * when both are missing, only image_view is reported.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;

public final class PromotionFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerImageView imageView;

  @NonNull
  public final TextView infoCardFront;

  private PromotionFrontBinding(@NonNull FrameLayout rootView, @NonNull CornerImageView imageView,
      @NonNull TextView infoCardFront) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoCardFront = infoCardFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching happens below, so the value passed
    // to bind is always the layout root.
    View root = inflater.inflate(R.layout.promotion_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFrontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      // The assignment casts the lookup result to CornerImageView, so a view of another type with
      // this ID fails with ClassCastException.
      CornerImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_card_front;
      TextView infoCardFront = rootView.findViewById(id);
      if (infoCardFront == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new PromotionFrontBinding((FrameLayout) rootView, imageView, infoCardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
