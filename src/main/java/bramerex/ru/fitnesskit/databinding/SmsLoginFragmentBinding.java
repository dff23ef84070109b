/*
 * Binds the sms_login_fragment layout to nine typed fields: a checkbox, phone and code inputs, a
 * confirmation-code block, descriptive and resend texts, an inner layout, a submit button and a
 * user agreement text. Callers create it either by inflating the layout or by passing an existing
 * view to bind, and every route ends in bind. bind searches the root for each id in turn. It
 * returns a fully populated binding or throws a NullPointerException naming the first missing
 * view. The ScrollView passed to bind is kept as the root, while the other fields point at views
 * inside it.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class SmsLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText code;

  /**
   * A LinearLayout container found by id inside the root, distinct from rootLayout.
   */
  @NonNull
  public final LinearLayout confirmationCodeBlock;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView repeatSendSmsCode;

  /**
   * Found by id under the ScrollView, so it is a separate view from rootView and from what getRoot
   * returns, not an alias for the scroll container.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private SmsLoginFragmentBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBox,
      @NonNull EditText code, @NonNull LinearLayout confirmationCodeBlock,
      @NonNull TextView description, @NonNull EditText phone, @NonNull TextView repeatSendSmsCode,
      @NonNull LinearLayout rootLayout, @NonNull DefaultButton submitButton,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code = code;
    this.confirmationCodeBlock = confirmationCodeBlock;
    this.description = description;
    this.phone = phone;
    this.repeatSendSmsCode = repeatSendSmsCode;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which yields a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to inflate and handled separately, so root is always the
    // inflated ScrollView that bind casts. Asking to attach with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sms_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Nine lookups run in declaration order, from checkBox to userAgreement, and the first null
    // breaks out with its id. For example, if description and phone are both absent, the exception
    // names description, because it is checked first.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirmationCodeBlock;
      LinearLayout confirmationCodeBlock = rootView.findViewById(id);
      if (confirmationCodeBlock == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repeatSendSmsCode;
      TextView repeatSendSmsCode = rootView.findViewById(id);
      if (repeatSendSmsCode == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ScrollView; a different root class throws
      // ClassCastException at this point.
      return new SmsLoginFragmentBinding((ScrollView) rootView, checkBox, code,
          confirmationCodeBlock, description, phone, repeatSendSmsCode, rootLayout, submitButton,
          userAgreement);
    }
    // Converts the id left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
