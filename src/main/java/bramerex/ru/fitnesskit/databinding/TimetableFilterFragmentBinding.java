/*
 * Holds the eleven views of the timetable_filter_fragment layout: two SegmentedGroup containers,
 * seven RadioButtons, a DefaultButton and a tabs RecyclerView. Both inflate overloads funnel into
 * bind, which looks up each id in a fixed order and calls the private constructor only when all
 * eleven were found. The first id that findViewById cannot resolve becomes its resource name in a
 * thrown NullPointerException. The remaining lookups are then skipped and no partly filled binding
 * is returned.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import info.hoang8f.android.segmented.SegmentedGroup;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class TimetableFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton allDayParts;

  @NonNull
  public final RadioButton day;

  /**
   * bind finds this group by id under the root. It does not check that morning, day, evening or
   * allDayParts are inside it, only that each id resolves somewhere in the tree.
   */
  @NonNull
  public final SegmentedGroup dayPart;

  @NonNull
  public final RadioButton evening;

  /**
   * Like dayPart, it is looked up on its own. free, paid and all are found separately, so moving
   * them out of this group would not make bind fail.
   */
  @NonNull
  public final SegmentedGroup feeFree;

  @NonNull
  public final RadioButton free;

  @NonNull
  public final RadioButton morning;

  @NonNull
  public final RadioButton paid;

  @NonNull
  public final DefaultButton rightTextButton;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  private TimetableFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton all, @NonNull RadioButton allDayParts, @NonNull RadioButton day,
      @NonNull SegmentedGroup dayPart, @NonNull RadioButton evening,
      @NonNull SegmentedGroup feeFree, @NonNull RadioButton free, @NonNull RadioButton morning,
      @NonNull RadioButton paid, @NonNull DefaultButton rightTextButton,
      @NonNull RecyclerView tabsRecyclerView) {
    this.rootView = rootView;
    this.all = all;
    this.allDayParts = allDayParts;
    this.day = day;
    this.dayPart = dayPart;
    this.evening = evening;
    this.feeFree = feeFree;
    this.free = free;
    this.morning = morning;
    this.paid = paid;
    this.rightTextButton = rightTextButton;
    this.tabsRecyclerView = tabsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timetable_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilterFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. When several ids are absent the
      // exception names the earliest in this sequence. For example, if both paid and
      // tabsRecyclerView are missing, the message names paid.
      id = R.id.all;
      RadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allDayParts;
      RadioButton allDayParts = rootView.findViewById(id);
      if (allDayParts == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayPart;
      SegmentedGroup dayPart = rootView.findViewById(id);
      if (dayPart == null) {
        break missingId;
      }

      id = R.id.evening;
      RadioButton evening = rootView.findViewById(id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.feeFree;
      SegmentedGroup feeFree = rootView.findViewById(id);
      if (feeFree == null) {
        break missingId;
      }

      id = R.id.free;
      RadioButton free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButton morning = rootView.findViewById(id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.paid;
      RadioButton paid = rootView.findViewById(id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.rightTextButton;
      // Typed as the app's DefaultButton. If the view with this id is another class, the
      // assignment throws ClassCastException rather than yielding null.
      DefaultButton rightTextButton = rootView.findViewById(id);
      if (rightTextButton == null) {
        break missingId;
      }

      id = R.id.tabsRecyclerView;
      RecyclerView tabsRecyclerView = rootView.findViewById(id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new TimetableFilterFragmentBinding((ConstraintLayout) rootView, all, allDayParts, day,
          dayPart, evening, feeFree, free, morning, paid, rightTextButton, tabsRecyclerView);
    }
    // id still holds the value set just before the failing lookup, so the resource name reported
    // is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
