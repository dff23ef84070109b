/*
 * Concrete binding that pushes a ProfileItem2 into the single ProfileView2 at the layout's root.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later copies and clears the flags under the object's lock. If either bit
 * was set, it copies title, image, subtitle and arrow visibility into the view. The flags are the
 * state shared between the setters and the binding pass, and each method here touches them inside
 * synchronized(this).
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2;

public class ComponentProfileView2BindingImpl extends ComponentProfileView2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final bramerex.ru.fitnesskit.ui.ProfileView2 mboundView0;

  public ComponentProfileView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array; slot 0 is the root ProfileView2, because neither
    // includes nor extra view ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ComponentProfileView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing on the item is observed and onFieldChange never has a change
    // to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (bramerex.ru.fitnesskit.ui.ProfileView2) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass even before any item is set; with item null that pass sets null
    // title, avatar and subtitle and arrowVisible false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because bit 0x2 already forces a full refresh under the 0x3
        // mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ProfileItem2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProfileItem2 Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    boolean itemArrowVisible = false;
    java.lang.String itemSubtitle = null;
    java.lang.String itemImage = null;
    bramerex.ru.fitnesskit.ui.components.items.ProfileItem2 item = mItem;

    // Mask 0x3 covers bit 0 (item changed) and bit 1 (invalidate all). For example, flags of 0x2
    // after construction pass this test, while 0 after a finished pass skips all work.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every getter, leaving the four locals at null or false so the
                // view is cleared rather than left stale.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.arrowVisible
                    itemArrowVisible = item.getArrowVisible();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.image
                    itemImage = item.getImage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setTitle(itemTitle);
      this.mboundView0.setAvatar(itemImage);
      this.mboundView0.setSubtitle(itemSubtitle);
      this.mboundView0.setArrowVisible(itemArrowVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
