package com.vungle.warren.utility;

import android.view.View;
import android.view.ViewGroup;

/** View lookups for the hand-written view bindings. */
public final class e_2 {
    private e_2() {
    }

    /** The view with the given id below root (root itself excluded), or null when there is none. */
    public static View o(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
