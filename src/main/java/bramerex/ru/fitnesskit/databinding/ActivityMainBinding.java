/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for its content
 * frame, a LinearLayout frame and a ListView. inflate builds the tree and bind checks each
 * required child in a fixed order. bind throws on the first child that is missing, so a returned
 * binding has all four references set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as the root returned by getRoot, since bind sets both from the cast root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout fullFrame;

  @NonNull
  public final ListView menuListView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout fullFrame,
      @NonNull ListView menuListView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.fullFrame = fullFrame;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The child is added here after inflating without attaching, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup is done and id keeps content_frame. A root
      // that is not a DrawerLayout fails here with ClassCastException instead of the missing-view
      // message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.full_frame;
      LinearLayout fullFrame = rootView.findViewById(id);
      if (fullFrame == null) {
        break missingId;
      }

      id = R.id.menu_list_view;
      ListView menuListView = rootView.findViewById(id);
      if (menuListView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout, fullFrame,
          menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
