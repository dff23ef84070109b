/*
 * Binds promotions2_fragment, a FrameLayout holding a ViewPager, a ScrollView, a RelativeLayout,
 * three ImageViews, two ChangeFontTextViews and a DefaultButton. bind checks the nine IDs in
 * alphabetical order of their field names. It builds the instance only once every view is found,
 * so the fields can be used without null checks. Each lookup is cast to its field's type, so the
 * layout must declare those types or subclasses of them. getRoot returns the FrameLayout that bind
 * received, whether passed in by a caller or created by inflate.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class Promotions2FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeDescriptionButton;

  @NonNull
  public final DefaultButton moreButton;

  @NonNull
  public final ScrollView promotionDescriptionScrollView;

  @NonNull
  public final RelativeLayout promotionDescriptionView;

  @NonNull
  public final ChangeFontTextView selectedPromotionDescription;

  @NonNull
  public final ImageView selectedPromotionImageView;

  @NonNull
  public final ChangeFontTextView selectedPromotionTitle;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ViewPager viewPager;

  private Promotions2FragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeDescriptionButton, @NonNull DefaultButton moreButton,
      @NonNull ScrollView promotionDescriptionScrollView,
      @NonNull RelativeLayout promotionDescriptionView,
      @NonNull ChangeFontTextView selectedPromotionDescription,
      @NonNull ImageView selectedPromotionImageView,
      @NonNull ChangeFontTextView selectedPromotionTitle, @NonNull ImageView shareImageView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeDescriptionButton = closeDescriptionButton;
    this.moreButton = moreButton;
    this.promotionDescriptionScrollView = promotionDescriptionScrollView;
    this.promotionDescriptionView = promotionDescriptionView;
    this.selectedPromotionDescription = selectedPromotionDescription;
    this.selectedPromotionImageView = selectedPromotionImageView;
    this.selectedPromotionTitle = selectedPromotionTitle;
    this.shareImageView = shareImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Promotions2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its XML layout parameters are
    // not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Promotions2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's FrameLayout root rather than
    // parent; attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.promotions2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Promotions2FragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first missing view, for
    // example selectedPromotionTitle when the six lookups before it succeeded.
    int id;
    missingId: {
      id = R.id.closeDescriptionButton;
      ImageView closeDescriptionButton = rootView.findViewById(id);
      if (closeDescriptionButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      DefaultButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.promotionDescriptionScrollView;
      ScrollView promotionDescriptionScrollView = rootView.findViewById(id);
      if (promotionDescriptionScrollView == null) {
        break missingId;
      }

      // This lookup is cast to RelativeLayout, so a view of another type with this ID throws
      // ClassCastException.
      id = R.id.promotionDescriptionView;
      RelativeLayout promotionDescriptionView = rootView.findViewById(id);
      if (promotionDescriptionView == null) {
        break missingId;
      }

      id = R.id.selectedPromotionDescription;
      ChangeFontTextView selectedPromotionDescription = rootView.findViewById(id);
      if (selectedPromotionDescription == null) {
        break missingId;
      }

      id = R.id.selectedPromotionImageView;
      ImageView selectedPromotionImageView = rootView.findViewById(id);
      if (selectedPromotionImageView == null) {
        break missingId;
      }

      id = R.id.selectedPromotionTitle;
      ChangeFontTextView selectedPromotionTitle = rootView.findViewById(id);
      if (selectedPromotionTitle == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      // viewPager is the last lookup, so it is reported only when every earlier view has been
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new Promotions2FragmentBinding((FrameLayout) rootView, closeDescriptionButton,
          moreButton, promotionDescriptionScrollView, promotionDescriptionView,
          selectedPromotionDescription, selectedPromotionImageView, selectedPromotionTitle,
          shareImageView, viewPager);
    }
    // Runs only after a break; the failure surfaces as a NullPointerException carrying the missing
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
