package com.daldevo.network;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.di.OkHttpClientFactory2;
import app.di.RetrofitBuilderFactory;
import app.di.RetrofitServiceFactory;
import app.util.CountryUtils;
import com.daldevo.StandInApp;
import com.daldevo.model.CodeBody;
import com.daldevo.model.PhoneBody;
import com.daldevo.model.PhoneVerificationAuthResponse;
import com.daldevo.model.VerificationId;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A phone number gets a code; a wrong code is refused and the right one logs its player in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthApiPhoneVerificationTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void wrongCodeIsRefusedAndTheRightCodeLogsIn() throws Exception {
        app.start();
        CountryUtils country = new CountryUtils(PhoneNumberUtil.getInstance(),
                (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
        AuthApi api = RetrofitServiceFactory.provideService(new ApiBaseUrlProvider(), RetrofitBuilderFactory.provide(
                GsonFactory.provideGson(), MoshiFactory.provideMoshi(), OkHttpClientFactory2.provide(new HeaderInterceptor(country))));
        String phone = "+15555550100";

        // The server echoes the phone number in the verification it creates, which the next check
        // confirms.
        VerificationId v = api.requestPhoneVerification(new PhoneBody("sms", phone)).blockingGet().body();
        assertEquals(phone, v.phone());
        // A wrong code arrives as a response with status 400 rather than as a failed Single, so
        // its code() can be read.
        assertEquals(400, api.verifyPhoneCode(v.verificationId(), new CodeBody("wrong")).blockingGet().code());

        PhoneVerificationAuthResponse ok = api.verifyPhoneCode(v.verificationId(),
                new CodeBody(app.server.state().lastCode(phone))).blockingGet().body();
        assertEquals(app.server.state().user(1).accessToken, ok.auth().accessToken());
    }
}
