/*
 * Binds the my_family_user_item layout: two TextViews and a CircleImageView from the hdodenhof
 * circleimageview library, under a ConstraintLayout root. Callers inflate the layout through an
 * inflate overload or pass an existing root to bind. bind checks all three views before building
 * the binding and otherwise throws a NullPointerException naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.fitnesskit.R;

public final class MyFamilyUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTxt;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private MyFamilyUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accessTxt,
      @NonNull CircleImageView userImg, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.accessTxt = accessTxt;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root. Attaching is done by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_family_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accessTxt;
      TextView accessTxt = rootView.findViewById(id);
      if (accessTxt == null) {
        break missingId;
      }

      id = R.id.userImg;
      // Typed as CircleImageView, so the view under this id must be of that class or the
      // assignment throws ClassCastException.
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = rootView.findViewById(id);
      if (userNameTxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new MyFamilyUserItemBinding((ConstraintLayout) rootView, accessTxt, userImg,
          userNameTxt);
    }
    // Lookups run accessTxt, then userImg, then userNameTxt, so the first of these that is absent
    // is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
