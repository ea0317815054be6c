/*
 * Marker type that every view in the presenter contract implements.
 */
package com.solbetec.ramadan.ui.base;

public interface MvpView {

}
