/*
 * An immutable, Serializable pair of an operator name and its country list, built by
 * ServersActivity.
 */
package com.selrabex.jimbo2023.app.dto;

import java.io.Serializable;
import java.util.List;

/** An operator and the countries of its servers; countries is null when the operator has no list. */
public final class OperatorModel implements Serializable {
    private final String name;
    private final List<CountryModel> countries;

    public OperatorModel(String name, List<CountryModel> countries) {
        this.name = name;
        this.countries = countries;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned as stored, not copied, so callers share the list and must check it for null.
     */
    public List<CountryModel> getCountries() {
        return countries;
    }
}
