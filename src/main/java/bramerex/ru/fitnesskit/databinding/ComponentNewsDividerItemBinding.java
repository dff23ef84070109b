/*
 * Binding holder for the divider row layout. It exposes no views, only the PostDividerSpaceItem
 * attached to it, and offers static ways to inflate that layout or bind an existing view of it.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDividerSpaceItem;

public abstract class ComponentNewsDividerItemBinding extends ViewDataBinding {
  /**
   * Set by a subclass's setItem and returned unchanged by getItem; it is null until an item is
   * set.
   */
  @Bindable
  protected PostDividerSpaceItem mItem;

  /**
   * No view references are taken because this layout has no views that need fields.
   */
  protected ComponentNewsDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to a subclass, which decides whether the item affects the layout at all.
   */
  public abstract void setItem(@Nullable PostDividerSpaceItem item);

  @Nullable
  public PostDividerSpaceItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the divider is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsDividerItemBinding>inflateInternal(inflater, R.layout.component_news_divider_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must add the returned root view.
   */
  @NonNull
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentNewsDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsDividerItemBinding>inflateInternal(inflater, R.layout.component_news_divider_item, null, false, component);
  }

  /**
   * Uses the default binding component; the view must come from the component_news_divider_item
   * layout.
   */
  public static ComponentNewsDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ComponentNewsDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or created for the view is cast to this type.
    return (ComponentNewsDividerItemBinding)bind(component, view, R.layout.component_news_divider_item);
  }
}
