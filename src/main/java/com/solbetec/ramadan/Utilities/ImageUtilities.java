/*
 * Declares an empty class; it has no fields or methods.
 */
package com.solbetec.ramadan.Utilities;

public class ImageUtilities {

}
