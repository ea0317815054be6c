/*
 * A KhawaterAdaptor with nothing added; its constructor only narrows the listener type to
 * gsonRamadanClickListner.
 */
package com.solbetec.ramadan.ui.main.gsonRamadan;

import android.content.Context;

import com.solbetec.ramadan.ui.main.khawater.KhawaterAdaptor;

public class gsonRamadanAdaptor extends KhawaterAdaptor {

    public gsonRamadanAdaptor(Context context, gsonRamadanClickListner mGsonRamadanClickListner) {
        super(context, mGsonRamadanClickListner);
    }
}
