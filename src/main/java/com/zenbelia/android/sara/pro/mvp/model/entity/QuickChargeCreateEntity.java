/*
 * Carries the result of creating a quick charge: a url and a callback success string, each a plain
 * field with a getter and setter, on a BaseResponse typed with this class itself.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class QuickChargeCreateEntity extends BaseResponse<QuickChargeCreateEntity> {

    private String callback_success_str_define;
    private String url;

    public String getCallback_success_str_define() {
        return callback_success_str_define;
    }

    public String getUrl() {
        return url;
    }

    public void setCallback_success_str_define(String callback_success_str_define) {
        this.callback_success_str_define = callback_success_str_define;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
