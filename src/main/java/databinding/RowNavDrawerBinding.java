package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of layout row_nav_drawer. */
public final class RowNavDrawerBinding {
    private final LinearLayout rootView;
    public final View icon;
    public final View title;

    /** rowLayout is the root again and variant the binding variant the caller passes; neither is kept. */
    public RowNavDrawerBinding(LinearLayout rootView, LinearLayout rowLayout, View icon, View title, int variant) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
