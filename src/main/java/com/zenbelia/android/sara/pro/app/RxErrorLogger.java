/*
 * Global RxJava error handler that JoApplication installs through RxJavaPlugins. It logs errors no
 * subscriber could receive instead of letting them crash the process.
 */
package com.zenbelia.android.sara.pro.app;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

/**
 *  RxError处理器
 */
class RxErrorLogger implements Consumer<Throwable> {

    final JoApplication application;

    RxErrorLogger(JoApplication application) {
        this.application = application;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        // Logged at debug level through LogUtils, so nothing prints while JoApplication keeps the
        // LogUtils switch off.
        LogUtils.d("onRxJavaErrorHandler ---->: $it:" + throwable.toString());
    }

}
