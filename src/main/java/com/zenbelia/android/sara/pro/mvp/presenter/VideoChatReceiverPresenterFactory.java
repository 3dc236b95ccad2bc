/*
 * Builds VideoChatReceiverPresenter objects for Dagger. The model and view providers feed the
 * constructor. Six more values are then written onto the new object through static setters of
 * VideoChatReceiverPresenterMembersInjector: the error handler, application, image loader, app
 * manager, a list of TextMessageEntity and a VideoTextMessageAdapter. All eight providers are
 * stored once and queried again on every get call, so each dependency is shared or fresh according
 * to the provider passed in. create is the static entry point that wires them together.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverPresenterFactory implements Factory<VideoChatReceiverPresenter> {
    private final Provider<VideoChatReceiverContract.Model> modelProvider;
    private final Provider<VideoChatReceiverContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Supplies the chat message list. Whether the presenter and the adapter end up holding the
     * same list depends on how this provider is scoped.
     */
    private final Provider<List<TextMessageEntity>> chatMessagesProvider;
    private final Provider<VideoTextMessageAdapter> adapterProvider;

    public VideoChatReceiverPresenterFactory(Provider<VideoChatReceiverContract.Model> modelProvider, Provider<VideoChatReceiverContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<TextMessageEntity>> chatMessagesProvider, Provider<VideoTextMessageAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.chatMessagesProvider = chatMessagesProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public VideoChatReceiverPresenter get() {
        // Constructor arguments come first. The six setters below run only after the object
        // exists, so the constructor cannot use the injected fields yet.
        VideoChatReceiverPresenter instance = new VideoChatReceiverPresenter(this.modelProvider.get(), this.viewProvider.get());
        VideoChatReceiverPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        VideoChatReceiverPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        VideoChatReceiverPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        VideoChatReceiverPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // The message list and adapter are assigned after the four framework fields. All six are
        // in place before get returns, and the presenter is not used until then.
        VideoChatReceiverPresenterMembersInjector.injectMessages(instance, this.chatMessagesProvider.get());
        VideoChatReceiverPresenterMembersInjector.injectChatAdapter(instance, this.adapterProvider.get());
        // A new presenter is returned on each call with all six injected fields set.
        return instance;
    }

    public static VideoChatReceiverPresenterFactory create(Provider<VideoChatReceiverContract.Model> modelProvider, Provider<VideoChatReceiverContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<TextMessageEntity>> chatMessagesProvider, Provider<VideoTextMessageAdapter> adapterProvider) {
        return new VideoChatReceiverPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, chatMessagesProvider, adapterProvider);
    }
}
