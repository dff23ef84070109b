/*
 * Binds the scheduled_lessons_fragment layout, a LinearLayout root containing one RecyclerView,
 * exposed as recyclerView. The inflate overloads create the tree and defer to bind, which returns
 * a binding only when the RecyclerView is found and throws otherwise.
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

/**
 * Based on {@code R.layout#scheduled_lessons_fragment}
 */
public final class ScheduledLessonsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Default name = "{@code recyclerView}"
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ScheduledLessonsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledLessonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledLessonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, and attachment is decided by the flag below.
    // inflate(inflater) therefore gives a detached tree with no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.scheduled_lessons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledLessonsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // R.id.recyclerView is also used in search_filter_fragment. findViewById searches only this
      // root and its descendants, so the shared ID does not reach across layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ScheduledLessonsFragmentBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
