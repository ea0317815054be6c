/*
 * Taraweeh list adapter: KhawaterAdaptor unchanged, built with a Taraweeh click listener, which
 * also satisfies KhawaterItemClickListner.
 */
package com.solbetec.ramadan.ui.main.taraweeh;

import android.content.Context;

import com.solbetec.ramadan.ui.main.khawater.KhawaterAdaptor;

public class TarawehAdaptor extends KhawaterAdaptor {

    public TarawehAdaptor(Context context, TaraweehItemClickListner mTaraweehClickListner) {
        super(context, mTaraweehClickListner);
    }
}
