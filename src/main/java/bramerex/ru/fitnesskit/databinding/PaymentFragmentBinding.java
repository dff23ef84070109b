/*
 * Collects the views of the payment_fragment layout into one object: an amount entry form inside a
 * ScrollView, validation and label texts, a submit button and a web view, under a LinearLayout
 * root. Callers obtain it through inflate or bind and then read the public fields. bind resolves
 * eleven child ids in declaration order and builds the binding only when every one is found. The
 * first id that cannot be found stops the search and becomes a NullPointerException that names it,
 * so a layout edit that drops or renames any of these views fails here at bind time rather than
 * later.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.components.views.LollipopFixedWebView;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final LinearLayout amountEditTextLayout;

  @NonNull
  public final ScrollView amountForm;

  @NonNull
  public final View amountUnderline;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView minValueValidationError;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oferta;

  @NonNull
  public final TextView secure;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final LollipopFixedWebView webView;

  private PaymentFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEditText,
      @NonNull LinearLayout amountEditTextLayout, @NonNull ScrollView amountForm,
      @NonNull View amountUnderline, @NonNull TextView currencySymbol,
      @NonNull TextView minValueValidationError, @NonNull TextView name, @NonNull TextView oferta,
      @NonNull TextView secure, @NonNull DefaultButton submitButton,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountEditTextLayout = amountEditTextLayout;
    this.amountForm = amountForm;
    this.amountUnderline = amountUnderline;
    this.currencySymbol = currencySymbol;
    this.minValueValidationError = minValueValidationError;
    this.name = name;
    this.oferta = oferta;
    this.secure = secure;
    this.submitButton = submitButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns the payment layout's own root; addView
    // then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the failed view's id; for
    // example a layout without oferta stops after name is found, and secure, submitButton and
    // webView are never looked up.
    missingId: {
      id = R.id.amountEditText;
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountEditTextLayout;
      LinearLayout amountEditTextLayout = rootView.findViewById(id);
      if (amountEditTextLayout == null) {
        break missingId;
      }

      id = R.id.amountForm;
      ScrollView amountForm = rootView.findViewById(id);
      if (amountForm == null) {
        break missingId;
      }

      id = R.id.amountUnderline;
      View amountUnderline = rootView.findViewById(id);
      if (amountUnderline == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = rootView.findViewById(id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.minValueValidationError;
      TextView minValueValidationError = rootView.findViewById(id);
      if (minValueValidationError == null) {
        break missingId;
      }

      // The view with id name is searched for like every other child; only the field name differs
      // from the layout name.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oferta;
      TextView oferta = rootView.findViewById(id);
      if (oferta == null) {
        break missingId;
      }

      id = R.id.secure;
      TextView secure = rootView.findViewById(id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout or ClassCastException is thrown.
      return new PaymentFragmentBinding((LinearLayout) rootView, amountEditText,
          amountEditTextLayout, amountForm, amountUnderline, currencySymbol,
          minValueValidationError, name, oferta, secure, submitButton, webView);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
