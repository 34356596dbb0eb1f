/*
 * Has a package-private constructor and a run() method whose body is empty.
 */
package com.daldevo.initializers;

public class StrictModeInitializer {

    StrictModeInitializer() {
    }

    public void run() {
    }
}
