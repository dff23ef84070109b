/*
 * Holds typed references to the views of the pre-payment layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate methods or hand an inflated
 * root to bind. Both routes end in bind, which looks up 21 views by ID and only then calls the
 * private constructor. An instance therefore never exists with a missing view, and because every
 * field is final it keeps pointing at the same view objects for its whole life.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class PrePaymentFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind that returned
   * non-null, so none is null on a built binding.
   */
  @NonNull
  public final LinearLayout acceptOfertaLayout;

  @NonNull
  public final DefaultButton depositPay;

  @NonNull
  public final LinearLayout depositsLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final CheckBox ofertaCheckbox;

  @NonNull
  public final DefaultButton prePaymentCardPay;

  @NonNull
  public final TextView prePaymentClub;

  @NonNull
  public final TextView prePaymentDescription;

  /**
   * The four line fields are typed as plain View, so bind accepts a view of any class under these
   * IDs.
   */
  @NonNull
  public final View prePaymentLine1;

  @NonNull
  public final View prePaymentLine2;

  @NonNull
  public final View prePaymentLine3;

  @NonNull
  public final View prePaymentLine4;

  @NonNull
  public final TextView prePaymentOferta;

  @NonNull
  public final TextView prePaymentOperationType;

  @NonNull
  public final TextView prePaymentPriceValue;

  @NonNull
  public final TextView prePaymentSecure;

  @NonNull
  public final TextView prePaymentShowFullText;

  @NonNull
  public final TextView prePaymentTrainingName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * checks none of them.
   */
  private PrePaymentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout acceptOfertaLayout, @NonNull DefaultButton depositPay,
      @NonNull LinearLayout depositsLayout, @NonNull ImageView logoImg,
      @NonNull CheckBox ofertaCheckbox, @NonNull DefaultButton prePaymentCardPay,
      @NonNull TextView prePaymentClub, @NonNull TextView prePaymentDescription,
      @NonNull View prePaymentLine1, @NonNull View prePaymentLine2, @NonNull View prePaymentLine3,
      @NonNull View prePaymentLine4, @NonNull TextView prePaymentOferta,
      @NonNull TextView prePaymentOperationType, @NonNull TextView prePaymentPriceValue,
      @NonNull TextView prePaymentSecure, @NonNull TextView prePaymentShowFullText,
      @NonNull TextView prePaymentTrainingName, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.acceptOfertaLayout = acceptOfertaLayout;
    this.depositPay = depositPay;
    this.depositsLayout = depositsLayout;
    this.logoImg = logoImg;
    this.ofertaCheckbox = ofertaCheckbox;
    this.prePaymentCardPay = prePaymentCardPay;
    this.prePaymentClub = prePaymentClub;
    this.prePaymentDescription = prePaymentDescription;
    this.prePaymentLine1 = prePaymentLine1;
    this.prePaymentLine2 = prePaymentLine2;
    this.prePaymentLine3 = prePaymentLine3;
    this.prePaymentLine4 = prePaymentLine4;
    this.prePaymentOferta = prePaymentOferta;
    this.prePaymentOperationType = prePaymentOperationType;
    this.prePaymentPriceValue = prePaymentPriceValue;
    this.prePaymentSecure = prePaymentSecure;
    this.prePaymentShowFullText = prePaymentShowFullText;
    this.prePaymentTrainingName = prePaymentTrainingName;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView11 = textView11;
  }

  /**
   * Returns the object bind received, narrowed to ScrollView by the cast made when the binding was
   * built.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; with no parent, the
   * inflater does not turn the root's layout attributes into layout parameters.
   */
  @NonNull
  public static PrePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout parameters for the root and, when
   * attachToParent is true, as the target of addView.
   */
  @NonNull
  public static PrePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself rather than the parent; bind
    // needs that root to cast it to ScrollView and to search its children.
    View root = inflater.inflate(R.layout.pre_payment_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the IDs may sit at any depth. The
   * lookups run in a fixed order from acceptOfertaLayout to textView11. A view found under an ID
   * but of a class other than the local variable's fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public static PrePaymentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if depositPay is absent, id still holds the depositPay ID when the break runs,
    // and the remaining 19 lookups are skipped.
    missingId: {
      id = R.id.acceptOfertaLayout;
      LinearLayout acceptOfertaLayout = rootView.findViewById(id);
      if (acceptOfertaLayout == null) {
        break missingId;
      }

      id = R.id.depositPay;
      DefaultButton depositPay = rootView.findViewById(id);
      if (depositPay == null) {
        break missingId;
      }

      id = R.id.depositsLayout;
      LinearLayout depositsLayout = rootView.findViewById(id);
      if (depositsLayout == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.ofertaCheckbox;
      CheckBox ofertaCheckbox = rootView.findViewById(id);
      if (ofertaCheckbox == null) {
        break missingId;
      }

      id = R.id.prePaymentCardPay;
      DefaultButton prePaymentCardPay = rootView.findViewById(id);
      if (prePaymentCardPay == null) {
        break missingId;
      }

      id = R.id.prePaymentClub;
      TextView prePaymentClub = rootView.findViewById(id);
      if (prePaymentClub == null) {
        break missingId;
      }

      id = R.id.prePaymentDescription;
      TextView prePaymentDescription = rootView.findViewById(id);
      if (prePaymentDescription == null) {
        break missingId;
      }

      id = R.id.prePaymentLine1;
      View prePaymentLine1 = rootView.findViewById(id);
      if (prePaymentLine1 == null) {
        break missingId;
      }

      id = R.id.prePaymentLine2;
      View prePaymentLine2 = rootView.findViewById(id);
      if (prePaymentLine2 == null) {
        break missingId;
      }

      id = R.id.prePaymentLine3;
      View prePaymentLine3 = rootView.findViewById(id);
      if (prePaymentLine3 == null) {
        break missingId;
      }

      id = R.id.prePaymentLine4;
      View prePaymentLine4 = rootView.findViewById(id);
      if (prePaymentLine4 == null) {
        break missingId;
      }

      id = R.id.prePaymentOferta;
      TextView prePaymentOferta = rootView.findViewById(id);
      if (prePaymentOferta == null) {
        break missingId;
      }

      id = R.id.prePaymentOperationType;
      TextView prePaymentOperationType = rootView.findViewById(id);
      if (prePaymentOperationType == null) {
        break missingId;
      }

      id = R.id.prePaymentPriceValue;
      TextView prePaymentPriceValue = rootView.findViewById(id);
      if (prePaymentPriceValue == null) {
        break missingId;
      }

      id = R.id.prePaymentSecure;
      TextView prePaymentSecure = rootView.findViewById(id);
      if (prePaymentSecure == null) {
        break missingId;
      }

      id = R.id.prePaymentShowFullText;
      TextView prePaymentShowFullText = rootView.findViewById(id);
      if (prePaymentShowFullText == null) {
        break missingId;
      }

      id = R.id.prePaymentTrainingName;
      TextView prePaymentTrainingName = rootView.findViewById(id);
      if (prePaymentTrainingName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the ScrollView cast comes last, so a root of
      // another type throws ClassCastException, not the missing-view message.
      return new PrePaymentFragmentBinding((ScrollView) rootView, acceptOfertaLayout, depositPay,
          depositsLayout, logoImg, ofertaCheckbox, prePaymentCardPay, prePaymentClub,
          prePaymentDescription, prePaymentLine1, prePaymentLine2, prePaymentLine3,
          prePaymentLine4, prePaymentOferta, prePaymentOperationType, prePaymentPriceValue,
          prePaymentSecure, prePaymentShowFullText, prePaymentTrainingName, textView, textView1,
          textView11);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the non-null return contract of bind and of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
