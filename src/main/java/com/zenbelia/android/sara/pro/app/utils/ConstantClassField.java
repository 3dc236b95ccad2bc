package com.zenbelia.android.sara.pro.app.utils;

/**
 * Constants shared by several screens.
 */
public class ConstantClassField {

    /**
     * The two-character marker in front of each chat payload, in the order of the message types
     * (0 text, 1 image, 2 gift, 3 voice).
     */
    public enum ChatTextType {
        TEXT("00"),
        IMAGE("01"),
        GIFT("02"),
        VOICE("03");

        private final String type;

        ChatTextType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /** The steps of the phone binding screen. */
    public enum PhoneBindingFragmentType {
        START,
        INPUT_PHONE,
        INPUT_CODE,
        VERIFY,
        SUCCESS
    }
}
