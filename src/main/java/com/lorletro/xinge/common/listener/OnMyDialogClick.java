/*
 * Abstract DialogPlus click listener with no members of its own; subclasses implement its method.
 */
package com.lorletro.xinge.common.listener;

import com.orhanobut.dialogplus.OnClickListener;

public abstract class OnMyDialogClick implements OnClickListener {


}
