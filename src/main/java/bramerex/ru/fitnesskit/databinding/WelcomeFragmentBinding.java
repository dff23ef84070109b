/*
 * Binds the welcome_fragment layout: a LinearLayout root with a CircleImageView from the hdodenhof
 * circleimageview library, a DefaultButton and two TextViews. inflate inflates without attaching,
 * adds the root to the parent when asked, and calls bind. bind resolves the four ids in a fixed
 * order, throws for the first one that is absent, and otherwise passes the root and children to
 * the private constructor. getRoot returns the LinearLayout root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarUserImg;

  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final TextView middleUserNameTxt;

  @NonNull
  public final TextView topUserNameTxt;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are final and
   * never null.
   */
  private WelcomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarUserImg, @NonNull DefaultButton continueBtn,
      @NonNull TextView middleUserNameTxt, @NonNull TextView topUserNameTxt) {
    this.rootView = rootView;
    this.avatarUserImg = avatarUserImg;
    this.continueBtn = continueBtn;
    this.middleUserNameTxt = middleUserNameTxt;
    this.topUserNameTxt = topUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    // attachToParent true requires a non-null parent; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order is avatarUserImg, continueBtn, middleUserNameTxt, topUserNameTxt. For example, a
    // missing continueBtn leaves id at R.id.continueBtn, and the message names it through
    // getResourceName.
    missingId: {
      id = R.id.avatarUserImg;
      CircleImageView avatarUserImg = rootView.findViewById(id);
      if (avatarUserImg == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      DefaultButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.middleUserNameTxt;
      TextView middleUserNameTxt = rootView.findViewById(id);
      if (middleUserNameTxt == null) {
        break missingId;
      }

      id = R.id.topUserNameTxt;
      TextView topUserNameTxt = rootView.findViewById(id);
      if (topUserNameTxt == null) {
        break missingId;
      }

      return new WelcomeFragmentBinding((LinearLayout) rootView, avatarUserImg, continueBtn,
          middleUserNameTxt, topUserNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
