/*
 * Single-method callback that receives a value of type T and returns nothing.
 */
package com.ads.core.internal;

public interface ValueConsumer<T> {
    void accept(T value);
}
