/*
 * Lists installed apps in a RecyclerView with a checkbox each and keeps the set of package names
 * the user has ticked. Position 0 is a header row of type 0, built as a bare View, and every later
 * position p shows apps.get(p - 1), so getItemCount is apps.size() + 1. The selected set starts as
 * a copy of the given selection, is updated by row taps, and is read back through
 * getSelectedPackages.
 */
package com.selrabex.jimbo2023.app.ui.perapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selrabex.jimbo2023.app.v2ray.dto.AppInfo;
import com.v2ray.v2vpn.R;

import base.BaseActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import databinding.ItemRecyclerBypassListBinding;

public final class BypassListAdapter extends RecyclerView.Adapter<BypassListAdapter.HeaderViewHolder> {

    private final List<AppInfo> apps;
    /**
     * Holds package names, not AppInfo objects, so a selection stays with its package whatever
     * position its row is bound at.
     */
    private final HashSet<String> selectedPackages = new HashSet<>();

    public BypassListAdapter(BaseActivity activity,
                             List<AppInfo> apps,
                             Set<String> selectedApps) {
        this.apps = apps;
        // A null selection leaves the set empty, so every checkbox starts unticked.
        if (selectedApps != null) {
            selectedPackages.addAll(selectedApps);
        }
    }

    /**
     * Base holder type: the header uses it as it is, while AppViewHolder extends it, which lets
     * onBindViewHolder tell the two apart with instanceof.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class AppViewHolder extends HeaderViewHolder implements View.OnClickListener {
        private final ItemRecyclerBypassListBinding binding;
        private AppInfo appInfo;

        public AppViewHolder(ItemRecyclerBypassListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(AppInfo app) {
            this.appInfo = app;

            binding.icon.setImageDrawable(app.getAppIcon());
            // The tick is restored from the set on every bind because recycled rows keep the
            // checked state of whatever app they showed before.
            binding.checkBox.setChecked(selectedPackages.contains(appInfo.getPackageName()));
            binding.packageName.setText(app.getPackageName());

            if (app.isSystemApp()) {
                // System apps get a ** prefix; %1s only sets a minimum width of one, so e.g. an
                // app named Maps shows as ** Maps.
                binding.name.setText(String.format("** %1s", app.getAppName()));
            } else {
                binding.name.setText(app.getAppName());
            }

            // The holder itself is the row's click listener, and onClick reads the appInfo stored
            // by the latest bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Toggles membership: a ticked package is removed and unticked, an unticked one is
            // added and ticked, keeping the checkbox in step with the set.
            if (selectedPackages.contains(appInfo.getPackageName())) {
                selectedPackages.remove(appInfo.getPackageName());
                binding.checkBox.setChecked(false);
            } else {
                selectedPackages.add(appInfo.getPackageName());
                binding.checkBox.setChecked(true);
            }
        }
    }

    @Override
    public final HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == 0) {
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.bypass_list_header_height) * 0));
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater
                    .from(context)
                    .inflate(
                            R.layout.item_recycler_bypass_list,
                            parent,
                            false
                    );
            // Required children are checked in the order check_box, icon, name, package_name; the
            // first one missing throws a NullPointerException naming its resource.
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, R.id.check_box);

            if (checkBox == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.check_box)));
            } else {
                AppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.icon);

                if (icon == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
                } else {
                    AppCompatTextView name = ViewBindings.findChildViewById(view, R.id.name);

                    if (name == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
                    } else {
                        AppCompatTextView packageName = ViewBindings.findChildViewById(view, R.id.package_name);

                        if (packageName == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.package_name)));
                        } else {
                            return new AppViewHolder(new ItemRecyclerBypassListBinding((LinearLayout) view, checkBox, icon, name, packageName, 3));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(HeaderViewHolder holder, int position) {
        // position 0 is the header row, so apps are offset by one
        if (holder instanceof AppViewHolder) {
            AppInfo app = apps.get(position - 1);
            ((AppViewHolder) holder).bind(app);
        }
    }

    public final List<AppInfo> getApps() {
        return apps;
    }

    /**
     * Returns the live set, not a copy, so callers see later taps, and any change they make alters
     * what rows show when next bound.
     */
    public final HashSet<String> getSelectedPackages() {
        return selectedPackages;
    }

    @Override
    public final int getItemCount() {
        return apps.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
