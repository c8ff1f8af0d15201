/*
 * A bean of three strings, each with a getter and a setter. price is text, not a number, so it
 * shows exactly as received and must be parsed before any math.
 */
package com.belmeto.home.entity;

/**
 * A row of the list demo screen. Parsed with fastjson.
 */
public class TestEntiry {
    private String name;
    private String hobby;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
