/*
 * Gives typed access to the time picker dialog layout: a LinearLayout root with one TextView and
 * one TimePicker. inflate produces the root from R.layout.time_picker_dialog and hands it to bind,
 * which resolves textView first and timePicker second and refuses to build the object if either
 * lookup returns null. Attaching is done by an explicit addView after inflation, never by the
 * inflater.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class TimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Private, so bind is the only way in, and both views are known non-null once it returns.
   */
  private TimePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.textView = textView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // If textView was found but timePicker was not, id holds R.id.timePicker here and the
      // message names timePicker.
      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      return new TimePickerDialogBinding((LinearLayout) rootView, textView, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
