/*
 * Builds one shared set of long-lived collaborators and exposes it through the static instance, so
 * callers reach the same clock, dispatchers, queues, stores and client state from one place. The
 * constructor first creates every object into a local and configures a few of them. It then
 * assigns them all to final fields, so each field is set exactly once and never replaced. Only the
 * device-info object depends on the runtime, where it is chosen by API level. The logger is the
 * existing shared Logger instance rather than a new object.
 */
package app.subscription;

import app.queue.TaskQueue;

import app.ads.ClientInfo;
import app.ads.DeviceInfo;
import app.ads.DeviceInfoApi26;
import app.ads.DeviceInfoApi28;
import app.ads.DeviceInfoApi30;
import app.ads.Encoder;
import app.ads.SessionManager;
import app.ads.Throttle;

import app.config.ScheduleConfig;
import app.core.TaskDispatcher;
import app.logging.Logger;
import app.time.Clock;

import android.os.Build;

import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.I4_2;
import com.google.android.gms.internal.ads.MD;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.q3_2;
import com.google.android.gms.ads.AdError;

import app.tasks.DispatchingCallback;

import app.web.WebViewCallbackHolder;

public final class AppComponents {
    /**
     * Created when the class is first loaded. The constructor is public, so other code can still
     * build further instances; each gets its own newly created collaborators, apart from the
     * shared Logger.instance.
     */
    public static final AppComponents instance = new AppComponents();
    public final Clock clock;
    public final TaskDispatcher dispatcher;
    public final Encoder encoder;
    public final Dc idGenerator;
    public final DeviceInfo deviceInfo;
    public final TaskQueue serializer;
    public final Xb eventStore;
    public final Throttle throttle;
    public final I4_2 networkConfig;
    public final Logger logger;
    public final Scheduler scheduler;
    public final MD limits;
    public final ClientInfo clientInfo;
    public final q3_2 batcher;
    public final MD retryQueue;
    public final ScheduleConfig scheduleConfig;
    public final AdError uploadClient;
    public final WebViewCallbackHolder settings;
    /**
     * This is a separate object from the dispatcher field and is built with a different
     * constructor argument.
     */
    public final TaskDispatcher eventExecutor;
    public final MD payloadBuilder;
    public final DispatchingCallback eventTracker;
    public final Dc compressor;
    public final Eb batchStore;
    public final SessionManager sessionManager;
    public final Vc fileCache;
    public final MD uploader;

    public AppComponents() {
        Clock clock = new Clock(26);
        TaskDispatcher dispatcher = new TaskDispatcher(27);
        Encoder encoder = new Encoder();
        Dc idGenerator = new Dc(2, (byte) 0);
        // Device info variant depends on the running API level
        DeviceInfo deviceInfo = Build.VERSION.SDK_INT >= 30 ? new DeviceInfoApi30() : Build.VERSION.SDK_INT >= 28 ? new DeviceInfoApi28() : Build.VERSION.SDK_INT >= 26 ? new DeviceInfoApi26() : new DeviceInfo();
        TaskQueue serializer = new TaskQueue(5);
        Xb eventStore = new Xb();
        Throttle throttle = new Throttle();
        // The throttle starts disabled with a rate of 1.0, set explicitly before it is published
        // through its field.
        throttle.enabled = false;
        throttle.rate = 1.0f;
        I4_2 networkConfig = new I4_2();
        // U starts null and W gets a fresh Object. V gets a new h3_2 that receives networkConfig
        // itself, so it can only be created after networkConfig exists.
        networkConfig.U = null;
        networkConfig.V = new h3_2(networkConfig, 6);
        networkConfig.W = new Object();
        // Reuses the shared Logger instance, so every AppComponents object holds the same logger.
        Logger logger = Logger.instance;
        Scheduler scheduler = new Scheduler(0, false);
        // The timestamp is set to zero after construction, whatever the constructor arguments
        // were.
        scheduler.timestamp = 0L;
        MD limits = new MD(8);
        ClientInfo clientInfo = new ClientInfo();
        // ClientInfo starts with its own lock object, an empty name, version and label, and both
        // flags false; readers see these defaults until other code fills it in.
        clientInfo.lock = new Object();
        clientInfo.name = "";
        clientInfo.version = "";
        clientInfo.initialized = false;
        clientInfo.registered = false;
        clientInfo.label = "";
        q3_2 batcher = new q3_2(17);
        MD retryQueue = new MD(27);
        ScheduleConfig scheduleConfig = new ScheduleConfig(3);
        WebViewCallbackHolder settings = new WebViewCallbackHolder();
        // Every WebView-related slot starts unset: no callback, webView, listener or client, and
        // attached is false.
        settings.callback = null;
        settings.attached = false;
        settings.webView = null;
        settings.listener = null;
        settings.client = null;
        AdError uploadClient = new AdError();
        TaskDispatcher eventExecutor = new TaskDispatcher(26);
        MD payloadBuilder = new MD(16);
        DispatchingCallback eventTracker = new DispatchingCallback(6);
        Dc compressor = new Dc(10, (byte) 0);
        Eb batchStore = new Eb();
        SessionManager sessionManager = new SessionManager();
        Vc fileCache = new Vc();
        MD uploader = new MD(29);
        // Fields are assigned only after every local is built, so a throw in any constructor above
        // aborts creation as a whole. For the static instance, such a throw fails class
        // initialisation.
        this.clock = clock;
        this.dispatcher = dispatcher;
        this.encoder = encoder;
        this.idGenerator = idGenerator;
        this.deviceInfo = deviceInfo;
        this.serializer = serializer;
        this.eventStore = eventStore;
        this.throttle = throttle;
        this.networkConfig = networkConfig;
        this.logger = logger;
        this.scheduler = scheduler;
        this.limits = limits;
        this.clientInfo = clientInfo;
        this.batcher = batcher;
        this.retryQueue = retryQueue;
        this.scheduleConfig = scheduleConfig;
        this.settings = settings;
        this.uploadClient = uploadClient;
        this.eventExecutor = eventExecutor;
        this.payloadBuilder = payloadBuilder;
        this.eventTracker = eventTracker;
        this.compressor = compressor;
        this.batchStore = batchStore;
        this.sessionManager = sessionManager;
        this.fileCache = fileCache;
        this.uploader = uploader;
    }
}
