/*
 * Exposes the time picker view layout as typed fields: eighteen RadioButtons named button2 to
 * button19 and three plain Buttons, day, evening and morning, under a LinearLayout root. inflate
 * builds the root and passes it to bind, which looks each id up in turn and builds the binding
 * only when all twenty-one are present. A missing id ends the lookups at once and becomes a
 * NullPointerException carrying that id's resource name. No listeners, checked state or grouping
 * is set here; the fields are references only.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Fields, parameters and lookups sort the button names as text, so button10 to button19 come
 * before button2 to button9; this order governs the constructor call and which id an error
 * reports.
 */
public final class TimePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's result is cast to RadioButton on assignment in bind, so the layout must supply
   * that class or a subclass at each of these ids, else a ClassCastException is thrown.
   */
  @NonNull
  public final RadioButton button10;

  @NonNull
  public final RadioButton button11;

  @NonNull
  public final RadioButton button12;

  @NonNull
  public final RadioButton button13;

  @NonNull
  public final RadioButton button14;

  @NonNull
  public final RadioButton button15;

  @NonNull
  public final RadioButton button16;

  @NonNull
  public final RadioButton button17;

  @NonNull
  public final RadioButton button18;

  @NonNull
  public final RadioButton button19;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final RadioButton button5;

  @NonNull
  public final RadioButton button6;

  @NonNull
  public final RadioButton button7;

  @NonNull
  public final RadioButton button8;

  @NonNull
  public final RadioButton button9;

  /**
   * day, evening and morning are plain Buttons, not RadioButtons, so they carry no checked state
   * of their own.
   */
  @NonNull
  public final Button day;

  @NonNull
  public final Button evening;

  @NonNull
  public final Button morning;

  /**
   * Twenty-two parameters, eighteen of one type; because they are positional, swapping two in the
   * bind call would compile and bind the wrong button.
   */
  private TimePickerViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton button10,
      @NonNull RadioButton button11, @NonNull RadioButton button12, @NonNull RadioButton button13,
      @NonNull RadioButton button14, @NonNull RadioButton button15, @NonNull RadioButton button16,
      @NonNull RadioButton button17, @NonNull RadioButton button18, @NonNull RadioButton button19,
      @NonNull RadioButton button2, @NonNull RadioButton button3, @NonNull RadioButton button4,
      @NonNull RadioButton button5, @NonNull RadioButton button6, @NonNull RadioButton button7,
      @NonNull RadioButton button8, @NonNull RadioButton button9, @NonNull Button day,
      @NonNull Button evening, @NonNull Button morning) {
    this.rootView = rootView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.day = day;
    this.evening = evening;
    this.morning = morning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false, and attachToParent only triggers a later addView, which
   * needs parent to be non-null.
   */
  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button10;
      RadioButton button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      RadioButton button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      RadioButton button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      RadioButton button13 = rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button14;
      RadioButton button14 = rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.button15;
      RadioButton button15 = rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      RadioButton button16 = rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.button17;
      RadioButton button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.button18;
      RadioButton button18 = rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      RadioButton button19 = rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }

      // After button19 the sequence jumps to button2; if button2 and button15 are both absent,
      // button15 is checked first, so the exception names button15.
      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RadioButton button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      RadioButton button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      RadioButton button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      RadioButton button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      RadioButton button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      // The three Buttons are checked last, so a layout lacking both a radio button and morning
      // reports the radio button.
      id = R.id.day;
      Button day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.evening;
      Button evening = rootView.findViewById(id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.morning;
      Button morning = rootView.findViewById(id);
      if (morning == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast to LinearLayout can
      // still throw if the layout's root is another type.
      return new TimePickerViewBinding((LinearLayout) rootView, button10, button11, button12,
          button13, button14, button15, button16, button17, button18, button19, button2, button3,
          button4, button5, button6, button7, button8, button9, day, evening, morning);
    }
    // The name comes from the root's own Resources and is shown in package:type/entry form rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
