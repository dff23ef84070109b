/*
 * Wraps the transaction_srimmer_item layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate builds that root and bind wraps it without any id lookups.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class TransactionSrimmerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransactionSrimmerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSrimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSrimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned. attachToParent true requires a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.transaction_srimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSrimmerItemBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this is the only check. Casting null would succeed, so without it a
    // null root would be stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new TransactionSrimmerItemBinding((LinearLayout) rootView);
  }
}
