/*
 * Binds the online_renta_service layout, a ConstraintLayout holding a single RecyclerView, to a
 * typed field. inflate inflates detached, optionally adds the root to the parent, then calls bind.
 * bind requires the one RecyclerView id to resolve and otherwise throws a NullPointerException
 * naming it.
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

public final class OnlineRentaServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView onlineRentaRv;

  private OnlineRentaServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView onlineRentaRv) {
    this.rootView = rootView;
    this.onlineRentaRv = onlineRentaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineRentaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineRentaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.online_renta_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineRentaServiceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only be reached when onlineRentaRv is absent, so
    // the error always names that id.
    missingId: {
      id = R.id.onlineRentaRv;
      RecyclerView onlineRentaRv = rootView.findViewById(id);
      if (onlineRentaRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or it throws
      // ClassCastException.
      return new OnlineRentaServiceBinding((ConstraintLayout) rootView, onlineRentaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
