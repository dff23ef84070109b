/*
 * Binds purchased_services_fragment, a ConstraintLayout holding a RecyclerView and a plain View.
 * bind finds the RecyclerView first, then the View. It throws NullPointerException with the
 * resource name of the first one that is absent.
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

public final class PurchasedServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPurchasedServices;

  /**
   * vSeparator is typed as a plain View, so a view of any type with that ID satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private PurchasedServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPurchasedServices, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.rvPurchasedServices = rvPurchasedServices;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchased_services_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedServicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPurchasedServices;
      // The lookup result is cast to RecyclerView, so the view with this ID must be a RecyclerView
      // or a subclass.
      RecyclerView rvPurchasedServices = rootView.findViewById(id);
      if (rvPurchasedServices == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // No cast beyond View is made, so this lookup can fail only when the ID is absent.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Both lookups have passed; only the root cast to ConstraintLayout can still fail.
      return new PurchasedServicesFragmentBinding((ConstraintLayout) rootView, rvPurchasedServices,
          vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
