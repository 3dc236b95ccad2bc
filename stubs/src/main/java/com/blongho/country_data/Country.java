// Stand-in for worldCountryData (com.blongho.country_data): one country, from the JDK's Locale
// data (see World).
package com.blongho.country_data;

public class Country {
    private final int id;
    private final String name;
    private final String alpha2;
    private final String alpha3;

    Country(int id, String name, String alpha2, String alpha3) {
        this.id = id;
        this.name = name;
        this.alpha2 = alpha2;
        this.alpha3 = alpha3;
    }

    /** The ISO 3166 numeric code; 0 where none is known. */
    public int getId() {
        return id;
    }

    /** The English name. */
    public String getName() {
        return name;
    }

    /** The ISO 3166 two-letter code, in lower case. */
    public String getAlpha2() {
        return alpha2;
    }

    String alpha3() {
        return alpha3;
    }

    @Override
    public String toString() {
        return "Country{id=" + id + ", name='" + name + "', alpha2='" + alpha2 + "', alpha3='" + alpha3 + "'}";
    }
}
