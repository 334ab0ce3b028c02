package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/** Views of layout fragment_server. */
public final class FragmentServerBinding {
    private final LinearLayoutCompat rootView;
    public final View childView;

    /** variant is the binding variant the caller passes; it is not kept. */
    public FragmentServerBinding(LinearLayoutCompat rootView, View childView, int variant) {
        this.rootView = rootView;
        this.childView = childView;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
