/*
 * Binds the second timetable date layout, whose LinearLayout root holds a FrameLayout and a
 * RecyclerView, to typed fields. inflate produces the root from
 * R.layout.timetable_date_fragment_v2 and bind resolves containerForErrorFragment before
 * lessonsRecyclerView, creating the binding only when both exist. Nothing here fills the
 * FrameLayout or sets up the list; it only hands out the references.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class TimetableDateFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout exposed as it is; any content placed in it is added by other code through this
   * field.
   */
  @NonNull
  public final FrameLayout containerForErrorFragment;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  private TimetableDateFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerForErrorFragment, @NonNull RecyclerView lessonsRecyclerView) {
    this.rootView = rootView;
    this.containerForErrorFragment = containerForErrorFragment;
    this.lessonsRecyclerView = lessonsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableDateFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDateFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timetable_date_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDateFragmentV2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.containerForErrorFragment;
      FrameLayout containerForErrorFragment = rootView.findViewById(id);
      if (containerForErrorFragment == null) {
        break missingId;
      }

      // With the FrameLayout found but the list absent, id is R.id.lessonsRecyclerView when the
      // break runs, so the message names the list; if both are absent it names the FrameLayout.
      id = R.id.lessonsRecyclerView;
      RecyclerView lessonsRecyclerView = rootView.findViewById(id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      return new TimetableDateFragmentV2Binding((LinearLayout) rootView, containerForErrorFragment,
          lessonsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
