/*
 * Deserializes an opt-in prompt and converts it into an OptIn model together with its
 * call-to-action entries. Gson fills the fields, and the adapter defaults the delay window to 5000
 * ms and the duration to 8 seconds when the JSON omits them. toModelObject converts each nested
 * CallToAction to its model form, keeping their order, and normalizes the strings before building
 * OptIn.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.model.OptIn;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@AutoGson
public abstract class OptInSocketMessage implements com.daldevo.websocket.SocketMessage<OptIn> {

    public static TypeAdapter<OptInSocketMessage> typeAdapter(Gson gson){
        return new AutoValue_OptInSocketMessage.GsonTypeAdapter(gson)
            .setDefaultDelayWindowMs(5000L)
            .setDefaultDurationMs(DEFAULT_DURATION)
            .setDefaultTimestamp("");
    }

    /**
     * Eight seconds expressed in milliseconds, 8000, used as the adapter's durationMs default.
     */
    private static final long DEFAULT_DURATION = TimeUnit.SECONDS.toMillis(8);

    @Override
    public OptIn toModelObject() {

        // A missing ctas array becomes an empty list, so the Flowable below emits nothing and the
        // model receives an empty list.
        final List<CallToAction> sanitizedCallToAction = NullableUtils.getOrDefault(callToActionList(), Collections.emptyList());
        // fromIterable over an in-memory list runs synchronously, so blockingGet returns straight
        // away with the mapped entries in source order; two entries in give two model entries out.
        final List<OptIn.CallToAction> modelCallToAction = Flowable.fromIterable(sanitizedCallToAction)
                .map(CallToAction::toModelObject)
                .toList()
                .blockingGet();

        return OptIn.builder()
                .delayWindowMs(delayWindowMs())
                .durationMs(durationMs())
                .callToActionList(modelCallToAction)
                .image(StringUtils.emptyIfNull(image()))
                .text(StringUtils.emptyIfNull(text()))
                .build();
    }

    public abstract long delayWindowMs();

    public abstract long durationMs();

    @SerializedName("ctas")
    public abstract List<CallToAction> callToActionList();

    public abstract String image();

    public abstract String text();

    @AutoGson
    public static abstract class CallToAction implements ModelObjectProvider<OptIn.CallToAction> {

        public static TypeAdapter<CallToAction> typeAdapter(Gson gson) {
            return new AutoValue_OptInSocketMessage_CallToAction.GsonTypeAdapter(gson);
        }

        /**
         * Wire names are short: opt holds the key, in and out the two texts, and opted the current
         * state; the model's key and both texts go through emptyIfNull.
         */
        @SerializedName("opt")
        public abstract String key();

        @SerializedName("in")
        public abstract String optInText();

        @SerializedName("out")
        public abstract String optOutText();

        @SerializedName("opted")
        public abstract boolean isCurrentlyOptedIn();

        @Override
        public OptIn.CallToAction toModelObject() {
            return OptIn.CallToAction.builder()
                .isCurrentlyOptedIn(isCurrentlyOptedIn())
                .key(StringUtils.emptyIfNull(key()))
                .optInText(StringUtils.emptyIfNull(optInText()))
                .optOutText(StringUtils.emptyIfNull(optOutText()))
                .build();

        }

    }
}
