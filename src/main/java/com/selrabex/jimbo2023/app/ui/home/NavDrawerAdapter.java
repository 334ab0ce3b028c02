/*
 * Shows a list of NavDrawerItem entries in a RecyclerView, one row per item, each showing the
 * item's title and icon resource. onCreateViewHolder inflates row_nav_drawer, builds the
 * RowNavDrawerBinding by hand and sets the row's layout direction from the default locale.
 * onBindViewHolder then fills a holder from the item at the same position.
 */
package com.selrabex.jimbo2023.app.ui.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selrabex.jimbo2023.app.ui.cv.TextViewMedium;
import com.v2ray.v2vpn.R;

import model.NavDrawerItem;

import java.util.ArrayList;
import java.util.Locale;

import databinding.RowNavDrawerBinding;

public final class NavDrawerAdapter
        extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> {

    private Context context;

    private ArrayList<NavDrawerItem> items;

    /**
     * Keeps the caller's list itself rather than a copy, so the item count and bound rows follow
     * whatever that list holds.
     */
    public NavDrawerAdapter(ArrayList<NavDrawerItem> arrayList) {
        this.items = arrayList;
    }

    public static final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        private final RowNavDrawerBinding binding;

        public NavDrawerViewHolder(RowNavDrawerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(NavDrawerItem navDrawerItem) {
            this.binding.title.setText(navDrawerItem.getTitle());
            this.binding.icon.setImageResource(navDrawerItem.getIcon());
        }
    }

    @Override
    public final void onBindViewHolder(NavDrawerViewHolder holder, int position) {
        NavDrawerItem item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public final NavDrawerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_nav_drawer, viewGroup, false);

        // The cast comes before the child checks, so a layout whose root is not a LinearLayout
        // fails here with a ClassCastException.
        LinearLayout layout = (LinearLayout) view;

        // missingId always names the view looked up last, so if a lookup returns null the
        // exception below names that view: first the icon, then the title.
        int missingId = R.id.navigation_icon;
        ImageView navigationIcon = ViewBindings.findChildViewById(
                view,
                R.id.navigation_icon);
        if (navigationIcon != null) {
            missingId = R.id.navigation_title;
            TextViewMedium navigationTitle = ViewBindings.findChildViewById(
                    view,
                    R.id.navigation_title);
            if (navigationTitle != null) {
                RowNavDrawerBinding binding = new RowNavDrawerBinding(layout, layout, navigationIcon, navigationTitle, 2);
                // Only the left-to-right branch sets the title's gravity to START; in
                // right-to-left locales the title keeps the gravity from the layout.
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    navigationTitle.setGravity(Gravity.START);
                }
                return new NavDrawerViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
