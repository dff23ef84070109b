/*
 * Binds the vk_news_fragment layout: a RelativeLayout root and the ListView with id list_view,
 * exposed as the field listView. inflate passes the inflated root to bind. bind either returns the
 * binding or throws a NullPointerException naming list_view when the list is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class VkNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  private VkNewsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView follows when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vk_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkNewsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is list_view while the field is listView, so renaming the field does not
      // change which id is looked up.
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise.
      return new VkNewsFragmentBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
