/*
 * Binds the bonus_info_card layout, a ConstraintLayout holding image, text, progress and plain
 * View children for balance, status, discount and purchase progress. The inflate overloads build
 * the tree and bind resolves the ten children by id, one after another. The first absent child
 * ends the lookups and is reported by resource name, so a returned binding has every field set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class BonusInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView balance;

  /**
   * Declared as a plain View, so any view type under coloredBackground satisfies bind.
   */
  @NonNull
  public final View coloredBackground;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView discountBackground;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView purchases;

  @NonNull
  public final TextView purchasesDescription;

  /**
   * Any view found under purchasesProgress must be a ProgressBar or a subclass, since the typed
   * assignment in bind casts it.
   */
  @NonNull
  public final ProgressBar purchasesProgress;

  private BonusInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView balance, @NonNull View coloredBackground, @NonNull TextView currentStatus,
      @NonNull TextView discount, @NonNull ImageView discountBackground,
      @NonNull TextView infoText, @NonNull TextView purchases,
      @NonNull TextView purchasesDescription, @NonNull ProgressBar purchasesProgress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.balance = balance;
    this.coloredBackground = coloredBackground;
    this.currentStatus = currentStatus;
    this.discount = discount;
    this.discountBackground = discountBackground;
    this.infoText = infoText;
    this.purchases = purchases;
    this.purchasesDescription = purchasesDescription;
    this.purchasesProgress = purchasesProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ConstraintLayout root. parent must be
    // non-null if attachToParent is true, because it is used directly below.
    View root = inflater.inflate(R.layout.bonus_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusInfoCardBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. If discount and infoText were both missing, arrow, balance,
      // coloredBackground and currentStatus would be found and the discount check would break. The
      // message would then name discount, and infoText would never be searched.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coloredBackground;
      View coloredBackground = rootView.findViewById(id);
      if (coloredBackground == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      TextView currentStatus = rootView.findViewById(id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountBackground;
      ImageView discountBackground = rootView.findViewById(id);
      if (discountBackground == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.purchases;
      TextView purchases = rootView.findViewById(id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.purchasesDescription;
      TextView purchasesDescription = rootView.findViewById(id);
      if (purchasesDescription == null) {
        break missingId;
      }

      id = R.id.purchasesProgress;
      ProgressBar purchasesProgress = rootView.findViewById(id);
      if (purchasesProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new BonusInfoCardBinding((ConstraintLayout) rootView, arrow, balance,
          coloredBackground, currentStatus, discount, discountBackground, infoText, purchases,
          purchasesDescription, purchasesProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
