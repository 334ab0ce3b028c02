package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of layout item_recycler_bypass_list. */
public final class ItemRecyclerBypassListBinding {
    private final LinearLayout rootView;
    public final View checkBox;
    public final View icon;
    public final View name;
    public final View packageName;

    /** variant is the binding variant the caller passes; it is not kept. */
    public ItemRecyclerBypassListBinding(LinearLayout rootView, View checkBox, View icon, View name, View packageName, int variant) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
