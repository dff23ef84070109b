/*
 * Binds the timetable_fragment layout: a LinearLayout root together with a ViewPager2 of days and
 * a WeeksPickerView. The root is exposed both through getRoot and as the public field ll. bind
 * resolves the two child ids in order and stops at the first one missing by throwing a
 * NullPointerException with its resource name. The inflate overloads only build the root view and
 * delegate to bind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView;

public final class TimetableFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 daysViewPager;

  /**
   * Same object as rootView. bind assigns the cast root instead of searching for an id, so ll
   * cannot be missing, and changes made through it affect the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WeeksPickerView weeksPickerView;

  private TimetableFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 daysViewPager, @NonNull LinearLayout ll,
      @NonNull WeeksPickerView weeksPickerView) {
    this.rootView = rootView;
    this.daysViewPager = daysViewPager;
    this.ll = ll;
    this.weeksPickerView = weeksPickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. attachToParent true requires
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timetable_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.daysViewPager;
      ViewPager2 daysViewPager = rootView.findViewById(id);
      if (daysViewPager == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out and id keeps daysViewPager's value.
      // The cast throws ClassCastException before weeksPickerView is checked if the root is not a
      // LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.weeksPickerView;
      WeeksPickerView weeksPickerView = rootView.findViewById(id);
      if (weeksPickerView == null) {
        break missingId;
      }

      return new TimetableFragmentBinding((LinearLayout) rootView, daysViewPager, ll,
          weeksPickerView);
    }
    // The message names whichever of daysViewPager or weeksPickerView was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
