/*
 * Binds a ServiceItem to a row of text views and a status badge. setItem stores the item and sets
 * the item bit in mDirtyFlags, and invalidateAll sets the full-refresh bit; both then ask for a
 * rebind. executeBindings later takes and clears those flags under the object lock, reads the
 * item's date, count, name and status, and writes them into the views. The constructor must map
 * every view before calling invalidateAll, because the first bind writes into those fields. The
 * status text color and background arrive as resource ids and are resolved through the root view's
 * context.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentServiceBindingImpl extends ComponentServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow view has no binding tag of its own, so it is found by id and placed at slot 5
        // of the six-slot bindings array.
        sViewsWithIds.put(R.id.arrow, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView mboundView2;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView mboundView3;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means refresh everything. Starting at -1L keeps
     * hasPendingBindings true until the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentServiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the inflated tree: slot 0 is the root layout,
        // slots 1 to 4 are the tagged text views and slot 5 is the arrow found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            );
        // Each view's tag was only needed to find it during mapping, so clearing it leaves the tag
        // free for other uses.
        this.active.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the current item from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout. Any other id returns false, so the caller
        // can tell that the variable was not accepted.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing the bit keeps a full-refresh bit that is already pending.
            // notifyPropertyChanged then tells listeners that getItem changed, before the rebind
            // is queued.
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
            // The flags are copied and reset to 0 inside the lock. A setItem that arrives during
            // this pass therefore sets a fresh bit and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusTitle = null;
        java.lang.String itemDate = null;
        int itemStatusTextColor = 0;
        java.lang.String ItemDataCount = null;
        android.graphics.drawable.Drawable statusViewItemBackgroundAndroidDrawableGraphicsDrawableOkInt = null;
        bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem Item = mItem;
        java.lang.String itemName = null;
        int itemStatusBackground = 0;
        double itemCount = 0.0;
        bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status itemStatus = null;

        // Either bit leads to a full read of the item. With a null item, date, name and the
        // counter fall back to null, null and 0.0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.date
                    itemDate = Item.getDate();
                    // read item.count
                    itemCount = Item.getCount();
                    // read item.name
                    itemName = Item.getName();
                    // read item.status
                    itemStatus = Item.getStatus();
                }
                // Status fields are read only when a status exists, so a missing status leaves the
                // title null and both resource ids at 0.
                if (itemStatus != null) {
                    // read item.status.title
                    itemStatusTitle = itemStatus.getTitle();
                    // read item.status.textColor
                    itemStatusTextColor = itemStatus.getTextColor();
                    // read item.status.background
                    itemStatusBackground = itemStatus.getBackground();
                }


                // read ("Осталось ") + (item.count)
                ItemDataCount = ("Осталось ") + (itemCount);
                // resolve the status text color resource
                itemStatusTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemStatusTextColor);
                // resolve the status background drawable resource
                statusViewItemBackgroundAndroidDrawableGraphicsDrawableOkInt = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemStatusBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, itemStatusTitle);
            this.active.setTextColor(itemStatusTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.active, statusViewItemBackgroundAndroidDrawableGraphicsDrawableOkInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemDataCount);
            // The other texts go through TextViewBindingAdapter, which skips the call when the
            // text is unchanged. name is assigned directly on every pass.
            this.name.setText(itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
