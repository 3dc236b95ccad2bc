/*
 * Walks the phone-binding flow from its start page, through number entry and the four-box code
 * page, to the success page, against the test back end. The code the back end issued is read from
 * its state by reflection. This lets the test first send a code guaranteed to differ and then the
 * right one. Finally the bound number is read back through the user-info endpoint.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingInputCodeFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingInputPhoneFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingSuccessFragment;

import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Binding a phone number, as the Me tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingActivityTest {
    private ActivityController<PhoneBindingActivity> binding;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        SPStaticUtils.clear();
        if (binding != null) HomeSession.close(binding);
    }

    private Fragment shown() {
        // The flow swaps its pages inside this container, so each page check tests the type of the
        // fragment found here.
        return binding.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The code the back end sent by SMS to this user. */
    private static String sentCode(int uid) throws ReflectiveOperationException {
        Object state = BackEndRule.start().state;
        // phoneCodes is a private map on the back-end state, keyed by user id. Each value is a
        // string array whose element at index 1 is the code that was sent.
        Field codes = state.getClass().getDeclaredField("phoneCodes");
        codes.setAccessible(true);
        return ((String[]) ((Map<?, ?>) codes.get(state)).get(uid))[1];
    }

    private void enterCode(String code) {
        // One box per digit. The code must be at least four characters long, because substring(i,
        // i + 1) reaches index 4 on the last box.
        int[] boxes = {R.id.edit_code_1, R.id.edit_code_2, R.id.edit_code_3, R.id.edit_code_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) binding.get().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        Taps.tap(binding.get().findViewById(R.id.tv_code_confirm));
    }

    @Test
    public void phoneAndCodeBindTheNumberAndAWrongCodeIsRefused() throws Exception {
        JsonObject me = HomeSession.signInNewUser();
        binding = Robolectric.buildActivity(PhoneBindingActivity.class).setup();
        Taps.tap(binding.get().findViewById(R.id.tv_phone_binding_start));
        HomeSession.waitFor("the phone page", () -> shown() instanceof PhoneBindingInputPhoneFragment);

        Taps.tap(binding.get().findViewById(R.id.tv_phone_next));
        // Tapping Next with no number only toasts the input hint, and the phone page stays.
        assertEquals(binding.get().getString(R.string.phone_binding_input_phone_hint), ShadowToast.getTextOfLatestToast());
        EditText number = binding.get().findViewById(R.id.edit_phone_number);
        number.setText("555");
        // The field's watcher appends a space after the third digit, so typing 555 reads "555 ".
        assertEquals("555 ", number.getText().toString());
        number.getText().delete(3, 4); // a backspace removes the space the watcher added
        assertEquals("555", number.getText().toString());
        // The number is entered with its space. The bound number is later expected to end in the
        // digits alone, 5550100.
        number.setText("555 0100");
        Taps.tap(binding.get().findViewById(R.id.tv_phone_next));
        HomeSession.waitFor("the code page", () -> shown() instanceof PhoneBindingInputCodeFragment);

        String code = sentCode(me.get("id").getAsInt());
        // Picks a code that cannot match the real one: 0000, or 1111 when the real code is itself
        // 0000.
        enterCode(code.equals("0000") ? "1111" : "0000");
        HomeSession.waitFor("the refusal", () -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the code page in place.
        assertTrue(shown() instanceof PhoneBindingInputCodeFragment);

        enterCode(code);
        HomeSession.waitFor("the success page", () -> shown() instanceof PhoneBindingSuccessFragment);
        String phone = HomeSession.call("GET", "user/info/get?uid=" + me.get("id"), me.get("token").getAsString(), null)
                .getAsJsonObject("data").get("bind_phone").getAsString();
        // Only the leading + and the trailing digits are checked, not whatever prefix the back end
        // puts between them.
        assertTrue(phone, phone.startsWith("+") && phone.endsWith("5550100"));
    }
}
