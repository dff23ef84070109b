/*
 * Binds the deposit_fragment2 layout, whose root is a CoordinatorLayout, to typed fields for a
 * TextView button, two RecyclerViews, a nested item binding, a title TextView and the plain views
 * vLine1 and view. Callers either use an inflate overload, which inflates the layout and then
 * calls bind, or pass an already inflated root straight to bind. bind looks up each required child
 * by id in a fixed order and throws on the first id it cannot find, so a returned instance holds
 * only non-null references.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

@SuppressWarnings("unused")
public final class DepositFragment2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnReplenishAccount;

  @NonNull
  public final ConstraintLayout clBottomSheetBehavior;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout fullLayout;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Built by passing the child found under R.id.transactionSrimmer to
   * TransactionSrimmerItemBinding.bind, so that child's views are reached through this nested
   * object.
   */
  @NonNull
  public final TransactionSrimmerItemBinding transactionSrimmer;

  @NonNull
  public final TextView tvTransactionsHistory;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View view;

  private DepositFragment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnReplenishAccount, @NonNull ConstraintLayout clBottomSheetBehavior,
      @NonNull CoordinatorLayout fullLayout, @NonNull RecyclerView rvBills,
      @NonNull RecyclerView rvTransactions, @NonNull TransactionSrimmerItemBinding transactionSrimmer,
      @NonNull TextView tvTransactionsHistory, @NonNull View vLine1, @NonNull View view) {
    this.rootView = rootView;
    this.btnReplenishAccount = btnReplenishAccount;
    this.clBottomSheetBehavior = clBottomSheetBehavior;
    this.fullLayout = fullLayout;
    this.rvBills = rvBills;
    this.rvTransactions = rvTransactions;
    this.transactionSrimmer = transactionSrimmer;
    this.tvTransactionsHistory = tvTransactionsHistory;
    this.vLine1 = vLine1;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for the root's layout parameters and never attaches the root.
   * Attaching happens below through addView, so passing true with a null parent ends in a
   * NullPointerException.
   */
  @NonNull
  public static DepositFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, if rvBills is null, the checks for btnReplenishAccount and clBottomSheetBehavior
    // have already passed and the message is built from R.id.rvBills.
    missingId: {
      id = R.id.btnReplenishAccount;
      TextView btnReplenishAccount = rootView.findViewById(id);
      if (btnReplenishAccount == null) {
        break missingId;
      }

      id = R.id.clBottomSheetBehavior;
      ConstraintLayout clBottomSheetBehavior = rootView.findViewById(id);
      if (clBottomSheetBehavior == null) {
        break missingId;
      }

      // fullLayout needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout fullLayout = (CoordinatorLayout) rootView;

      id = R.id.rvBills;
      RecyclerView rvBills = rootView.findViewById(id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.transactionSrimmer;
      View transactionSrimmer = rootView.findViewById(id);
      if (transactionSrimmer == null) {
        break missingId;
      }
      TransactionSrimmerItemBinding binding_transactionSrimmer = TransactionSrimmerItemBinding.bind(transactionSrimmer);

      id = R.id.tvTransactionsHistory;
      TextView tvTransactionsHistory = rootView.findViewById(id);
      if (tvTransactionsHistory == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DepositFragment2Binding((CoordinatorLayout) rootView, btnReplenishAccount,
          clBottomSheetBehavior, fullLayout, rvBills, rvTransactions, binding_transactionSrimmer,
          tvTransactionsHistory, vLine1, view);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
