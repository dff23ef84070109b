/*
 * Binds promotion_item_v3, a ConstraintLayout holding a CardView, two ImageViews, two TextViews, a
 * DefaultButton and a BlockableScrollView. bind resolves seven IDs in a fixed order (card,
 * closeDescriptionButton, description, imageView, moreButton, scrollView, title) and stops at the
 * first absent one. So a layout lacking several of them reports only the earliest in that order.
 * Each field is final and set once in the private constructor, so every inflated view needs its
 * own binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.BlockableScrollView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class PromotionItemV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeDescriptionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DefaultButton moreButton;

  @NonNull
  public final BlockableScrollView scrollView;

  @NonNull
  public final TextView title;

  private PromotionItemV3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView closeDescriptionButton, @NonNull TextView description,
      @NonNull ImageView imageView, @NonNull DefaultButton moreButton,
      @NonNull BlockableScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.closeDescriptionButton = closeDescriptionButton;
    this.description = description;
    this.imageView = imageView;
    this.moreButton = moreButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; adding happens separately, so bind
    // receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.promotion_item_v3, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemV3Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message names the exact view that failed: for
    // example moreButton, when the first four are present and it is not.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeDescriptionButton;
      ImageView closeDescriptionButton = rootView.findViewById(id);
      if (closeDescriptionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The same ID is typed CornerImageView in PromotionItemBinding; each binding casts the
      // result to the type its own layout declares.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      DefaultButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BlockableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast holds only when the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new PromotionItemV3Binding((ConstraintLayout) rootView, card, closeDescriptionButton,
          description, imageView, moreButton, scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
