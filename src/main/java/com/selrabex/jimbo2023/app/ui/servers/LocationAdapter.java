/*
 * Binds a list of CountryModel to rows of layout row_location, setting each row's country_name
 * text to the country at that position. The list is kept by reference, so later changes to it show
 * only after the adapter is notified. It must not be null, because getItemCount reads its size.
 */
package com.selrabex.jimbo2023.app.ui.servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.jimbo2023.app.dto.CountryModel;
import com.v2ray.v2vpn.R;

import java.util.List;

/** One row per country, showing its name. */
public final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    private final Context context;
    private final List<CountryModel> countries;

    public LocationAdapter(Context context, List<CountryModel> countries) {
        this.context = context;
        this.countries = countries;
    }

    static final class LocationViewHolder extends RecyclerView.ViewHolder {
        final TextView countryName;

        LocationViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.country_name);
        }
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the row's layout params apply.
        return new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.row_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        holder.countryName.setText(countries.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
