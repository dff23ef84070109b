/*
 * Binds the timetable date layout, a LinearLayout root with one RecyclerView of lessons, to a
 * typed field. inflate creates the root from R.layout.timetable_date_fragment and bind checks that
 * lessonsRecyclerView exists under it, throwing a NullPointerException with the id's resource name
 * when it does not. The returned object holds the root and the list and nothing else.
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

public final class TimetableDateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  private TimetableDateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lessonsRecyclerView) {
    this.rootView = rootView;
    this.lessonsRecyclerView = lessonsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the return value the inflated root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.timetable_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDateFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lessonsRecyclerView;
      RecyclerView lessonsRecyclerView = rootView.findViewById(id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TimetableDateFragmentBinding((LinearLayout) rootView, lessonsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
