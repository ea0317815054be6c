/*
 * Row-tap callback for the Taraweeh list, with exactly the contract of KhawaterItemClickListner.
 */
package com.solbetec.ramadan.ui.main.taraweeh;

import com.solbetec.ramadan.ui.main.khawater.KhawaterItemClickListner;

public interface TaraweehItemClickListner extends KhawaterItemClickListner {
}
