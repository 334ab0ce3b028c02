/*
 * Builds one AppInfo per installed application, with its label, package, icon and system flag, and
 * hands them to BypassListAdapter together with the previously saved package set. While the screen
 * is open the selection lives in the adapter. It is written to the private per_app_bypass
 * preferences on every pause, so both leaving and backgrounding the screen save it.
 */
package com.selrabex.jimbo2023.app.ui.perapp;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.jimbo2023.app.v2ray.dto.AppInfo;
import com.v2ray.v2vpn.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import base.BaseActivity;

/**
 * Per-app bypass: lists the installed apps, ticks those saved before, and saves the ticked
 * packages when the screen is left.
 */
public class BypassListActivity extends BaseActivity {
    static final String PREFS_NAME = "per_app_bypass";
    static final String KEY_BYPASS_PACKAGES = "bypass_packages";

    private BypassListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bypass_list);
        PackageManager packageManager = getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        // Flags 0 lists every installed application, system ones included; labels and icons for
        // all of them load on the main thread during onCreate.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            boolean systemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            apps.add(new AppInfo(info.loadLabel(packageManager).toString(), info.packageName, info.loadIcon(packageManager), systemApp));
        }
        // The stored set is null on first use, when nothing has been saved yet.
        adapter = new BypassListAdapter(this, apps, preferences().getStringSet(KEY_BYPASS_PACKAGES, null));
        RecyclerView list = findViewById(R.id.bypass_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Copied into a new HashSet before storing; apply writes to disk in the background, so
        // onPause does not wait for it.
        preferences().edit().putStringSet(KEY_BYPASS_PACKAGES, new HashSet<>(adapter.getSelectedPackages())).apply();
    }

    private SharedPreferences preferences() {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    }
}
