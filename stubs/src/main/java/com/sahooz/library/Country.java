// Stand-in for the sahooz country picker (com.sahooz.library): one entry of the picker list, a
// calling code with its country's name and flag (a drawable resource).
package com.sahooz.library;

public class Country {
    /** The calling code, e.g. 1 or 86. */
    public final int code;
    public final String name;
    public final int flag;

    public Country(int code, String name, int flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }
}
