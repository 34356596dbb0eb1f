/*
 * Takes events either as AnalyticEvent objects through track or as a name plus up to three
 * key/value pairs through the log overloads. It turns the parameters into one Bundle and hands the
 * name and Bundle to each logger in its list. The list is filled once in the constructor and is
 * then read by every log and flush call.
 */
package com.daldevo.util.analytics;

import android.os.Bundle;
import android.util.Pair;

import analytics.AnalyticEvent;
import analytics.EventConsumer;

import com.daldevo.injection.AppObjectGraph;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fans each event out to every registered ClientEventLogger, in registration order.
 * As the newer screens' EventConsumer it logs each AnalyticEvent under its name with its parameters.
 */
public class ClientEventReporter implements EventConsumer {

    /**
     * Filled only in the constructor; the order here is the order in which sinks receive each
     * event and flush.
     */
    private final List<ClientEventLogger> loggers = new ArrayList<>();

    public ClientEventReporter(
            DebugClientEventLogger debugLogger,
            FBClientEventLogger fbLogger) {
        // The debug logger goes in first, so it sees every event before the AppEventsLogger-backed
        // sink.
        addLogger(debugLogger);
        addLogger(fbLogger);
    }

    public static ClientEventReporter get() {
        return AppObjectGraph.get().getClientEventReporter();
    }

    /**
     * A logger is dropped when the list already holds an object of its class or a subclass of it,
     * so a second DebugClientEventLogger, for example, would be ignored.
     */
    private void addLogger(ClientEventLogger logger) {
        boolean hasLogger = false;

        for (int i = 0; i < loggers.size(); i++) {
            if (logger.getClass().isInstance(loggers.get(i))) {
                hasLogger = true;
            }
        }

        if (!hasLogger) {
            loggers.add(logger);
        }
    }

    @Override
    public void track(AnalyticEvent analyticEvent) {
        Bundle bundle = new Bundle();
        // Every parameter is stored as a String here, unlike the pair overloads, which keep
        // Integer values as ints.
        for (Map.Entry<String, String> parameter : analyticEvent.getParameters().entrySet()) bundle.putString(parameter.getKey(), parameter.getValue());
        log(analyticEvent.getName(), bundle);
    }

    @Override
    public void flush() {
        for (ClientEventLogger logger : loggers) {
            logger.flush();
        }
    }

    public void log(String message) {
        for (ClientEventLogger logger : loggers) {
            logger.log(message);
        }
    }

    public void log(String message, Pair<String, ?> p1) {
        log(message, Collections.singletonList(p1));
    }

    public void log(
            String message,
            Pair<String, ?> p1,
            Pair<String, ?> p2) {
        log(message, Arrays.asList(p1, p2));
    }

    public void log(
            String message,
            Pair<String, ?> p1,
            Pair<String, ?> p2,
            Pair<String, ?> p3) {
        log(message, Arrays.asList(p1, p2, p3));
    }

    /**
     * Builds a single Bundle from all pairs, converting each value by type; a later pair with the
     * same key overwrites an earlier one.
     */
    private void log(String message, Iterable<Pair<String, ?>> pairs) {
        Bundle bundle = new Bundle();

        for (Pair<String, ?> pair : pairs) {
            String key = pair.first;
            Object val = pair.second;

            if (val instanceof String) {
                String v = StringUtils.emptyIfNull(ObjectUtils.cast(val));

                bundle.putString(key, v);
            } else if (val instanceof Boolean) {
                bundle.putString(key, String.valueOf(val));
            } else if (val instanceof Integer) {
                Integer v = ObjectUtils.cast(val);

                bundle.putInt(key, v);
            } else if (val instanceof Number) {
                bundle.putString(key, String.valueOf(val));
            }
        }

        log(message, bundle);
    }

    private void log(String message, Bundle params) {
        // The same Bundle instance is passed to each logger in turn.
        for (ClientEventLogger logger : loggers) {
            logger.log(message, params);
        }
    }
}
