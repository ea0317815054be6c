/*
 * Adds nothing to KhawaterItemClickListner and only gives gsonRamadanAdaptor its own listener
 * type.
 */
package com.solbetec.ramadan.ui.main.gsonRamadan;

import com.solbetec.ramadan.ui.main.khawater.KhawaterItemClickListner;

public interface gsonRamadanClickListner extends KhawaterItemClickListner {
}
