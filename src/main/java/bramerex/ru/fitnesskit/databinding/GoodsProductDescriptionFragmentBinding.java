/*
 * Holds typed references to the ScrollView root of the goods_product_description_fragment layout
 * and to ten required children, among them a buy button with a progress bar, a checkbox, two
 * ChangeFontTextViews, two images, a gift button and a user agreement TextView with a
 * LinearLayout. bind resolves all ten by ID in declaration order, and the first one missing aborts
 * binding with a NullPointerException naming its resource ID. The inflate overloads inflate the
 * layout detached, add it to a parent on request and then call bind, so every route to an instance
 * passes the same checks.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.DefaultIconButton;

public final class GoodsProductDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton buyButton;

  @NonNull
  public final ProgressBar buyButtonProgress;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final DefaultIconButton purchaseAsGiftButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout userAgreementLayout;

  private GoodsProductDescriptionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DefaultButton buyButton, @NonNull ProgressBar buyButtonProgress,
      @NonNull CheckBox checkBox, @NonNull ChangeFontTextView description,
      @NonNull ImageView imageView, @NonNull ShapeableImageView ivBottomSheetRectangle,
      @NonNull ChangeFontTextView name, @NonNull DefaultIconButton purchaseAsGiftButton,
      @NonNull TextView userAgreement, @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonProgress = buyButtonProgress;
    this.checkBox = checkBox;
    this.description = description;
    this.imageView = imageView;
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.name = name;
    this.purchaseAsGiftButton = purchaseAsGiftButton;
    this.userAgreement = userAgreement;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView itself rather than parent;
    // returning parent would make the cast in bind fail.
    View root = inflater.inflate(R.layout.goods_product_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buyButton;
      DefaultButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyButtonProgress;
      ProgressBar buyButtonProgress = rootView.findViewById(id);
      if (buyButtonProgress == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      ChangeFontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // For example, if buyButton through description are found but imageView is not, the block
      // exits with id equal to R.id.imageView, and none of the remaining five IDs are checked.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_rectangle;
      // Assigning to ShapeableImageView casts the found view, so a plain ImageView under this ID
      // throws ClassCastException instead of the missing-view error.
      ShapeableImageView ivBottomSheetRectangle = rootView.findViewById(id);
      if (ivBottomSheetRectangle == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purchaseAsGiftButton;
      DefaultIconButton purchaseAsGiftButton = rootView.findViewById(id);
      if (purchaseAsGiftButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      // userAgreement and userAgreementLayout are each searched from rootView, so neither lookup
      // depends on the other's result.
      LinearLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // All ten references are non-null here; the binding keeps them as found, so a view later
      // removed from the tree is still held by its field.
      return new GoodsProductDescriptionFragmentBinding((ScrollView) rootView, buyButton,
          buyButtonProgress, checkBox, description, imageView, ivBottomSheetRectangle, name,
          purchaseAsGiftButton, userAgreement, userAgreementLayout);
    }
    // getResourceName expands the recorded ID to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
