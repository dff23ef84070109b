/*
 * Binds the promotion_item layout, a ConstraintLayout root with a CornerImageView and an
 * AutoResizeTextView. Callers either inflate a fresh copy, optionally adding it to a parent, or
 * pass an existing root to bind. Both routes end in bind, which returns an instance only after
 * both views are found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.AutoResizeTextView;

public final class PromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imageView;

  @NonNull
  public final AutoResizeTextView title;

  private PromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView imageView, @NonNull AutoResizeTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // left detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemBinding bind(@NonNull View rootView) {
    // Any null lookup breaks out to the throw below, so reaching the return means both fields are
    // non-null, as their NonNull marks state.
    int id;
    missingId: {
      id = R.id.imageView;
      CornerImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PromotionItemBinding((ConstraintLayout) rootView, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
