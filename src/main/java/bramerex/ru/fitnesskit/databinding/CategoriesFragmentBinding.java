/*
 * Binds the categories_fragment layout: a LinearLayout root and one RecyclerView found under
 * coachRecyclerView. inflate builds the tree, optionally adds it to a parent, and passes the
 * inflated root to bind. bind throws a NullPointerException with the resource name if the
 * RecyclerView is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coachRecyclerView;

  private CategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coachRecyclerView) {
    this.rootView = rootView;
    this.coachRecyclerView = coachRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false keeps the
    // root as the return value for bind.
    View root = inflater.inflate(R.layout.categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the break skips the constructor and falls through to the error
    // path with id still set to coachRecyclerView.
    missingId: {
      id = R.id.coachRecyclerView;
      RecyclerView coachRecyclerView = rootView.findViewById(id);
      if (coachRecyclerView == null) {
        break missingId;
      }

      return new CategoriesFragmentBinding((LinearLayout) rootView, coachRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
