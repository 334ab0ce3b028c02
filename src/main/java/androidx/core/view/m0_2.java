package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Views of a tree. */
public final class m0_2 {
    private m0_2() {
    }

    /** view and all its descendants, each parent before its children. */
    public static List<View> d(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (View child : k0_2.a((ViewGroup) view)) {
                views.addAll(d(child));
            }
        }
        return views;
    }
}
