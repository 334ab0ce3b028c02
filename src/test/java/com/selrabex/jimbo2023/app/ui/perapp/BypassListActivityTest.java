/*
 * Tests the bypass list against fake packages put into Robolectric's package manager: install adds
 * one, row finds a package's row by its package-name text, and saved reads the set the screen
 * stores in shared preferences. The single test opens two screens in order, so the second must
 * load what the first stored.
 */
package com.selrabex.jimbo2023.app.ui.perapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.v2ray.v2vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BypassListActivityTest {
    private static void install(String packageName, String label, boolean system) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        // Only system packages get the flag; the test expects their labels prefixed with "** ".
        packageInfo.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    /** The row of packageName in the list below the header row. */
    private static View row(BypassListActivity activity, String packageName) {
        ViewGroup list = activity.findViewById(R.id.bypass_list);
        // The first child is a plain header view, so rows start at index 1.
        assertFalse("header row", list.getChildAt(0) instanceof ViewGroup);
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.package_name)).getText().toString().equals(packageName)) {
                return row;
            }
        }
        // Thrown rather than returning null, so a missing row fails with the package named.
        throw new AssertionError(packageName + " is not listed");
    }

    private static Set<String> saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(BypassListActivity.PREFS_NAME, Context.MODE_PRIVATE)
                .getStringSet(BypassListActivity.KEY_BYPASS_PACKAGES, null);
    }

    @Test
    public void listsInstalledAppsTogglesOnTapAndKeepsTheChoice() {
        install("com.example.settings", "Settings", true);
        install("com.example.notes", "Notes", false);

        ActivityController<BypassListActivity> first = Robolectric.buildActivity(BypassListActivity.class).setup();
        assertEquals("** Settings", ((TextView) row(first.get(), "com.example.settings").findViewById(R.id.name)).getText().toString());
        View notes = row(first.get(), "com.example.notes");
        assertEquals("Notes", ((TextView) notes.findViewById(R.id.name)).getText().toString());
        assertFalse(((CheckBox) notes.findViewById(R.id.check_box)).isChecked());
        // Tapping the row, not the check box, toggles the choice.
        notes.performClick();
        assertTrue(((CheckBox) notes.findViewById(R.id.check_box)).isChecked());
        // The choice is checked only after full teardown, once the screen has stored it.
        first.pause().stop().destroy();
        assertEquals(Collections.singleton("com.example.notes"), saved());

        ActivityController<BypassListActivity> second = Robolectric.buildActivity(BypassListActivity.class).setup();
        notes = row(second.get(), "com.example.notes");
        assertTrue(((CheckBox) notes.findViewById(R.id.check_box)).isChecked());
        notes.performClick();
        assertFalse(((CheckBox) notes.findViewById(R.id.check_box)).isChecked());
        // Pausing alone must store the change; an empty set, not a missing key, is expected.
        second.pause();
        assertEquals(Collections.emptySet(), saved());
    }
}
