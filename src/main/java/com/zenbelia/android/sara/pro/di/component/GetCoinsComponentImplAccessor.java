/*
 * Declares an empty, package-private class that holds no fields or methods.
 */
package com.zenbelia.android.sara.pro.di.component;

class GetCoinsComponentImplAccessor {}
