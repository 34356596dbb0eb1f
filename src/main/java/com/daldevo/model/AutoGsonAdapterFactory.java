/*
 * Lets Gson handle types annotated with AutoGson by redirecting each one to the adapter Gson
 * provides for a same-package class whose name is the type's name prefixed with AutoValue_. Any
 * other type gets null, so Gson moves on to its next factory.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.daldevo.libs.AutoGson;

public final class AutoGsonAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType.isAnnotationPresent(AutoGson.class)) {
            String packageName = rawType.getPackage().getName();
            // Nested names keep their outer class, for example com.daldevo.model.Outer$Inner
            // becomes com.daldevo.model.AutoValue_Outer_Inner.
            String autoValueName = rawType.getName().substring(packageName.length() + 1);
            autoValueName = autoValueName.replace('$', '_');
            autoValueName = packageName + ".AutoValue_" + autoValueName;
            try {
                Class<?> autoRawType = Class.forName(autoValueName);
                return (TypeAdapter<T>) gson.getAdapter(autoRawType);
            } catch (ClassNotFoundException e) {
                // A missing class is rethrown as an unchecked exception, which ends adapter lookup
                // for that type.
                throw new RuntimeException("Could not load AutoValue type " + autoValueName, e);
            }
        }
        return null;
    }
}
