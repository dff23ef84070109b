/*
 * Binds the promotion_container layout, a FrameLayout root that contains the FrameLayouts
 * card_back and card_front. bind finds those two by ID and fails with NullPointerException naming
 * the first one missing. The root itself is not looked up.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class PromotionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardBack;

  @NonNull
  public final FrameLayout cardFront;

  @NonNull
  public final FrameLayout promotionContainer;

  private PromotionContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardBack,
      @NonNull FrameLayout cardFront, @NonNull FrameLayout promotionContainer) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.promotionContainer = promotionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_back;
      FrameLayout cardBack = rootView.findViewById(id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      FrameLayout cardFront = rootView.findViewById(id);
      if (cardFront == null) {
        break missingId;
      }

      // The root carries the promotion_container ID itself, so promotionContainer and getRoot
      // return the same FrameLayout and no findViewById lookup is needed.
      FrameLayout promotionContainer = (FrameLayout) rootView;

      return new PromotionContainerBinding((FrameLayout) rootView, cardBack, cardFront,
          promotionContainer);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
