/*
 * Builds, once when the class loads, a table from each PhoneBindingFragmentType ordinal to a case
 * number: START 1, INPUT_PHONE 2, INPUT_CODE 3, VERIFY 4, SUCCESS 5.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;

// Maps PhoneBindingFragmentType ordinals to switch case indices.
class PhoneBindingFragmentTypeMap {
    /**
     * Sized to the enum's constant count at load time. Any constant not assigned below keeps 0,
     * which matches none of the cases 1 to 5.
     */
    static final int[] $SwitchMap$com$zenbelia$android$sara$pro$app$utils$ConstantClassField$PhoneBindingFragmentType = new int[ConstantClassField.PhoneBindingFragmentType.values().length];

    static {
        // Each assignment has its own try. If a named constant is absent at run time, its
        // NoSuchFieldError is swallowed and the rest still fill in.
        try {
            $SwitchMap$com$zenbelia$android$sara$pro$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenbelia$android$sara$pro$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.INPUT_PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenbelia$android$sara$pro$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.INPUT_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenbelia$android$sara$pro$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.VERIFY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenbelia$android$sara$pro$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
