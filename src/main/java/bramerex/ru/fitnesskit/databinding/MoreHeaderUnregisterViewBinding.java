/*
 * Binds the more_header_unregister_view layout: a logo ImageView and two TextViews under a
 * ConstraintLayout root. MoreFragment2Binding builds it from the view found under
 * moreUnregisterArea. The inflate overloads inflate the layout on its own and pass the root to
 * bind. bind finds all three views or throws a NullPointerException naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MoreHeaderUnregisterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoUnregister;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private MoreHeaderUnregisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoUnregister, @NonNull TextView loginDesc,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivLogoUnregister = ivLogoUnregister;
    this.loginDesc = loginDesc;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root. Attaching then needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.more_header_unregister_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogoUnregister;
      ImageView ivLogoUnregister = rootView.findViewById(id);
      if (ivLogoUnregister == null) {
        break missingId;
      }

      // The field is loginDesc but the layout id is login_desc, so renaming the id in the layout
      // requires changing this constant.
      id = R.id.login_desc;
      TextView loginDesc = rootView.findViewById(id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Called from MoreFragment2Binding with the view under moreUnregisterArea, which must
      // therefore be a ConstraintLayout, or this cast throws ClassCastException.
      return new MoreHeaderUnregisterViewBinding((ConstraintLayout) rootView, ivLogoUnregister,
          loginDesc, tvLogin);
    }
    // Worked case: if only tvLogin is missing, the first two lookups succeed, the third breaks,
    // and the message names tvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
