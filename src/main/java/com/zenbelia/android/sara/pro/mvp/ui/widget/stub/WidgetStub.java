/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.stub;

class WidgetStub {
}
