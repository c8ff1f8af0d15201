package com.belmeto.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * EventBus payload: either a message or a map. getHashMap() and getMap() return the same stored
 * map, so subscribers may read it under either name; message is null when a map is given.
 */
public class MyEvent {
    private String message;
    private HashMap<String, String> hashMap;

    public MyEvent(String message) {
        this.message = message;
    }

    public MyEvent(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    public MyEvent(Map<String, String> map) {
        this.hashMap = new HashMap<>(map);
    }

    public String getMessage() {
        return message;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public Map<String, String> getMap() {
        return hashMap;
    }
}
