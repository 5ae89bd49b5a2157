/*
 * Sets up process-wide state when the application starts. onCreate stores the instance and context
 * in static fields, installs one AppOpenAdManager as both an activity-lifecycle and a
 * process-lifecycle observer, and sets the ad statics before calling AdManager.initialize. It then
 * configures Firebase Remote Config: it starts a fetch-and-activate chain, asks for a 1000-second
 * minimum fetch interval, and loads in-app defaults parsed from an XML resource of key and value
 * entries. Last, it binds the shared PrefsManager to the app's default-named preferences file, so
 * these statics only hold values once onCreate has run.
 */
package com.example.designmaker;

import app.billing.AdManager;

import adsetup.AdInitializer;

import app.ads.AppOpenAdManager;

import callbacks.TaskCallback;

import handlers.ResultHandler;

import prefs.PrefsManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.util.HashMap;

import l4.i;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import y3.l_2;
import y3.n_2;
import com.google.android.gms.tasks.Tasks;

public final class App extends Application {
    /**
     * Both context and instance are null until onCreate runs, and are then the same application
     * object.
     */
    public static Context context;
    public static AppOpenAdManager activityTracker;
    public static App instance;

    /**
     * Created when the class loads, but its preferences are only assigned, and initialized set, at
     * the end of onCreate.
     */
    public static final PrefsManager prefsHolder = new PrefsManager();

    @Override
    public final void onCreate() {
        super.onCreate();
        context = this;
        instance = this;
        Intrinsics.checkNotNullParameter(this, "app");
        // The same instance is registered for activity lifecycle callbacks, added to the process lifecycle,
        // and only then published as activityTracker.
        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(appOpenAdManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdManager);
        activityTracker = appOpenAdManager;

        // Initialize Firebase
        FirebaseApp.initializeApp(this);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // AdManager's static context and initializer are both set before initialize is called with
        // the same application context.
        AdManager.context = applicationContext;
        ResultHandler resultHandler = new ResultHandler(23);
        AdManager.initializer = new AdInitializer(applicationContext, resultHandler);
        Context storedContext = AdManager.context;
        AdManager.initialize(applicationContext);


        // Initialize Firebase Remote Config: apply settings, then fetch and activate
        final Ref.ObjectRef<FirebaseRemoteConfig> remoteConfigRef = new Ref.ObjectRef<>();
        // FirebaseApp.getInstance throws if the default app was never initialized, which is why
        // initializeApp runs earlier in this method; checkNotDeleted throws if that app has been
        // deleted.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) firebaseApp.componentRuntime.get(RemoteConfigComponent.class)).getDefault();
        remoteConfigRef.element = remoteConfig;
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        long defaultFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // The interval is in seconds, so the settings allow at most one fetch every 1000 seconds;
        // the value is copied into a second builder, which is what the settings callable receives.
        settings.minimumFetchInterval = 1000L;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.minimumFetchInterval = settings.minimumFetchInterval;
        Intrinsics.checkNotNull(remoteConfig);
        SetConfigSettingsCallable applySettings = new SetConfigSettingsCallable(remoteConfig, 0, settingsBuilder);
        // Tasks.call only schedules the callable on the remote config's executor and does not
        // wait, so the lines below run without waiting for the settings to be stored.
        Tasks.call(remoteConfig.executor, applySettings);
        final FirebaseRemoteConfig remoteConfigToFetch = remoteConfigRef.element;
        Intrinsics.checkNotNull(remoteConfigToFetch);
        final ConfigFetchHandler configFetchHandler = remoteConfigToFetch.fetchHandler;
        final ConfigMetadataClient metadataClient = configFetchHandler.metadataClient;
        metadataClient.getClass();
        // If the metadata preferences hold no stored interval, the default interval is used instead.
        final long minimumFetchInterval = metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);

        // This copies the header map, so adding the fetch-type header leaves configFetchHandler.customHttpHeaders
        // unchanged.
        final HashMap hashMap = new HashMap(configFetchHandler.customHttpHeaders);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        n_2 cachedConfigs = configFetchHandler.fetchedConfigsCache.get();
        // The fetch continuation receives the handler, the interval read above and the copied
        // headers; the activate continuation below is given the same remote config instance.
        FetchContinuation fetchCallback = new FetchContinuation(configFetchHandler, minimumFetchInterval, hashMap);
        n_2 fetchTask = cachedConfigs.e(configFetchHandler.executor, fetchCallback);
        i executor = i.INSTANCE;
        n_2 fetchResultTask = fetchTask.j(executor, new ResultHandler(2));
        ActivateContinuation activateCallback = new ActivateContinuation(remoteConfigToFetch);
        n_2 activateTask = fetchResultTask.j(remoteConfigToFetch.executor, activateCallback);
        // TaskCallback holds remoteConfigRef, the same holder read below for defaults, so both
        // steps act on one FirebaseRemoteConfig.
        TaskCallback taskCallback = new TaskCallback(remoteConfigRef, 19);
        E.f listenerExecutor = y3.i.a;
        l_2 completeListener = new l_2(listenerExecutor, taskCallback);

        activateTask.b.r(completeListener);
        activateTask.o();

        // Initialize Firebase Remote Config defaults from resource
        FirebaseRemoteConfig remoteConfigForDefaults = remoteConfigRef.element;
        Intrinsics.checkNotNull(remoteConfigForDefaults);
        Context context = remoteConfigForDefaults.context;
        // Collects key-to-value strings from the defaults XML; a later entry with the same key
        // replaces an earlier one, and after a parse error the entries read so far are still
        // applied below.
        HashMap hashMap2 = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(2132148228);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // In XmlPullParser, event type 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4
                // TEXT, so the loop reads the whole resource, remembering the open tag and using
                // text only while a tag is open.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // Example: an entry holding key a and value b stores a to b, while an
                            // entry lacking either tag is logged and dropped; both are then reset
                            // so nothing carries into the next entry.
                            if (key != null && value != null) {
                                hashMap2.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag on every end tag keeps whitespace between elements from
                        // being read as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        int hashCode = tagName.hashCode();
                        // The hash comparison only narrows the choice; equals then confirms the
                        // exact tag name, and any other tag leaves tagIndex at -1 and is logged.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e3) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e3);
        }
        // Breaking out of this labeled block skips writing to the defaults cache when the map
        // cannot be turned into a config container; an empty map, as when the resources are
        // missing, is still stored.
        applyDefaults:
        {
            ConfigContainer defaults;
            try {
                ConfigContainer.Builder builder = ConfigContainer.newBuilder();
                JSONObject jSONObject = new JSONObject(hashMap2);
                builder.configs = jSONObject;
                defaults = builder.build();
            } catch (JSONException e4) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e4);
                Tasks.forResult(null);
                break applyDefaults;
            }
            remoteConfigForDefaults.defaultConfigsCache.put(defaults).j(executor, new ResultHandler(1));
        }


        PrefsManager prefsManager = prefsHolder;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        // The name made of the package name plus _preferences, with mode 0 (MODE_PRIVATE), is the
        // file Android's default shared preferences use.
        SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences(applicationContext2.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefsManager.preferences = sharedPreferences;
        // initialized is set only after preferences is assigned, so a true flag means the field
        // holds a value.
        prefsManager.initialized = true;
    }
}
