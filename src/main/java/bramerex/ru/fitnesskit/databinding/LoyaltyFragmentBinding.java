/*
 * Binds the loyalty screen layout, whose root is a ScrollView, to typed fields for its text views,
 * progress bar, two constraint containers and a bonus info card. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks each required child by id in order and stops with
 * an exception naming the first one it cannot find. Only after every lookup succeeds does it build
 * the immutable binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.account.ui.BonusInfoCard;

/**
 * Every field is final and refers to a view in the tree passed to bind. Reinflating the layout
 * needs a new binding.
 */
public final class LoyaltyFragmentBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind. It is a ScrollView, so a layout whose top element
   * is something else fails in bind with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allPurchases;

  @NonNull
  public final BonusInfoCard bonusInfoCard;

  @NonNull
  public final ConstraintLayout discountsLayout;

  @NonNull
  public final TextView nextMonthInfoText;

  @NonNull
  public final TextView nextMonthStatusTitle;

  @NonNull
  public final ProgressBar purchasesFullProgress;

  @NonNull
  public final ConstraintLayout purchasesLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private LoyaltyFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView allPurchases,
      @NonNull BonusInfoCard bonusInfoCard, @NonNull ConstraintLayout discountsLayout,
      @NonNull TextView nextMonthInfoText, @NonNull TextView nextMonthStatusTitle,
      @NonNull ProgressBar purchasesFullProgress, @NonNull ConstraintLayout purchasesLayout,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.allPurchases = allPurchases;
    this.bonusInfoCard = bonusInfoCard;
    this.discountsLayout = discountsLayout;
    this.nextMonthInfoText = nextMonthInfoText;
    this.nextMonthStatusTitle = nextMonthStatusTitle;
    this.purchasesFullProgress = purchasesFullProgress;
    this.purchasesLayout = purchasesLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only supplies layout params, and attaching happens
    // just below if requested.
    View root = inflater.inflate(R.layout.loyalty_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each one stores its id first, so after a break id holds the
    // first missing view.
    missingId: {
      id = R.id.allPurchases;
      TextView allPurchases = rootView.findViewById(id);
      if (allPurchases == null) {
        break missingId;
      }

      id = R.id.bonusInfoCard;
      // The found view must be a BonusInfoCard. A view of another type under this id throws
      // ClassCastException on assignment rather than reaching the null check.
      BonusInfoCard bonusInfoCard = rootView.findViewById(id);
      if (bonusInfoCard == null) {
        break missingId;
      }

      id = R.id.discountsLayout;
      ConstraintLayout discountsLayout = rootView.findViewById(id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.nextMonthInfoText;
      TextView nextMonthInfoText = rootView.findViewById(id);
      if (nextMonthInfoText == null) {
        break missingId;
      }

      id = R.id.nextMonthStatusTitle;
      TextView nextMonthStatusTitle = rootView.findViewById(id);
      if (nextMonthStatusTitle == null) {
        break missingId;
      }

      id = R.id.purchasesFullProgress;
      ProgressBar purchasesFullProgress = rootView.findViewById(id);
      if (purchasesFullProgress == null) {
        break missingId;
      }

      id = R.id.purchasesLayout;
      ConstraintLayout purchasesLayout = rootView.findViewById(id);
      if (purchasesLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after all twelve child lookups pass.
      return new LoyaltyFragmentBinding((ScrollView) rootView, allPurchases, bonusInfoCard,
          discountsLayout, nextMonthInfoText, nextMonthStatusTitle, purchasesFullProgress,
          purchasesLayout, textView4, textView5, textView6, textView7, textView8);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
