/*
 * Wraps a layout that is a single TextView with no child lookups. The root itself is the only
 * view, so bind just checks it and casts it, and getRoot returns that TextView for the caller to
 * set text on.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class LoyaltyStatusPurchasesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LoyaltyStatusPurchasesItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyStatusPurchasesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyStatusPurchasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. If attachToParent is true the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.loyalty_status_purchases_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyStatusPurchasesItemBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because there is no findViewById call that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new LoyaltyStatusPurchasesItemBinding((TextView) rootView);
  }
}
