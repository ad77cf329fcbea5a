/*
 * Base application class that builds the app-wide Dagger component lazily and injects the
 * application's fields once, at the start of onCreate. The ComponentSupplier gives a builder an
 * ApplicationContextModule wrapping this application and constructs SingletonCImpl from that
 * module. ApplicationComponentManager calls the supplier when generatedComponent is first needed.
 * onCreate casts that component and copies provider results into DratetecApplication fields, so
 * the running instance must be a DratetecApplication.
 */
package app.dratetec;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DratetecApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public final Object get() {
            DaggerDratetecApplication_HiltComponents_SingletonC$Builder builder = new DaggerDratetecApplication_HiltComponents_SingletonC$Builder(0);
            builder.applicationContextModule = new ApplicationContextModule(Hilt_DratetecApplication.this);
            return new DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl(builder.applicationContextModule);
        }
    });

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The injected flag makes any later onCreate call skip injection, so the fields keep the
        // objects from the first pass.
        if (!this.injected) {
            this.injected = true;
            DratetecApplication_GeneratedInjector injector = (DratetecApplication_GeneratedInjector) this.componentManager.generatedComponent();
            DratetecApplication dratetecApplication = (DratetecApplication) this;
            DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC = (DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl) injector;
            // The map HiltWorkerFactory uses to create workers; no worker of this code is in it.
            ImmutableMap workerFactories = ImmutableMap.of();
            dratetecApplication.workerFactory = new HiltWorkerFactory(workerFactories);
            // All fields are filled before super.onCreate runs, so they are already set when the
            // superclass callback starts.
            dratetecApplication.localeManager = singletonC.localeManagerProvider.get();
            dratetecApplication.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
            dratetecApplication.draftsRepository = singletonC.draftsRepositoryProvider.get();
            dratetecApplication.logEntryTree = singletonC.logEntryTreeProvider.get();
        }
        super.onCreate();
    }
}
