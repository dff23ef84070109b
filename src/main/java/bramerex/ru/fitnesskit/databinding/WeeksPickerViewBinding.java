/*
 * Binds the four child views of the weeks_picker_view layout, whose root must be a
 * ConstraintLayout. inflate inflates without attaching, adds the root to the parent if asked, then
 * delegates to bind. bind finds each child by id in a fixed order and constructs the binding only
 * when all four are present, so every public field is non-null for the life of the instance.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.FilterIndicatorView;

public final class WeeksPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterIndicatorView filterIndicatorView;

  @NonNull
  public final TextView month;

  @NonNull
  public final ChangeFontTextView today;

  /**
   * A ViewPager2 shows no pages until an adapter is set, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 weeksViewPager;

  private WeeksPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterIndicatorView filterIndicatorView, @NonNull TextView month,
      @NonNull ChangeFontTextView today, @NonNull ViewPager2 weeksViewPager) {
    this.rootView = rootView;
    this.filterIndicatorView = filterIndicatorView;
    this.month = month;
    this.today = today;
    this.weeksViewPager = weeksViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its LayoutParams from the parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.weeks_picker_view, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is filterIndicatorView, month, today, weeksViewPager. The first one not found
    // leaves its id in id; for example, a missing today puts R.id.today in the message.
    missingId: {
      id = R.id.filterIndicatorView;
      FilterIndicatorView filterIndicatorView = rootView.findViewById(id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.today;
      ChangeFontTextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.weeksViewPager;
      ViewPager2 weeksViewPager = rootView.findViewById(id);
      if (weeksViewPager == null) {
        break missingId;
      }

      return new WeeksPickerViewBinding((ConstraintLayout) rootView, filterIndicatorView, month,
          today, weeksViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
