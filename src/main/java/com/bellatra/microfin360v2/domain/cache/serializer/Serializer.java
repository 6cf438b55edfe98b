package com.bellatra.microfin360v2.domain.cache.serializer;

import com.google.gson.Gson;

/**
 * Gson is thread-safe, so one instance serves every call.
 */
public class Serializer {
    private final Gson gson = new Gson();

    /**
     * Serialize a given object to its JSON representation.
     * Don't pass objects of a generic type because the correct
     * type will not be inferred.
     */
    public String serialize(Object object, Class varType) {
        // varType, not the object's runtime class, decides which type Gson serializes as.
        return gson.toJson(object, varType);
    }

    /**
     * Deserialize a JSON representation inside a file and
     * convert it to an object representation.
     */
    public <T> T deserialize(String fileContent, Class<T> classOfT) {
        // A null fileContent yields null rather than an exception.
        return gson.fromJson(fileContent, classOfT);
    }
}
