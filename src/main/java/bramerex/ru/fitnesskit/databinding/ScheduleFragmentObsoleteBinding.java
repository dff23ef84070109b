/*
 * Binds the schedule_fragment_obsolete layout to public final fields: a LinearLayout root with a
 * ViewPager, a SegmentedGroup from the info.hoang8f segmented library and three RadioButtons.
 * inflate builds the tree and passes it to bind, which resolves the five children in a fixed order
 * and stops at the first one it cannot find. The fields are assigned once and the class keeps no
 * other state, so a binding reflects only the views found when bind ran.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import bramerex.ru.fitnesskit.R;

/**
 * Based on {@code R.layout#schedule_fragment_obsolete}
 */
public final class ScheduleFragmentObsoleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton children;

  @NonNull
  public final RadioButton group;

  @NonNull
  public final RadioButton martialArts;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SegmentedGroup scheduleType;

  private ScheduleFragmentObsoleteBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton children, @NonNull RadioButton group,
      @NonNull RadioButton martialArts, @NonNull ViewPager pager,
      @NonNull SegmentedGroup scheduleType) {
    this.rootView = rootView;
    this.children = children;
    this.group = group;
    this.martialArts = martialArts;
    this.pager = pager;
    this.scheduleType = scheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentObsoleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_fragment_obsolete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentObsoleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in the order children, group, martial_arts, pager, schedule_type. If both group
    // and pager are missing, only group is named in the exception, because the block exits at the
    // first null.
    missingId: {
      id = R.id.children;
      // findViewById takes RadioButton from the assignment, so a view with this ID but another
      // type throws ClassCastException instead of reaching the null check.
      RadioButton children = rootView.findViewById(id);
      if (children == null) {
        break missingId;
      }

      id = R.id.group;
      RadioButton group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.martial_arts;
      RadioButton martialArts = rootView.findViewById(id);
      if (martialArts == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.schedule_type;
      SegmentedGroup scheduleType = rootView.findViewById(id);
      if (scheduleType == null) {
        break missingId;
      }

      return new ScheduleFragmentObsoleteBinding((LinearLayout) rootView, children, group,
          martialArts, pager, scheduleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
