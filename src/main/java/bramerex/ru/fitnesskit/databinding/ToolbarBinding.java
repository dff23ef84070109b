/*
 * Binds the toolbar layout, whose FrameLayout root wraps a Toolbar together with back and close
 * images, a title, a right-side LinearLayout and a TrainerView. The inflate overloads create the
 * root and pass it to bind. bind resolves the six ids in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * Because the root is a frame, getRoot returns the container, not the Toolbar itself.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.TrainerView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView title;

  /**
   * A descendant of rootView, not the root. Adding getRoot to a parent moves the enclosing frame
   * with everything in it, this Toolbar included.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's TrainerView. If a view with this id is another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TrainerView trainerView;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout llRight, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.llRight = llRight;
    this.title = title;
    this.toolbar = toolbar;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the frame's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the FrameLayout is returned instead of the parent. When
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in constructor order. If backImage and title are both missing, only
      // backImage is reported, because the block is left at the first failure.
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainerView;
      TrainerView trainerView = rootView.findViewById(id);
      if (trainerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ToolbarBinding((FrameLayout) rootView, backImage, closeImage, llRight, title,
          toolbar, trainerView);
    }
    // id holds the value that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
