/*
 * Gives typed access to the online_materials_fragment layout: a materials RecyclerView, its
 * SwipeRefreshLayout and a TextView for the no-materials case, under a ConstraintLayout root. Both
 * inflate overloads inflate detached, optionally add the view to the parent, then hand it to bind.
 * bind checks the three ids in field order and builds the binding only when all exist, otherwise
 * it throws a NullPointerException carrying the missing id's resource name.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class OnlineMaterialsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineMaterials;

  @NonNull
  public final SwipeRefreshLayout srlOnlineMaterials;

  @NonNull
  public final TextView tvNoMaterials;

  private OnlineMaterialsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineMaterials, @NonNull SwipeRefreshLayout srlOnlineMaterials,
      @NonNull TextView tvNoMaterials) {
    this.rootView = rootView;
    this.rvOnlineMaterials = rvOnlineMaterials;
    this.srlOnlineMaterials = srlOnlineMaterials;
    this.tvNoMaterials = tvNoMaterials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; attachToParent
    // true then calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.online_materials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id left at that view's id, skipping the
    // remaining searches and the constructor.
    missingId: {
      id = R.id.rvOnlineMaterials;
      RecyclerView rvOnlineMaterials = rootView.findViewById(id);
      if (rvOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterials;
      SwipeRefreshLayout srlOnlineMaterials = rootView.findViewById(id);
      if (srlOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.tvNoMaterials;
      TextView tvNoMaterials = rootView.findViewById(id);
      if (tvNoMaterials == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new OnlineMaterialsFragmentBinding((ConstraintLayout) rootView, rvOnlineMaterials,
          srlOnlineMaterials, tvNoMaterials);
    }
    // The resource name makes the message readable, for example naming srlOnlineMaterials when the
    // refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
