package com.lorvevan.tsdd.demo;

/** Observer body for a LiveData value. */
public interface LiveDataCallback {
    void invoke(Object value);
}
