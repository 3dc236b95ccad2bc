// Stand-in for worldCountryData (com.blongho.country_data): the countries come from the JDK's
// Locale (names and ISO codes) and Android's ICU regions (numeric codes); there is no data file and
// no flag art, so a flag is a framework colour resource: one colour for a known country and
// another for an unknown one (what the library shows as its globe).
package com.blongho.country_data;

import android.content.Context;
import android.icu.util.Region;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

public final class World {
    private static final int FLAG = android.R.color.holo_blue_light;
    private static final int GLOBE = android.R.color.darker_gray;

    private static final List<Country> countries = new ArrayList<>();

    private World() {
    }

    public static synchronized void init(Context context) {
        if (!countries.isEmpty()) {
            return;
        }
        for (String code : Locale.getISOCountries()) {
            Locale locale = new Locale("", code);
            String alpha3;
            try {
                alpha3 = locale.getISO3Country().toLowerCase(Locale.ROOT);
            } catch (MissingResourceException e) {
                alpha3 = "";
            }
            int id;
            try {
                id = Region.getInstance(code).getNumericCode();
            } catch (RuntimeException e) {
                // A code ICU does not know (or no ICU region data at all).
                id = 0;
            }
            countries.add(new Country(Math.max(id, 0), locale.getDisplayCountry(Locale.ENGLISH),
                    code.toLowerCase(Locale.ROOT), alpha3));
        }
        countries.sort(Comparator.comparing(Country::getName));
    }

    /** Every country, sorted by name; empty before init. */
    public static synchronized List<Country> getAllCountries() {
        return new ArrayList<>(countries);
    }

    /**
     * The flag of the country with this name, two- or three-letter code or numeric code (any
     * case); the globe when none matches.
     */
    public static synchronized int getFlagOf(String country) {
        for (Country c : countries) {
            if (c.getName().equalsIgnoreCase(country) || c.getAlpha2().equalsIgnoreCase(country)
                    || c.alpha3().equalsIgnoreCase(country) || String.valueOf(c.getId()).equals(country)) {
                return FLAG;
            }
        }
        return GLOBE;
    }
}
