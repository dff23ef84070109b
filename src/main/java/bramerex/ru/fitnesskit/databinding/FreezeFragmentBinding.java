/*
 * Holds typed references to the ScrollView root of the freeze_fragment layout and to its five
 * required children: one button, three EditText fields and a wheel picker. The one-argument
 * inflate delegates to the three-argument form with no parent, which inflates the layout and
 * passes its root to bind; bind resolves every child by ID in a fixed order and builds the binding
 * only once all five are found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class FreezeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton action;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final WheelPicker freezeTime;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  private FreezeFragmentBinding(@NonNull ScrollView rootView, @NonNull DefaultButton action,
      @NonNull EditText cardNumber, @NonNull WheelPicker freezeTime, @NonNull EditText name,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.action = action;
    this.cardNumber = cardNumber;
    this.freezeTime = freezeTime;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.freeze_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      // findViewById searches rootView and its descendants; its result is cast on assignment, so a
      // view with this ID but of another class throws ClassCastException instead of reaching the
      // null check.
      DefaultButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.freeze_time;
      // Lookups stop at the first miss: if action and card_number are found but freeze_time is
      // not, id still holds R.id.freeze_time at the break and the exception names that ID.
      WheelPicker freezeTime = rootView.findViewById(id);
      if (freezeTime == null) {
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

      return new FreezeFragmentBinding((ScrollView) rootView, action, cardNumber, freezeTime, name,
          phone);
    }
    // getResourceName turns the recorded ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
