package com.lorvevan.tsdd.demo;

/** Observer body for a LiveData value. */
public interface LiveDataCallback extends lambda.types.l_2 {
    void invoke(Object value);
}
