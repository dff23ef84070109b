/*
 * Binds the schedule_notifications_fragment layout to public final fields; its LinearLayout root
 * holds a Button, two NumberPickers and two TextViews. inflate builds the tree and calls bind.
 * bind finds the five children in the order action, hours, hours_textview, minutes,
 * minutes_textview and throws NullPointerException naming the first one that is absent. The
 * binding only holds references; no picker range or value is set here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Based on {@code R.layout#schedule_notifications_fragment}
 */
public final class ScheduleNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final NumberPicker hours;

  @NonNull
  public final TextView hoursTextview;

  @NonNull
  public final NumberPicker minutes;

  @NonNull
  public final TextView minutesTextview;

  private ScheduleNotificationsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button action, @NonNull NumberPicker hours, @NonNull TextView hoursTextview,
      @NonNull NumberPicker minutes, @NonNull TextView minutesTextview) {
    this.rootView = rootView;
    this.action = action;
    this.hours = hours;
    this.hoursTextview = hoursTextview;
    this.minutes = minutes;
    this.minutesTextview = minutesTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching even when attachToParent is true, so the single
    // addView below is the only place it joins the parent and it is never added twice.
    View root = inflater.inflate(R.layout.schedule_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleNotificationsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.hours;
      // NumberPicker is taken from the variable's type, so a view with the hours ID but another
      // class fails with ClassCastException rather than at the null check.
      NumberPicker hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_textview;
      TextView hoursTextview = rootView.findViewById(id);
      if (hoursTextview == null) {
        break missingId;
      }

      id = R.id.minutes;
      NumberPicker minutes = rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutes_textview;
      TextView minutesTextview = rootView.findViewById(id);
      if (minutesTextview == null) {
        break missingId;
      }

      // Reached only after all five children were found under the root.
      return new ScheduleNotificationsFragmentBinding((LinearLayout) rootView, action, hours,
          hoursTextview, minutes, minutesTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
