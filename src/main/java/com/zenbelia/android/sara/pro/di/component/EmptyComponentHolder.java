/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenbelia.android.sara.pro.di.component;

class EmptyComponentHolder {
}
