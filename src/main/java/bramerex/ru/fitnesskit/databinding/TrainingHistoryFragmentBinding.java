/*
 * Binds training_history_fragment, a LinearLayout root with one RecyclerView child. inflate builds
 * the root and calls bind. bind either returns the binding or throws a NullPointerException naming
 * the id when the list is missing.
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

public final class TrainingHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RecyclerView. If the view with this id is another class, the assignment in bind
   * throws ClassCastException instead of returning null.
   */
  @NonNull
  public final RecyclerView trainingHistoryLayout;

  private TrainingHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView trainingHistoryLayout) {
    this.rootView = rootView;
    this.trainingHistoryLayout = trainingHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.training_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingHistoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trainingHistoryLayout;
      RecyclerView trainingHistoryLayout = rootView.findViewById(id);
      if (trainingHistoryLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new TrainingHistoryFragmentBinding((LinearLayout) rootView, trainingHistoryLayout);
    }
    // With a single required view, the name reported is always that of trainingHistoryLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
