/*
 * Holds the views of the online_material_categories_fragment layout: a RecyclerView for
 * categories, the SwipeRefreshLayout around it and a TextView for the no-categories case. Callers
 * obtain an instance from inflate or bind, then read the public fields; the root is exposed
 * through getRoot as a ConstraintLayout. bind resolves the three ids in a fixed order and fails
 * fast with a NullPointerException naming the first id not found.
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

public final class OnlineMaterialCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineMaterialCategories;

  @NonNull
  public final SwipeRefreshLayout srlOnlineMaterialCategories;

  @NonNull
  public final TextView tvNoCategories;

  private OnlineMaterialCategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineMaterialCategories,
      @NonNull SwipeRefreshLayout srlOnlineMaterialCategories, @NonNull TextView tvNoCategories) {
    this.rootView = rootView;
    this.rvOnlineMaterialCategories = rvOnlineMaterialCategories;
    this.srlOnlineMaterialCategories = srlOnlineMaterialCategories;
    this.tvNoCategories = tvNoCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout parameters; attachToRoot
    // stays false so the returned view is this layout's root, and attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.online_material_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on a break id names exactly the view that was
    // missing; later lookups are skipped.
    missingId: {
      id = R.id.rvOnlineMaterialCategories;
      RecyclerView rvOnlineMaterialCategories = rootView.findViewById(id);
      if (rvOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterialCategories;
      SwipeRefreshLayout srlOnlineMaterialCategories = rootView.findViewById(id);
      if (srlOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.tvNoCategories;
      TextView tvNoCategories = rootView.findViewById(id);
      if (tvNoCategories == null) {
        break missingId;
      }

      // All three views were found; the root cast requires a ConstraintLayout at the top of the
      // layout, otherwise ClassCastException.
      return new OnlineMaterialCategoriesFragmentBinding((ConstraintLayout) rootView,
          rvOnlineMaterialCategories, srlOnlineMaterialCategories, tvNoCategories);
    }
    // Converts the failing id to its resource name for the message, e.g. tvNoCategories when that
    // TextView is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
