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
import backend.StandInServer;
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

/** L3: a phone number gets a code; a wrong code is refused and the right one logs its player in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthApiPhoneVerificationTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    @Test
    public void wrongCodeIsRefusedAndTheRightCodeLogsIn() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        Application app = RuntimeEnvironment.getApplication();
        CountryUtils country = new CountryUtils(PhoneNumberUtil.getInstance(),
                (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        AuthApi api = RetrofitServiceFactory.provideService(new ApiBaseUrlProvider(), RetrofitBuilderFactory.provide(
                GsonFactory.provideGson(), MoshiFactory.provideMoshi(), OkHttpClientFactory2.provide(new HeaderInterceptor(country))));
        String phone = "+15555550100";

        VerificationId v = api.requestPhoneVerification(new PhoneBody("sms", phone)).blockingGet().body();
        assertEquals(phone, v.phone());
        assertEquals(400, api.verifyPhoneCode(v.verificationId(), new CodeBody("wrong")).blockingGet().code());

        PhoneVerificationAuthResponse ok = api.verifyPhoneCode(v.verificationId(),
                new CodeBody(server.state().lastCode(phone))).blockingGet().body();
        assertEquals(server.state().user(1).accessToken, ok.auth().accessToken());
    }
}
