/*
 * Adds an abstract callback for item clicks in a RecyclerView adapter, which receives the dialog,
 * the adapter, the clicked view and the position.
 */
package com.lorletro.xinge.common.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.dialogplus.DialogPlus;

public abstract class OnMyDialogItemClick extends OnMyDialogClick {

    public abstract void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position);

}
