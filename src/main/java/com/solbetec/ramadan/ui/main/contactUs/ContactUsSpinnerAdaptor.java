/*
 * Supplies spinner rows for the contact form types, using spinner_row for both the closed spinner
 * and its dropdown. Each row shows the string at its position in a text view. Both paths inflate a
 * new row on every call and ignore convertView.
 */
package com.solbetec.ramadan.ui.main.contactUs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.solbetec.ramadan.R;

import java.util.List;

public class ContactUsSpinnerAdaptor extends ArrayAdapter<String> {
    private Activity context;
    private List<String> formTypeList;
    String mLanguage;


    /**
     * ResId goes only to ArrayAdapter; the overridden view methods inflate spinner_row themselves.
     */
    public ContactUsSpinnerAdaptor(Activity context, int ResId, List<String> formTypeList) {
        super(context, ResId, formTypeList);
        this.context = context;
        this.formTypeList = formTypeList;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View row = inflater.inflate(R.layout.spinner_row, parent, false);
        ButterKnife.bind(this, row);
        // spinner_row must contain an AppCompatTextView with id text_view, or this assignment fails.
        AppCompatTextView tvName = row.findViewById(R.id.text_view);
        tvName.setText(formTypeList.get(position));
        return row;
    }

    /**
     * Builds a row the same way as getDropDownView; position must fall within formTypeList, or get
     * throws.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        View row = inflater.inflate(R.layout.spinner_row, parent, false);
        ButterKnife.bind(this, row);
        AppCompatTextView tvName = row.findViewById(R.id.text_view);
        tvName.setText(formTypeList.get(position));
        return row;
    }
}
