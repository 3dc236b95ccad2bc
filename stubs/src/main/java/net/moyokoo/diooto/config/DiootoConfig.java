// Stand-in for Diooto (net.moyokoo.diooto): the kinds of media the viewer shows.
package net.moyokoo.diooto.config;

public class DiootoConfig {
    public static final int PHOTO = 1;
}
