/*
 * Binds timetable_fragment_v2, a ConstraintLayout-rooted layout holding a days ViewPager2, a
 * FilterIndicatorView and a WeeksPickerView. Callers either inflate, which builds the view tree
 * and passes its root to bind, or call bind on a root they already have. bind checks the three ids
 * in order. It returns an instance only when all three resolve, and otherwise throws a
 * NullPointerException carrying the missing id's resource name.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView;
import bramerex.ru.fitnesskit.ui.FilterIndicatorView;

public final class TimetableFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 daysViewPager;

  /**
   * Typed as the app's FilterIndicatorView. A view with this id of any other class makes the
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final FilterIndicatorView filterIndicatorView;

  @NonNull
  public final WeeksPickerView weeksPickerView;

  private TimetableFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 daysViewPager, @NonNull FilterIndicatorView filterIndicatorView,
      @NonNull WeeksPickerView weeksPickerView) {
    this.rootView = rootView;
    this.daysViewPager = daysViewPager;
    this.filterIndicatorView = filterIndicatorView;
    this.weeksPickerView = weeksPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens afterwards, so a true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.timetable_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. When two ids are missing, the first
      // checked in this order is the one reported.
      id = R.id.daysViewPager;
      ViewPager2 daysViewPager = rootView.findViewById(id);
      if (daysViewPager == null) {
        break missingId;
      }

      id = R.id.filterIndicatorView;
      FilterIndicatorView filterIndicatorView = rootView.findViewById(id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.weeksPickerView;
      WeeksPickerView weeksPickerView = rootView.findViewById(id);
      if (weeksPickerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new TimetableFragmentV2Binding((ConstraintLayout) rootView, daysViewPager,
          filterIndicatorView, weeksPickerView);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
