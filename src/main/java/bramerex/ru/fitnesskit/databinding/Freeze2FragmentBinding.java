/*
 * Binds the freeze2_fragment layout, a LinearLayout root with a ChangeFontTextView, a NumberPicker
 * and a DefaultButton, to typed fields. The inflate overloads inflate the layout and hand its root
 * to bind, and bind can also wrap a root inflated elsewhere. bind resolves description,
 * numberPicker and submitButton in that order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

@SuppressWarnings("unused")
public final class Freeze2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final DefaultButton submitButton;

  private Freeze2FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView description, @NonNull NumberPicker numberPicker,
      @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.description = description;
    this.numberPicker = numberPicker;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Freeze2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Freeze2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeze2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Freeze2FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field types must match the layout. A view under R.id.description that is not a
      // ChangeFontTextView makes this assignment throw ClassCastException rather than take the
      // missing-id path.
      id = R.id.description;
      ChangeFontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      // If only submitButton is absent, id still holds R.id.submitButton at the break, so the
      // message is built from it.
      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all three children have been found.
      return new Freeze2FragmentBinding((LinearLayout) rootView, description, numberPicker,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
