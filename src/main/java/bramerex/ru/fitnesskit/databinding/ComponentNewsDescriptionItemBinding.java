/*
 * Holds a reference to the ShowMoreTextView of the news post description layout and the
 * PostDescriptionItem attached to it. It offers static ways to inflate that layout or bind an
 * existing view of it.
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
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem;
import bramerex.ru.fitnesskit.ui.ShowMoreTextView;

public abstract class ComponentNewsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ShowMoreTextView etvDescription;

  /**
   * Set by the subclass's setItem and returned as is by getItem; it is null until set.
   */
  @Bindable
  protected PostDescriptionItem mItem;

  /**
   * The description view arrives already located by the subclass and never changes afterwards.
   */
  protected ComponentNewsDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShowMoreTextView etvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvDescription = etvDescription;
  }

  /**
   * The subclass implementation only stores the item.
   */
  public abstract void setItem(@Nullable PostDescriptionItem item);

  @Nullable
  public PostDescriptionItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the row is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds the returned root view.
   */
  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, null, false, component);
  }

  /**
   * The view must come from the component_news_description_item layout, since that layout id is
   * used for the lookup.
   */
  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or created for the view is cast to this type.
    return (ComponentNewsDescriptionItemBinding)bind(component, view, R.layout.component_news_description_item);
  }
}
