/*
 * Contract for a module's start-up hook, which receives the host Application.
 */
package com.lorletro.xinge.common;

import android.app.Application;

public interface IModuleApplication {

    void init(Application application);
}
