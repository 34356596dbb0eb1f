/*
 * Writes a request body holding a list of address-book contacts as a JSON object with the single
 * key contacts, and parses that same shape back. The nested adapter hands each list to a Gson
 * adapter for List of AddressBookContact, which it fetches once and caches. It then builds an
 * instance from whatever value the read loop collected.
 */
package com.daldevo.model.retrofit;

import com.daldevo.model.friends.AddressBookContact;

final class AutoValue_ContactsBody extends $AutoValue_ContactsBody {

    AutoValue_ContactsBody(
            final java.util.List<AddressBookContact> contacts) {
        super(contacts);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ContactsBody> {
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter<java.util.List<AddressBookContact>> listAddressBookContactAdapter;
        /**
         * This default is an empty immutable list, so parsing {} or {"contacts":null} yields an
         * empty list rather than null. Adding to that list throws UnsupportedOperationException.
         */
        private java.util.List<AddressBookContact> defaultContacts = java.util.Collections.emptyList();

        public GsonTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final ContactsBody object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("contacts");
            // Only a null list writes JSON null. An empty list goes to the delegate and is written
            // as [].
            if (object.contacts() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<AddressBookContact>> listAddressBookContactAdapter = this.listAddressBookContactAdapter;
                if (listAddressBookContactAdapter == null) {
                    this.listAddressBookContactAdapter = listAddressBookContactAdapter = (com.google.gson.TypeAdapter<java.util.List<AddressBookContact>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, AddressBookContact.class));
                }
                listAddressBookContactAdapter.write(jsonWriter, object.contacts());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ContactsBody read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.util.List<AddressBookContact> contacts = this.defaultContacts;
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                // The null token is skipped before the switch, and that is what lets
                // defaultContacts stand in for an explicit null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "contacts": {
                        com.google.gson.TypeAdapter<java.util.List<AddressBookContact>> listAddressBookContactAdapter = this.listAddressBookContactAdapter;
                        if (listAddressBookContactAdapter == null) {
                            this.listAddressBookContactAdapter = listAddressBookContactAdapter = (com.google.gson.TypeAdapter<java.util.List<AddressBookContact>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, AddressBookContact.class));
                        }
                        contacts = listAddressBookContactAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The list comes straight from the delegate, or is the shared empty default when the
            // key is missing or null.
            return new AutoValue_ContactsBody(contacts);
        }
    }

}
