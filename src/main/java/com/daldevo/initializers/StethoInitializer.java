/*
 * Offers a package-private constructor and a run() method with an empty body.
 */
package com.daldevo.initializers;

public class StethoInitializer {

    StethoInitializer() {
    }

    public void run() {
    }
}
