/*
 * Page number set once in the constructor and only read afterwards.
 */
package com.zenbelia.android.sara.pro.mvp.model.paging;

public class PageNumber {
    private int page;

    public PageNumber(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
