/*
 * Binds the sms_login_fragment2 layout, a ScrollView holding a consent checkbox, a phone field,
 * two DefaultButtons and a user agreement text, to typed fields. Inflation always goes through
 * bind, which looks up the five views by id in a fixed order. bind returns the binding only when
 * all five are found; otherwise it throws with the resource name of the first one absent. getRoot
 * hands back the same ScrollView that bind received.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class SmsLoginFragment2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final DefaultButton telegramButton;

  @NonNull
  public final TextView userAgreement;

  /**
   * Only reachable from bind, after each view has been looked up and checked for null.
   */
  private SmsLoginFragment2Binding(@NonNull ScrollView rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull EditText phoneEditText,
      @NonNull DefaultButton submitButton, @NonNull DefaultButton telegramButton,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
    this.telegramButton = telegramButton;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent, so nothing is added to a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the ScrollView
    // itself and not the parent. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sms_login_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragment2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in declaration order, agreeCheckBox first and userAgreement last, and the first
    // null stops the search. If both telegramButton and userAgreement are absent, only
    // telegramButton is reported.
    missingId: {
      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      DefaultButton telegramButton = rootView.findViewById(id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a ScrollView fails here with
      // ClassCastException instead of the missing-view error.
      return new SmsLoginFragment2Binding((ScrollView) rootView, agreeCheckBox, phoneEditText,
          submitButton, telegramButton, userAgreement);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
