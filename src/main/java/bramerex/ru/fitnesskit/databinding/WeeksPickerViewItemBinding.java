/*
 * Binds the weeks_picker_view_item layout: a LinearLayout root with two ChangeFontTextView
 * children, day and weekDay. inflate produces the view and hands it to bind. bind resolves both
 * ids, throws on the first one that is absent, and otherwise wraps the root and children in an
 * immutable binding; getRoot returns the LinearLayout.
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

public final class WeeksPickerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView day;

  @NonNull
  public final ChangeFontTextView weekDay;

  private WeeksPickerViewItemBinding(@NonNull LinearLayout rootView, @NonNull ChangeFontTextView day,
      @NonNull ChangeFontTextView weekDay) {
    this.rootView = rootView;
    this.day = day;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams. Attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.weeks_picker_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // day is checked before weekDay, so if both ids are absent the message names day.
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

      // rootView must itself be a LinearLayout, or this cast throws.
      return new WeeksPickerViewItemBinding((LinearLayout) rootView, day, weekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
