package com.zenbelia.android.sara.pro.di.component;

/**
 * Declares no members and has no behaviour of its own.
 */
class SpareComponentHolder {
}
