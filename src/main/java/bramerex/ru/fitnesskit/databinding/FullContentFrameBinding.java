/*
 * Binds the full_content_frame layout, whose ConstraintLayout root holds an app bar, a toolbar, a
 * drop-down view and a FrameLayout content area. bind looks up four children by ID and reuses the
 * root itself as fullFrame, then builds the binding; inflate creates the tree first and delegates
 * to bind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.anthonyfdev.dropdownview.DropDownView;
import com.google.android.material.appbar.AppBarLayout;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultToolbar;

public final class FullContentFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DropDownView dropDownView;

  /**
   * Refers to the same object that getRoot returns, since bind takes it from rootView rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout fullFrame;

  @NonNull
  public final DefaultToolbar toolbarLayout;

  private FullContentFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentFrame,
      @NonNull DropDownView dropDownView, @NonNull ConstraintLayout fullFrame,
      @NonNull DefaultToolbar toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.dropDownView = dropDownView;
    this.fullFrame = fullFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.full_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullContentFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dropDownView;
      DropDownView dropDownView = rootView.findViewById(id);
      if (dropDownView == null) {
        break missingId;
      }

      // fullFrame needs no ID lookup or null check because it is the root view cast to
      // ConstraintLayout, so this cast and the one in the constructor call fail together with
      // ClassCastException for any other root type.
      ConstraintLayout fullFrame = (ConstraintLayout) rootView;

      // id is reassigned only after the root cast, so a missing toolbar is reported by its own ID
      // and not by the preceding dropDownView ID.
      id = R.id.toolbarLayout;
      DefaultToolbar toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FullContentFrameBinding((ConstraintLayout) rootView, appBarLayout, contentFrame,
          dropDownView, fullFrame, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
