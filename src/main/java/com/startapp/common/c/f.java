/*
 * Annotation whose b names a collection class and c its element class.
 */
package com.startapp.common.c;

/**
 * Marks a collection field with its collection class (b) and element class (c).
 */
public @interface f {
    Class<?> b();

    Class<?> c();
}
