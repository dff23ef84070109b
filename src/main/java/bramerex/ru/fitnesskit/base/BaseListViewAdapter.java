/*
 * ListView adapter over its own copy of the given list; addAll appends and tells the list view to
 * refresh.
 */
package bramerex.ru.fitnesskit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    protected LayoutInflater lInflater;
    protected List<T> items;
    protected Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when items before it change.
        return i;
    }

    public void addAll(List<T> center_classes) {
        items.addAll(center_classes);
        notifyDataSetChanged();
    }

    public BaseListViewAdapter(Context context, List<T> items) {
        super();
        this.context = context;
        // Copies the items so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
