/*
 * Binds the views of the sms_input_fragment layout to typed fields, so callers reach the code
 * field, the phone text, the repeat-request text, the submit button and the wrong-code text
 * without their own lookups. Both inflate overloads end in bind, which finds each required view by
 * id under the root. bind either builds the binding or throws with the name of the first missing
 * id. The root is always inflated detached and then added to the parent only on request, so the
 * binding and getRoot share the inflated LinearLayout itself.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class SmsInputFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final TextView phoneNumberTxt;

  @NonNull
  public final TextView repeatRequestTxt;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView wrongSmsCodeTxt;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private SmsInputFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText codeET,
      @NonNull TextView phoneNumberTxt, @NonNull TextView repeatRequestTxt,
      @NonNull DefaultButton submitButton, @NonNull TextView wrongSmsCodeTxt) {
    this.rootView = rootView;
    this.codeET = codeET;
    this.phoneNumberTxt = phoneNumberTxt;
    this.repeatRequestTxt = repeatRequestTxt;
    this.submitButton = submitButton;
    this.wrongSmsCodeTxt = wrongSmsCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and its layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs for its cast. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.sms_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsInputFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. For example, if codeET is found but phoneNumberTxt is not, id equals
    // R.id.phoneNumberTxt when the exception is built.
    missingId: {
      id = R.id.codeET;
      EditText codeET = rootView.findViewById(id);
      if (codeET == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      TextView phoneNumberTxt = rootView.findViewById(id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.repeatRequestTxt;
      TextView repeatRequestTxt = rootView.findViewById(id);
      if (repeatRequestTxt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.wrongSmsCodeTxt;
      TextView wrongSmsCodeTxt = rootView.findViewById(id);
      if (wrongSmsCodeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SmsInputFragmentBinding((LinearLayout) rootView, codeET, phoneNumberTxt,
          repeatRequestTxt, submitButton, wrongSmsCodeTxt);
    }
    // Turns the numeric id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
