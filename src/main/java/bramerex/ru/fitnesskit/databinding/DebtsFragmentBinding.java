/*
 * Holds typed references to the debts_fragment layout: a ConstraintLayout root, the debts
 * RecyclerView and the pay DefaultButton. inflate inflates the layout unattached, attaches it to
 * the parent if asked, and passes the root to bind. bind looks up both children by ID and throws
 * if either is missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class DebtsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView debtsRecyclerView;

  @NonNull
  public final DefaultButton payButton;

  private DebtsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView debtsRecyclerView, @NonNull DefaultButton payButton) {
    this.rootView = rootView;
    this.debtsRecyclerView = debtsRecyclerView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.debts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order, the recycler first and then the button. id is reassigned
    // before each lookup, so the error names the first view that is missing.
    missingId: {
      id = R.id.debtsRecyclerView;
      RecyclerView debtsRecyclerView = rootView.findViewById(id);
      if (debtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payButton;
      DefaultButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DebtsFragmentBinding((ConstraintLayout) rootView, debtsRecyclerView, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
