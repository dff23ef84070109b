/*
 * Binds the weeks_picker_view_item_v2 layout: a LinearLayout root with day and weekDay text views
 * plus an inner LinearLayout, weekPickerBack. It has one more field than
 * WeeksPickerViewItemBinding but resolves ids the same way. inflate hands the view to bind, which
 * checks the ids in order and throws for the first one missing before the private constructor
 * runs.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class WeeksPickerViewItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView day;

  @NonNull
  public final ChangeFontTextView weekDay;

  @NonNull
  public final LinearLayout weekPickerBack;

  private WeeksPickerViewItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView day, @NonNull ChangeFontTextView weekDay,
      @NonNull LinearLayout weekPickerBack) {
    this.rootView = rootView;
    this.day = day;
    this.weekDay = weekDay;
    this.weekPickerBack = weekPickerBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams suited to that
    // parent. addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.weeks_picker_view_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewItemV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The check order is day, weekDay, weekPickerBack. If only weekPickerBack is absent, id ends
    // as R.id.weekPickerBack and the message names it.
    missingId: {
      id = R.id.day;
      ChangeFontTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.weekDay;
      ChangeFontTextView weekDay = rootView.findViewById(id);
      if (weekDay == null) {
        break missingId;
      }

      id = R.id.weekPickerBack;
      LinearLayout weekPickerBack = rootView.findViewById(id);
      if (weekPickerBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new WeeksPickerViewItemV2Binding((LinearLayout) rootView, day, weekDay, weekPickerBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
