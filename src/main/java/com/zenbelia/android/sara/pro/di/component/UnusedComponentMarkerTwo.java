/*
 * Declares an empty package-private class with no fields or methods, usable only within this
 * package.
 */
package com.zenbelia.android.sara.pro.di.component;

class UnusedComponentMarkerTwo {}
