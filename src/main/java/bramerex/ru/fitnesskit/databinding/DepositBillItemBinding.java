/*
 * Holds typed references to the deposit_bill_item layout: a LinearLayout root and three TextViews
 * for the bill's amount, name and type. inflate inflates the layout unattached, attaches it to the
 * parent if asked, and then calls bind. bind looks up each TextView by ID in turn and throws on
 * the first one that is missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class DepositBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillType;

  private DepositBillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillName, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.tvBillAmount = tvBillAmount;
    this.tvBillName = tvBillName;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.deposit_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBillItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order amount, name, type. id is updated before each one, so if the
    // name view is absent the error reports tvBillName even when tvBillType is also absent.
    missingId: {
      id = R.id.tvBillAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = rootView.findViewById(id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      // All three views were found at this point; the cast requires the root to be a LinearLayout.
      return new DepositBillItemBinding((LinearLayout) rootView, tvBillAmount, tvBillName,
          tvBillType);
    }
    // Reached only after a failed lookup; the message appends the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
