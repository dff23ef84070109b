/*
 * Binds the schedule_day_fragment layout, a LinearLayout root holding one ListView, to typed
 * fields. inflate creates the tree from the layout and delegates to bind. bind finds the list by
 * its ID among the root's descendants and throws when it is absent, so a returned binding always
 * holds both views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Based on {@code R.layout#schedule_day_fragment}
 */
public final class ScheduleDayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Default name = "{@code lessons_list_view}"
   */
  @NonNull
  public final ListView lessonsListView;

  private ScheduleDayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lessonsListView) {
    this.rootView = rootView;
    this.lessonsListView = lessonsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters for the root; whether the view is added to it is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.schedule_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lessons_list_view;
      ListView lessonsListView = rootView.findViewById(id);
      if (lessonsListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example if the ListView itself is passed instead of the layout root.
      return new ScheduleDayFragmentBinding((LinearLayout) rootView, lessonsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
