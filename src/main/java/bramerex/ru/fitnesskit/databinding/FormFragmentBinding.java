/*
 * Binds the form_fragment layout, a ScrollView root holding a DefaultButton, a DatePicker, a
 * TimePicker and two EditTexts, to typed fields. inflate creates the root, optionally adds it to a
 * parent, and passes it to bind. bind finds the five children in the order action, date, name,
 * phone, time and throws a NullPointerException naming the first absent id. The binding only holds
 * references, and reading the entered name, phone, date and time is left to the caller through
 * these fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

@SuppressWarnings("unused")
public final class FormFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton action;

  @NonNull
  public final DatePicker date;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TimePicker time;

  private FormFragmentBinding(@NonNull ScrollView rootView, @NonNull DefaultButton action,
      @NonNull DatePicker date, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TimePicker time) {
    this.rootView = rootView;
    this.action = action;
    this.date = date;
    this.name = name;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for the root's layout parameters. Attaching is done below
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      DefaultButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.date;
      DatePicker date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TimePicker time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new FormFragmentBinding((ScrollView) rootView, action, date, name, phone, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
