package app.dratetec;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.dratetec.core.activity.LogEntryTree;
import app.dratetec.core.data.repository.DraftsRepository;
import app.dratetec.core.preferences.SharedPreferencesRepository;
import app.dratetec.util.LocaleManager;

import timber.log.Timber;

/**
 * The application: at start it plants the log tree, applies the chosen language and theme, resets
 * drafts left in editing, and gives WorkManager the Hilt worker factory.
 */
public class DratetecApplication extends Hilt_DratetecApplication implements Configuration.Provider {
    public HiltWorkerFactory workerFactory;

    public LocaleManager localeManager;

    public SharedPreferencesRepository sharedPreferencesRepository;

    public DraftsRepository draftsRepository;

    public LogEntryTree logEntryTree;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(logEntryTree);
        localeManager.setLocale();
        String theme = sharedPreferencesRepository.getString("appTheme", "auto_system");
        AppCompatDelegate.setDefaultNightMode("night".equals(theme) ? AppCompatDelegate.MODE_NIGHT_YES
                : "day".equals(theme) ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // A draft still marked as being edited was left so by a process that ended.
        draftsRepository.resetEditingState();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
