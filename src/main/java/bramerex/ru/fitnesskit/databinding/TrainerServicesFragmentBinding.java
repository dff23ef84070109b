/*
 * Binds trainer_services_fragment, a ConstraintLayout holding a search field and a services
 * RecyclerView. Inflating builds the tree and hands its root to bind. bind checks both ids in
 * order and builds the binding only if both resolve; otherwise it throws a NullPointerException
 * naming the missing id.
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
import bramerex.ru.fitnesskit.ui.SearchView;

public final class TrainerServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's own SearchView from its ui package, not android.widget.SearchView. A view of another
   * class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  private TrainerServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A true attachToParent with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.trainer_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerServicesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // searchView is checked before servicesRecyclerView, so if both are absent the message names
      // searchView.
      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = rootView.findViewById(id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new TrainerServicesFragmentBinding((ConstraintLayout) rootView, searchView,
          servicesRecyclerView);
    }
    // The exception message ends with the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
