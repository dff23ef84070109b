/*
 * Binds trainer_view, a ConstraintLayout with a CornerImageView avatar, an arrow image and title
 * and subtitle texts. ToolbarBinding exposes a TrainerView typed field, and this layout's views
 * match that name. The inflate overloads create the root and pass it to bind. bind resolves the
 * four ids in order and throws a NullPointerException naming the first one missing, so a returned
 * binding always has all four views.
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
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;

public final class TrainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CornerImageView from the promotions module. A plain ImageView under this id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private TrainerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView avatar,
      @NonNull ImageView imageArrow, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageArrow = imageArrow;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trainer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If avatar and textTitle are both
      // missing, the message names avatar.
      id = R.id.avatar;
      CornerImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new TrainerViewBinding((ConstraintLayout) rootView, avatar, imageArrow, textSubtitle,
          textTitle);
    }
    // id still holds the failing lookup's value, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
