/*
 * Reads the bundled operators JSON into OperatorModel objects on each onCreate, then gives a
 * ViewPager one page per operator, titled by its name. Each page is a ServerListFragment built
 * with its position and the whole operator list. Any read or parse error stops the screen with an
 * IllegalStateException rather than showing an empty pager.
 */
package com.selrabex.jimbo2023.app.ui.servers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrabex.jimbo2023.app.dto.CountryModel;
import com.selrabex.jimbo2023.app.dto.OperatorModel;
import com.v2ray.v2vpn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import serverlist.ServerListFragment;

/** The servers: one page per operator, read from res/raw/operators.json, each listing its countries. */
public class ServersActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        List<OperatorModel> operators = readOperators();
        ViewPager pager = findViewById(R.id.operator_pager);
        // With this behavior only the visible page reaches the resumed state; neighbouring pages
        // that are kept stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager calls getItem only when it has no fragment for a position, so this
                // must return a new instance each time.
                return new ServerListFragment(position, operators);
            }

            @Override
            public int getCount() {
                return operators.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return operators.get(position).getName();
            }
        });
    }

    /** Each operator is {"name": ..., "countries": [{"name": ...}, ...]}; without "countries" it has no list. */
    private List<OperatorModel> readOperators() {
        try (InputStream in = getResources().openRawResource(R.raw.operators)) {
            // The whole file is read into memory and decoded as UTF-8 before parsing.
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<OperatorModel> operators = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject operator = array.getJSONObject(i);
                // optJSONArray returns null for a missing or non-array key, so such an operator
                // keeps a null list rather than an empty one; e.g. {"name":"A"} gives
                // OperatorModel("A", null).
                JSONArray countryArray = operator.optJSONArray("countries");
                List<CountryModel> countries = null;
                if (countryArray != null) {
                    countries = new ArrayList<>();
                    for (int j = 0; j < countryArray.length(); j++) {
                        // getString throws when a country has no name, and that fails the whole
                        // read.
                        countries.add(new CountryModel(countryArray.getJSONObject(j).getString("name")));
                    }
                }
                operators.add(new OperatorModel(operator.getString("name"), countries));
            }
            return operators;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read res/raw/operators.json", e);
        }
    }
}
