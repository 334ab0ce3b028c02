/*
 * Tests that the servers screen gives each operator a page whose list shows that operator's
 * countries, both when first built and after recreate, and that a page for an operator with no
 * country list leaves its list without an adapter. Pages are compared as a set, so their order
 * does not matter.
 */
package com.selrabex.jimbo2023.app.ui.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.jimbo2023.app.dto.OperatorModel;
import com.v2ray.v2vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import serverlist.ServerListFragment;

@RunWith(RobolectricTestRunner.class)
public class ServersActivityTest {
    private static List<String> countries(View page) {
        // Counts the rows the RecyclerView has laid out, not its adapter's items.
        ViewGroup list = page.findViewById(R.id.exRecycle);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is itself a TextView holding a country name.
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachOperatorsPageShowsThatOperatorsCountries() {
        assertPagesShowCountries(Robolectric.buildActivity(ServersActivity.class).setup().get());
    }

    @Test
    public void pagesKeepTheirCountriesWhenTheScreenIsRecreated() {
        // recreate destroys and rebuilds the activity, so the pages come back from saved state.
        assertPagesShowCountries(Robolectric.buildActivity(ServersActivity.class).setup().recreate().get());
    }

    private static void assertPagesShowCountries(ServersActivity activity) {
        Set<List<String>> pages = new HashSet<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            pages.add(countries(page.getView()));
        }
        assertEquals(new HashSet<>(Arrays.asList(
                Arrays.asList("Germany", "Netherlands", "Finland"),
                Arrays.asList("France", "United Kingdom"))), pages);
    }

    @Test
    public void anOperatorWithoutACountryListShowsNone() {
        ServersActivity activity = Robolectric.buildActivity(ServersActivity.class).setup().get();
        ServerListFragment page = new ServerListFragment(0, Collections.singletonList(new OperatorModel("No list", null)));

        // commitNow runs the transaction at once, so the page has its view on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.operator_pager, page).commitNow();

        assertNull(((RecyclerView) page.getView().findViewById(R.id.exRecycle)).getAdapter());
    }
}
