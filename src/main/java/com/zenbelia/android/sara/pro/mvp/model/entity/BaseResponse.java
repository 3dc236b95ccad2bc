/*
 * Generic response envelope holding a string status code, a message and a typed data payload, with
 * helpers that test for success and map known codes to localized text.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import android.app.Activity;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    /**
     * No constructor or setter assigns these fields, so an instance made with new keeps all three
     * null until they are filled reflectively.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Maps the code argument, not the field, to a string resource through Activity.getString.
     * Codes not listed give an empty string, and a null code throws NullPointerException from the
     * string switch.
     */
    public String getMsgByCode(Activity activity, String code) {
        String string_res="";
        switch (code){
            case "0":
                string_res=activity.getString(2131755082);
                break;
            case "300004":
                string_res=activity.getString(2131755164);
                break;
            case "100201":
                string_res=activity.getString(2131755074);
                break;
            case "100301":
                string_res=activity.getString(2131755081);
                break;
            case "600001":
                string_res=activity.getString(2131755210);
                break;
            case "600002":
                string_res=activity.getString(2131755209);
                break;
            case "600003":
                string_res=activity.getString(2131755208);
                break;
            default:
                break;
        }
        return string_res;
    }

    /**
     * Success means code equals "0". code must be non-null, or equals throws NullPointerException.
     */
    public boolean isSuccess(){
        if(code.equals("0")){
            return true;
        }
        return false;
    }
}
