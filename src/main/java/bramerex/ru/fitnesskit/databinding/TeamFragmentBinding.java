/*
 * Wraps the team layout, a LinearLayout root holding one RecyclerView, so callers get the list as
 * a typed field. Both inflate overloads finish in bind, which finds employeesRecyclerView under
 * the root and throws a NullPointerException naming its resource when it is absent, so an instance
 * always holds the list.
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

public final class TeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView employeesRecyclerView;

  private TeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView employeesRecyclerView) {
    this.rootView = rootView;
    this.employeesRecyclerView = employeesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; a true attachToParent
    // then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.employeesRecyclerView;
      RecyclerView employeesRecyclerView = rootView.findViewById(id);
      if (employeesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here even with
      // the list found.
      return new TeamFragmentBinding((LinearLayout) rootView, employeesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
