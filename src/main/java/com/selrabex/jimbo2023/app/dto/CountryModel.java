/*
 * Holds one country's name, immutable and Serializable so it can be put in a Bundle or an Intent.
 */
package com.selrabex.jimbo2023.app.dto;

import java.io.Serializable;

/** A country an operator's servers are in. */
public final class CountryModel implements Serializable {
    private final String name;

    public CountryModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
