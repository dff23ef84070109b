/*
 * Binds the activity_tab_bar layout: a ConstraintLayout root that doubles as the application
 * frame, a BottomNavigationView and a FrameLayout. inflate builds the tree and defers to bind.
 * bind checks the two children in order and throws a NullPointerException naming the first absent
 * id, so a returned binding has every field non-null.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bramerex.ru.fitnesskit.R;

public final class ActivityTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns both from the same cast root.
   */
  @NonNull
  public final ConstraintLayout applicationFrame;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applicationFrame,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.applicationFrame = applicationFrame;
    this.bottomNavigationBar = bottomNavigationBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set, but every break below follows an id assignment, so the
      // throw always has a defined id. A root of another type throws ClassCastException here.
      ConstraintLayout applicationFrame = (ConstraintLayout) rootView;

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = rootView.findViewById(id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // Checked only after the navigation bar is found, so when both are missing the message names
      // bottomNavigationBar.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityTabBarBinding((ConstraintLayout) rootView, applicationFrame,
          bottomNavigationBar, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
