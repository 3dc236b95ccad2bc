/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.zenbelia.android.sara.pro.di.component;

class UnusedStubThree {
}
