/*
 * An empty package-private class that declares no fields or methods.
 */
package com.zenbelia.android.sara.pro.di.component;

class CallHistoryComponentImplAccessor {}
