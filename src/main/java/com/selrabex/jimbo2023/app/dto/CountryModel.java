package com.selrabex.jimbo2023.app.dto;

/** A country an operator's servers are in. */
public final class CountryModel {
    private final String name;

    public CountryModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
