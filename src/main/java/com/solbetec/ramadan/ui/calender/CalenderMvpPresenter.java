/*
 * Declares an empty class with no state and no behavior.
 */
package com.solbetec.ramadan.ui.calender;

public class CalenderMvpPresenter
{

}
