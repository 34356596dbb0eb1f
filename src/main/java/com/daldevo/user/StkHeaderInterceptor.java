/*
 * OkHttp interceptor that copies the cached user's segment token into an x-hq-stk header on each
 * outgoing request. If the token is null, the header is sent with an empty value.
 */
package com.daldevo.user;

import com.daldevo.model.HQUser;
import com.daldevo.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class StkHeaderInterceptor implements Interceptor {
    private final UserRepository userRepository;

    StkHeaderInterceptor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Works on a builder copy, because the original request object is not modified.
        Request.Builder requestBuilder = chain.request().newBuilder();

        // The header is added only if the repository emits inside this subscribe call, before
        // chain.proceed builds the request below. An emission that arrives later cannot change the
        // request already sent.
        userRepository.getLast()
                .subscribe(new Consumer<HQUser>() {
                    @Override
                    public void accept(HQUser user) throws Exception {
                        requestBuilder.addHeader("x-hq-stk", StringUtils.emptyIfNull(user.segmentToken()));
                    }
                })
        ;

        return chain.proceed(requestBuilder.build());
    }
}
