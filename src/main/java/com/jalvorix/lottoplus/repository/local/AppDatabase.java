/*
 * Provides one process-wide database instance, built on first request, and the abstract DAO
 * accessors that AppDatabase_Impl implements. getInstance picks the journal mode, builds a
 * configuration for a file named app.db, loads the implementation class by reflection, attaches an
 * open helper and initializes the database, then caches it in the static field. Later calls return
 * the cached object and ignore their context argument.
 */
package com.jalvorix.lottoplus.repository.local;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

import app.lotto.dao.AppDatabaseOpenHelper;
import app.lotto.dao.GameDao;
import app.lotto.dao.PrizeDao;
import app.lotto.dao.RoundDao;
import app.lotto.dao.RoundExpectDao;
import app.lotto.dao.RoundWithPrizeDao;
import app.lotto.dao.StoreDao;
import app.lotto.dao.StoreWithPrizeDao;
import k.v.f;
import k.v.h;
import k.v.i_2;
import k.x.a.f.d;
import androidx.arch.core.executor.ArchTaskExecutor;

public abstract class AppDatabase extends h {
    /**
     * Stays null until a getInstance call finishes setup. It is assigned only at the end, so a
     * call that throws leaves it null and the next call starts over.
     */
    public static AppDatabase instance;

    public static AppDatabase getInstance(Context appContext) {
        if (instance == null) {
            h.c migrations = new h.c();
            h.b writeAheadLogging = h.b.WRITE_AHEAD_LOGGING;
            // Checked only on the first call; once instance is set, a null context is accepted and
            // ignored.
            if (appContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            d openHelperFactory = new d();
            // Write-ahead logging unless the device reports low RAM
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Write-ahead logging needs a non-null ActivityManager. Before KitKat the low-RAM
            // check does not exist, so a non-null manager counts as not low RAM; in every other
            // case the mode falls back to TRUNCATE.
            h.b journalMode = activityManager != null
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? !activityManager.isLowRamDevice() : true)
                    ? writeAheadLogging : h.b.TRUNCATE;
            k.v.a config = new k.v.a(appContext, "app.db", openHelperFactory, migrations, null, true,
                    journalMode, ioExecutor, ioExecutor, false, false, true, null, null, null);

            // Load the generated implementation by its class name
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // For example, the canonical name com.jalvorix.lottoplus.repository.local.AppDatabase
            // yields AppDatabase_Impl in the same package. Renaming or moving either class breaks
            // this lookup.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1)
                    : canonicalName).replace('.', '_') + "_Impl";
            Object created;
            try {
                // Each reflection failure is rethrown as an unchecked RuntimeException naming the
                // class, so a missing or inaccessible implementation fails at the first database
                // access.
                created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }
            h database = (h) created;
            // This cast ties the lookup to AppDatabase_Impl; the open helper and the static field
            // both use this reflectively created object.
            AppDatabase_Impl impl = (AppDatabase_Impl) database;
            i_2 openHelperCallback = new i_2(config, new AppDatabaseOpenHelper(impl, 1),
                    "818e523076f311701be91f0141c99e82", "32818c748f97354b08e2e431f470399a");
            Context configContext = config.b;
            String configName = config.c;
            if (configContext == null) {
                throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
            }
            k.x.a.c.b helperConfiguration = new k.x.a.c.b(configContext, configName, openHelperCallback);
            k.x.a.c openHelper = config.a.a(helperConfiguration);
            // The open helper is stored on the database before init runs with the same
            // configuration.
            database.d = openHelper;
            database.init(config);
            instance = (AppDatabase) database;
        }
        return instance;
    }

    /**
     * Each accessor is implemented in AppDatabase_Impl, which creates its DAO on first call and
     * returns that same object afterwards.
     */
    public abstract StoreDao storeDao();

    public abstract StoreWithPrizeDao storeWithPrizeDao();

    public abstract PrizeDao prizeDao();

    public abstract GameDao gameDao();

    public abstract RoundExpectDao roundExpectDao();

    public abstract RoundDao roundDao();

    public abstract RoundWithPrizeDao roundWithPrizeDao();
}
