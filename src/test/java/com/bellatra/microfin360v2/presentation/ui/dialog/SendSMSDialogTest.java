package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.storage.converters.fo.MraMemberConverter;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendSMSDialogTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Changing a verified member's MFS number needs the code the server sent to her mobile. */
    @Test
    public void theSmsCodeUnlocksAVerifiedMobileNumber() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        MraMember member = new MraMember();
        member.setBranchId(1);
        member.setFoId(101);
        member.setSamityId(1);
        member.setProductId(1);
        member.setName("Nasrin Akter");
        member.setCode("B001001-003");
        member.setGender("F");
        member.setDateOfBrith("1990-03-02");
        member.setFatherName("Karim Uddin");
        member.setNationality("Bangladeshi");
        member.setCardType("");
        member.setCardIssuingCountry("");
        member.setEducationLebel(1);
        member.setMobileNo("01711223344");
        member.setRegistrationDate("2024-06-02");
        member.setMfsId(1);
        member.setIsMfsVerified(1);
        RestClient.getService(ServiceMember.class).mraMemeberAdd(new SecurePreferences(main, "microfin365-preference",
                "com.bellatra.microfin360", true).getString("api_key"), MraMemberConverter.convertDomainToRestModel(member)).execute();

        main.onDrawerClick(null, 2);
        FoSession.clickItem(main, R.id.rv_process, 2);
        Activity members = FoSession.next(main).get();
        FoSession.idle(10);
        RecyclerView list = members.findViewById(R.id.rv_member);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_edit));
        Activity registration = FoSession.next(members).get();
        FoSession.idle(10);
        registration.findViewById(R.id.image_view_edit).performClick();
        FoSession.idle(5);

        Dialog sms = ShadowDialog.getLatestDialog();
        sms.findViewById(R.id.sendButton).performClick();
        JsonObject sent = FoSession.rows("sms", 1).get(0).getAsJsonObject();
        assertEquals("01711223344", sent.get("mobile_no").getAsString());
        ((EditText) sms.findViewById(R.id.otpEditText)).setText(sent.get("otp").getAsString());
        sms.findViewById(R.id.verifyButton).performClick();
        FoSession.idle(5);

        assertFalse(sms.isShowing());
        assertEquals(View.VISIBLE, registration.findViewById(R.id.image_view_unverified).getVisibility());
    }
}
