/*
 * Builds and wires the application's object graph by hand. Each field holds a provider. Every
 * provider except the worker factory is a ServiceProvider passed through dd.a_2.a, and its get
 * switches on a numeric id to construct one service. A provider reads other component fields only
 * inside get, so the constructor may assign fields in any order as long as no get runs before it
 * returns. The network chain runs from retrofit (3) to okHttpClient (4) to its interceptors (5, 7,
 * 9) and the stores they need. The helper methods build repositories and use cases on demand,
 * mostly as fresh objects per call.
 */
package di;

import android.content.Context;
import android.content.res.Resources;

import androidx.work.WorkerParameters;

import app.retrofit.a0_2;
import app.retrofit.w_2;

import com.prirelia.data.adapters.DateAdapter;
import com.prirelia.data.adapters.IntBooleanAdapter;
import com.prirelia.data.adapters.IntCanvasTypeAdapter;
import com.prirelia.data.sync.PaintingSyncWorker;
import com.prirelia.glaze.GlazeApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.o0_2;

import z9.d0_2;

public final class AppComponent2 extends BaseApplication {
    /**
     * Reference to this same instance; builder() hands it to every ActivityModule it creates.
     */
    public final AppComponent2 self = this;
    /**
     * Its field a supplies the Context for every branch and helper that needs one; it is the only
     * field that is final.
     */
    public final ad.a_2 applicationModule;
    /**
     * Each provider field below is set once in the constructor, and its ServiceProvider id is the
     * number at its assignment; calling get on one before the constructor finishes would find
     * other fields still null.
     */
    public ed.a_2<ng.u_2> okHttpClient;
    public ed.a_2<d0_2> moshi;
    public ed.a_2<a0_2> retrofit;
    public ed.a_2<Object> workerFactory;
    /**
     * Holds the SyncController from branch 13, not the WorkManagerImpl itself; likewise
     * appPreferences holds AuthDataStore (8), preferencesStore the UserRepository (14) and
     * clientConfig a HostDataStore (6).
     */
    public ed.a_2<app.sync.SyncController> workManager;
    public ed.a_2<data.store.AuthDataStore> appPreferences;
    public ed.a_2<domain.UserRepository> preferencesStore;
    public ed.a_2<cache.PaintingsFlowHolder> cacheHelper;
    public ed.a_2<cache.UserCacheServiceImpl> cacheStore;
    public ed.a_2<network.UnauthorizedInterceptor> unauthorizedInterceptor;
    public ed.a_2<cache.PaintingCacheServiceImpl> pageCache;
    public ed.a_2<network.HostSelectionInterceptor> hostSelectionInterceptor;
    public ed.a_2<data.store.HostDataStore> clientConfig;
    public ed.a_2<zg.b_2> httpLoggingInterceptor;
    public ed.a_2<app.io.PaintingFileStore> fileStorage;
    public ed.a_2<data.store.BillingDataStore> billingDataStore;
    public ed.a_2<billing.BillingService> billingService;
    public ed.a_2<navigation.NavigationDispatcher> navigatorProvider;

    /**
     * Assigns a provider to every field but builds no service, because ServiceProvider only
     * constructs inside get; ids 0 to 17 each appear exactly once, matching the branches of
     * ServiceProvider.get.
     */
    public AppComponent2(ad.a_2 applicationModule) {
        this.applicationModule = applicationModule;
        // The serializer is read through this field by pageCache (1) and retrofit (3) when their
        // get runs.
        this.moshi = dd.a_2.a(new ServiceProvider(this, 2));
        this.pageCache = dd.a_2.a(new ServiceProvider(this, 1));
        this.clientConfig = dd.a_2.a(new ServiceProvider(this, 6));
        this.hostSelectionInterceptor = dd.a_2.a(new ServiceProvider(this, 5));
        this.httpLoggingInterceptor = dd.a_2.a(new ServiceProvider(this, 7));
        this.appPreferences = dd.a_2.a(new ServiceProvider(this, 8));
        this.cacheStore = dd.a_2.a(new ServiceProvider(this, 10));
        this.cacheHelper = dd.a_2.a(new ServiceProvider(this, 11));
        this.unauthorizedInterceptor = dd.a_2.a(new ServiceProvider(this, 9));
        this.okHttpClient = dd.a_2.a(new ServiceProvider(this, 4));
        this.retrofit = dd.a_2.a(new ServiceProvider(this, 3));

        // Unlike every other field, the worker factory goes through the instanceof test below
        // instead of dd.a_2.a.
        ed.a_2 workerFactoryProvider = new ServiceProvider(this, 0);
        Object uninitialized = dd.b_2.c;
        // Wrap in a single-check provider unless the provider already caches its value.
        this.workerFactory = (workerFactoryProvider instanceof dd.b_2 || workerFactoryProvider instanceof dd.a_2)
            ? workerFactoryProvider : new dd.b_2(workerFactoryProvider);

        this.fileStorage = dd.a_2.a(new ServiceProvider(this, 12));
        this.workManager = dd.a_2.a(new ServiceProvider(this, 13));
        this.preferencesStore = dd.a_2.a(new ServiceProvider(this, 14));
        this.billingDataStore = dd.a_2.a(new ServiceProvider(this, 15));
        this.billingService = dd.a_2.a(new ServiceProvider(this, 16));
        this.navigatorProvider = dd.a_2.a(new ServiceProvider(this, 17));
    }

    /**
     * Registers exactly one worker. The map key is the literal fully qualified name of
     * PaintingSyncWorker, so moving or renaming that class leaves the key stale unless this string
     * changes too. The map holds the provider itself, so inject builds no factory.
     */
    @Override
    public final void inject(GlazeApplication application) {
        String workerName = "com.prirelia.data.sync.PaintingSyncWorker";
        Object provider = this.workerFactory;
        Map workerMap = Collections.singletonMap(workerName, provider);
        application.workerFactory = new t3.a_2(workerMap);
    }

    /**
     * Returns a new ActivityModule on every call, each bound to this same component.
     */
    @Override
    public final ActivityModule builder() {
        return new ActivityModule(this.self);
    }

    /**
     * Builds a new DefaultExceptionMapper from the application Resources on each call, so the
     * repository helpers and branch 14 each receive their own instance.
     */
    public final errors.DefaultExceptionMapper createResourceProvider() {
        Context context = this.applicationModule.a;
        androidx.activity.r_2.C(context);
        Resources resources = context.getResources();
        sd.i_2.e(resources, "context.resources");
        return new errors.DefaultExceptionMapper(resources);
    }

    /**
     * Creates a new PaintingFileStore per call, separate from the one branch 12 builds for the
     * fileStorage field; the listener set and the painting use cases use these per-call instances.
     */
    public final app.io.PaintingFileStore createConfigStore() {
        Context context = this.applicationModule.a;
        androidx.activity.r_2.C(context);
        return new app.io.PaintingFileStore(context);
    }

    /**
     * Builds the painting service from scratch on each call. It combines the PaintingService
     * endpoint obtained from retrofit, a fresh exception mapper, and a PaintingMapper whose
     * ApiService wraps the AuthRepository from appPreferences. Each call goes through
     * retrofit.get(), which in branch 3 reads okHttpClient.
     */
    public final app.identity.PaintingServiceImpl createPaintingRepository() {
        a0_2 retrofitInstance = this.retrofit.get();
        sd.i_2.f(retrofitInstance, "retrofit");
        Object painting = retrofitInstance.b(api.PaintingService.class);
        sd.i_2.e(painting, "retrofit.create(PaintingEndpoint::class.java)");
        api.PaintingService paintingService = (api.PaintingService) painting;

        errors.DefaultExceptionMapper mathUtils = createResourceProvider();
        app.io.FileNameFormatter fileNameFormatter = new app.io.FileNameFormatter();
        domain.AuthRepository authStore = this.appPreferences.get();
        app.http.ApiService apiService = new app.http.ApiService(authStore);
        mapper.PaintingMapper paintingMapper = new mapper.PaintingMapper(fileNameFormatter, apiService);

        return new app.identity.PaintingServiceImpl(paintingService, mathUtils, paintingMapper);
    }

    /**
     * Gathers the five objects told about unauthorized responses. Each cast throws
     * ClassCastException at the first get if that implementation stops implementing
     * common.Clearable.
     */
    public static Set createUnauthorizedListeners(AppComponent2 component) {
        // None of these five objects reach retrofit or okHttpClient. Branch 4 builds this set
        // through unauthorizedInterceptor while it assembles the client, so a listener that needed
        // the client would make the client's construction depend on itself.
        final e.k_2 collector = new e.k_2(5, 10);
        final Object cacheStore = component.cacheStore.get();
        collector.f((common.Clearable) cacheStore);
        final Object pageCache = component.pageCache.get();
        collector.f((common.Clearable) pageCache);
        final Object cacheHelper = component.cacheHelper.get();
        collector.f((common.Clearable) cacheHelper);
        final Object appPreferences = component.appPreferences.get();
        collector.f((common.Clearable) appPreferences);
        // Unlike the four provider-held objects, the file store is built fresh here and is not the
        // fileStorage instance.
        final app.io.PaintingFileStore createConfigStore = component.createConfigStore();
        collector.f(createConfigStore);
        return collector.h();
    }

    /**
     * Combines the UserRepository from branch 14, a new IdentityServiceImpl over the
     * IdentityService endpoint, and the AuthRepository from appPreferences. Branch 14 itself reads
     * retrofit, so the first line already pulls in the network chain.
     */
    public static data.repository.IdentityRepositoryImpl createIdentityRepository(AppComponent2 component) {
        final domain.UserRepository userRepository = component.preferencesStore.get();
        final errors.DefaultExceptionMapper mathUtils = component.createResourceProvider();
        final a0_2 retrofitInstance = component.retrofit.get();
        sd.i_2.f(retrofitInstance, "retrofit");
        final Object identityEndpoint = retrofitInstance.b(api.IdentityService.class);
        sd.i_2.e(identityEndpoint, "retrofit.create(IdentityEndpoint::class.java)");
        final api.IdentityService identityService = (api.IdentityService) identityEndpoint;

        final app.identity.IdentityServiceImpl identityServiceImpl = new app.identity.IdentityServiceImpl(mathUtils, identityService);

        final domain.AuthRepository appPreferences = component.appPreferences.get();

        return new data.repository.IdentityRepositoryImpl(userRepository, identityServiceImpl, appPreferences);
    }

    /**
     * Branch 0's worker factory calls this for each worker it creates, so each worker gets a new
     * graph. One call makes two separate UploadPaintingLayersUseCase objects (one nested in
     * CreateSelsaViaUseCase, one passed directly), three painting repositories, three file stores
     * and three directly created formatters, and it reads pageCache four times.
     */
    public static app.painting.cache.UploadPaintingsUseCase createPaintingSession(AppComponent2 component) {
        final cache.PaintingCacheServiceImpl pageCache = component.pageCache.get();

        final app.painting.cache.CreateSelsaViaUseCase createSelsaViaUseCase = new app.painting.cache.CreateSelsaViaUseCase(
            component.createPaintingRepository(),
            component.createConfigStore(),
            component.pageCache.get(),
            new app.painting.cache.UploadPaintingLayersUseCase(
                component.createConfigStore(),
                component.createPaintingRepository(),
                component.pageCache.get(),
                new app.io.FileNameFormatter()
            ),
            new app.io.FileNameFormatter()
        );

        // A second, independent instance built from the same kinds of inputs; it shares nothing
        // with the nested one except whatever pageCache.get returns both times.
        final app.painting.cache.UploadPaintingLayersUseCase paintingDependencies = new app.painting.cache.UploadPaintingLayersUseCase(
            component.createConfigStore(),
            component.createPaintingRepository(),
            component.pageCache.get(),
            new app.io.FileNameFormatter()
        );

        return new app.painting.cache.UploadPaintingsUseCase(pageCache, createSelsaViaUseCase, paintingDependencies);
    }

    /**
     * Uses the PaintingsFlowHolder from cacheHelper as the domain.SessionManager. It wraps a new
     * SketchServiceImpl built the same way as the painting service: endpoint from retrofit, a
     * fresh exception mapper, and a SketchMapper whose ApiService wraps the AuthRepository.
     */
    public static data.repository.SketchRepositoryImpl createSketchRepository(AppComponent2 component) {
        final domain.SessionManager cacheHelper = component.cacheHelper.get();
        final a0_2 retrofitInstance = component.retrofit.get();
        sd.i_2.f(retrofitInstance, "retrofit");
        final Object sketchEndpoint = retrofitInstance.b(api.SketchService.class);
        sd.i_2.e(sketchEndpoint, "retrofit.create(SketchEndpoint::class.java)");
        final api.SketchService sketchService = (api.SketchService) sketchEndpoint;

        final errors.DefaultExceptionMapper mathUtils = component.createResourceProvider();
        final domain.AuthRepository appPreferences = component.appPreferences.get();
        final app.http.ApiService apiService = new app.http.ApiService(appPreferences);
        final app.io.FileNameFormatter fileNameFormatter = new app.io.FileNameFormatter();
        final mapper.SketchMapper sketchMapper = new mapper.SketchMapper(fileNameFormatter, apiService);

        return new data.repository.SketchRepositoryImpl(cacheHelper, new app.identity.SketchServiceImpl(sketchService, mathUtils, sketchMapper));
    }

    /**
     * One class serves every binding: providerId picks the branch in get, and each branch reaches
     * its dependencies through the component's fields instead of holding them.
     */
    public static final class ServiceProvider<T> implements ed.a_2<T> {
        /**
         * Fixed at construction; only values 0 to 17 have a branch.
         */
        public final int providerId;
        public final AppComponent2 component;

        public ServiceProvider(AppComponent2 component, int id) {
            this.component = component;
            this.providerId = id;
        }

        /**
         * Builds a new object on every call and stores nothing, so whether instances are shared
         * depends on the dd wrapper around each field. The if tests run in id order.
         */
        @Override
        public final T get() {
            int id = this.providerId;

            // Returns a factory, not a worker. The session graph is built inside a, once per
            // worker requested, so one factory can serve many workers.
            if (id == 0) {
                t3.b_2 factory = new t3.b_2() {
                    @Override
                    public final PaintingSyncWorker a(Context context, WorkerParameters params) {
                        // Reads component when a runs, not when the factory object is created.
                        app.painting.cache.UploadPaintingsUseCase session = AppComponent2.createPaintingSession(ServiceProvider.this.component);
                        return new PaintingSyncWorker(context, params, session);
                    }
                };
                return (T) factory;
            }

            // Needs the serializer from branch 2, whose field b is handed to the cache service
            // together with the application context.
            if (id == 1) {
                Context context = this.component.applicationModule.a;
                androidx.activity.r_2.C(context);
                d0_2 moshi = this.component.moshi.get();
                cache.PaintingCacheServiceImpl cacheService = new cache.PaintingCacheServiceImpl(context, moshi.b);
                return (T) cacheService;
            }

            // Registers the three project adapters through builder.a(...) in this order, then
            // appends ba.b_2 straight onto the builder's list a before building the serializer
            // from that builder.
            if (id == 2) {
                d0_2.a_2 builder = new d0_2.a_2();
                IntBooleanAdapter boolAdapter = new IntBooleanAdapter();
                builder.a(boolAdapter);

                IntCanvasTypeAdapter canvasTypeAdapter = new IntCanvasTypeAdapter();
                builder.a(canvasTypeAdapter);

                DateAdapter dateAdapter = new DateAdapter();
                builder.a(dateAdapter);

                ba.b_2 adapterFactory = new ba.b_2();
                builder.a.add(adapterFactory);

                d0_2 moshi = new d0_2(builder);
                return (T) moshi;
            }

            // Assembles the REST adapter over the serializer from branch 2 and the client from
            // branch 4. Apart from the single dh.a_2 converter, platform.a decides which default
            // entries each list receives.
            if (id == 3) {
                d0_2 moshi = this.component.moshi.get();
                ng.u_2 okHttpClient = this.component.okHttpClient.get();
                sd.i_2.f(moshi, "moshi");
                sd.i_2.f(okHttpClient, "okHttpClient");

                w_2 platform = w_2.c;

                ArrayList converterFactories = new ArrayList();
                ArrayList adapterFactories = new ArrayList();
                converterFactories.add(new dh.a_2(moshi));

                // Changing this base address must keep its trailing slash, or the check below
                // throws.
                String baseUrl = "https://admin.service.example/api/";
                ng.q_2.a_2 urlBuilder = new ng.q_2.a_2();
                urlBuilder.e((ng.q_2) null, baseUrl);
                ng.q_2 url = urlBuilder.a();

                // As the message states, the last entry of url.f must be empty, which the base
                // address satisfies by ending in '/'. A failure throws IllegalArgumentException
                // from get, so the first read of retrofit would fail.
                List pathSegments = url.f;
                String lastSegment = (String) pathSegments.get(pathSegments.size() - 1);
                if (!"".equals(lastSegment)) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + url);
                }

                // The executor from platform.a() goes into the ch.h_2 factory, which is added
                // under both outcomes below.
                Executor callbackExecutor = platform.a();

                ArrayList allAdapterFactories = new ArrayList(adapterFactories);
                ch.h_2 executorFactory = new ch.h_2(callbackExecutor);

                // With platform.a true the adapter list becomes [ch.e_2.a, executorFactory];
                // otherwise it is just [executorFactory].
                boolean isJdk8 = platform.a;
                if (isJdk8) {
                    ch.c_2.a_2[] types = {ch.e_2.a, executorFactory};
                    List typeList = Arrays.asList(types);
                    allAdapterFactories.addAll(typeList);
                } else {
                    List executorList = Collections.singletonList(executorFactory);
                    allAdapterFactories.addAll(executorList);
                }

                // The capacity counts ch.a_2, the supplied converters and the optional ch.s_2.a.
                // With the one dh.a_2 converter that is 3 when platform.a is true and 2 otherwise.
                // ch.a_2 is placed first, ahead of the serializer converter.
                ArrayList allConverterFactories = new ArrayList(
                    converterFactories.size() + 1 + (isJdk8 ? 1 : 0)
                );
                allConverterFactories.add(new ch.a_2());
                allConverterFactories.addAll(converterFactories);

                List streamingList;
                if (isJdk8) {
                    Object streaming = ch.s_2.a;
                    streamingList = Collections.singletonList(streaming);
                } else {
                    streamingList = Collections.emptyList();
                }
                allConverterFactories.addAll(streamingList);

                // Both lists are wrapped as unmodifiable before a0_2 receives them, so any later
                // add on them throws UnsupportedOperationException.
                List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
                List unmodifiableAdapters = Collections.unmodifiableList(allAdapterFactories);

                a0_2 retrofit = new a0_2(okHttpClient, url, unmodifiableConverters, unmodifiableAdapters);
                return (T) retrofit;
            }

            // The unauthorized interceptor (branch 9) builds the listener set, which reads
            // cacheStore, pageCache, cacheHelper and appPreferences, so those are constructed
            // while the client is being built.
            if (id == 4) {
                network.HostSelectionInterceptor hostSelectionInterceptor = this.component.hostSelectionInterceptor.get();
                zg.b_2 httpLoggingInterceptor = this.component.httpLoggingInterceptor.get();
                domain.AuthRepository appPreferences = this.component.appPreferences.get();

                // A new AuthInterceptor is made on every client build, bound to the AuthRepository
                // read just above.
                auth.AuthInterceptor apiKeyInterceptor = new auth.AuthInterceptor(appPreferences);
                network.UnauthorizedInterceptor unauthorizedInterceptor = this.component.unauthorizedInterceptor.get();
                sd.i_2.f(hostSelectionInterceptor, "hostSelectionInterceptor");
                sd.i_2.f(httpLoggingInterceptor, "httpLoggingInterceptor");
                sd.i_2.f(unauthorizedInterceptor, "unauthorizedInterceptor");

                ng.u_2.a_2 builder = new ng.u_2.a_2();

                // 30 seconds becomes 30000 ms through toMillis before og.b_2.b converts it;
                // builder.r and builder.s both receive that value from separate Duration objects.
                Duration timeout = Duration.ofSeconds(30);
                sd.i_2.e(timeout, "ofSeconds(REQUEST_TIMEOUT_SECONDS)");
                long timeoutMillis = timeout.toMillis();

                TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                sd.i_2.f(milliseconds, "unit");
                builder.r = og.b_2.b(timeoutMillis, milliseconds);

                Duration readTimeout = Duration.ofSeconds(30);
                sd.i_2.e(readTimeout, "ofSeconds(REQUEST_TIMEOUT_SECONDS)");
                builder.s = og.b_2.b(readTimeout.toMillis(), milliseconds);

                // The interceptors go into builder.c in a fixed order: host selection, logging,
                // auth, unauthorized. Reordering these lines changes their positions in that list.
                builder.c.add(hostSelectionInterceptor);
                builder.c.add(httpLoggingInterceptor);
                builder.c.add(apiKeyInterceptor);
                builder.c.add(unauthorizedInterceptor);

                ng.u_2 client = new ng.u_2(builder);
                return (T) client;
            }

            // Takes its HostDataStore from the clientConfig provider (branch 6) instead of
            // creating one.
            if (id == 5) {
                data.store.HostDataStore clientConfig = this.component.clientConfig.get();

                network.HostSelectionInterceptor interceptor = new network.HostSelectionInterceptor(clientConfig);
                return (T) interceptor;
            }

            if (id == 6) {
                data.store.HostDataStore clientConfig = new data.store.HostDataStore();
                return (T) clientConfig;
            }

            if (id == 7) {
                zg.b_2 loggingInterceptor = new zg.b_2(0);
                loggingInterceptor.c = 4;
                return (T) loggingInterceptor;
            }

            if (id == 8) {
                Context context = this.component.applicationModule.a;
                androidx.activity.r_2.C(context);
                data.store.AuthDataStore appPreferences = new data.store.AuthDataStore(context);
                return (T) appPreferences;
            }

            // The listener set comes from createUnauthorizedListeners, and the dispatcher is
            // o0_2.b, unlike branch 16, which uses o0_2.a.
            if (id == 9) {
                final Set startupInitializers = AppComponent2.createUnauthorizedListeners(this.component);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = o0_2.b;
                androidx.activity.r_2.C(dispatcher);

                final network.UnauthorizedInterceptor unauthorized = new network.UnauthorizedInterceptor(startupInitializers, dispatcher);
                return (T) unauthorized;
            }

            if (id == 10) {
                cache.UserCacheServiceImpl cacheStore = new cache.UserCacheServiceImpl();
                return (T) cacheStore;
            }

            if (id == 11) {
                cache.PaintingsFlowHolder cacheHelper = new cache.PaintingsFlowHolder();
                return (T) cacheHelper;
            }

            if (id == 12) {
                app.io.PaintingFileStore fileStorage = new app.io.PaintingFileStore(this.component.applicationModule.a);
                return (T) fileStorage;
            }

            // Wraps the WorkManagerImpl for the application context in a SyncController, which is
            // what the workManager field hands out.
            if (id == 13) {
                final Context context = this.component.applicationModule.a;
                androidx.activity.r_2.C(context);
                final androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(context);
                sd.i_2.e(workManager, "getInstance(context)");
                final app.sync.SyncController syncController = new app.sync.SyncController(workManager);
                return (T) syncController;
            }

            // Builds UserRepositoryImpl from the context, a TimeProvider, a new UserServiceImpl
            // and the cacheStore object used as domain.ActionHandler. Because it reads retrofit,
            // the first get of preferencesStore also builds branches 3 and 4.
            if (id == 14) {
                Context context = this.component.applicationModule.a;
                androidx.activity.r_2.C(context);

                final provider.TimeProvider preferencesDataSource = new provider.TimeProvider();
                final mapper.UserMapper responseMapper = new mapper.UserMapper();

                final a0_2 retrofitInstance = this.component.retrofit.get();
                sd.i_2.f(retrofitInstance, "retrofit");
                final Object userEndpoint = retrofitInstance.b(api.UserService.class);
                sd.i_2.e(userEndpoint, "retrofit.create(UserEndpoint::class.java)");
                final api.UserService userApi = (api.UserService) userEndpoint;
                final errors.DefaultExceptionMapper mathUtils = this.component.createResourceProvider();

                final dates.DateParser resourceProvider = new dates.DateParser();

                final app.identity.UserServiceImpl userService = new app.identity.UserServiceImpl(responseMapper, userApi, mathUtils, resourceProvider);

                final domain.ActionHandler cacheStore = this.component.cacheStore.get();

                return (T) new data.repository.UserRepositoryImpl(context, preferencesDataSource, userService, cacheStore);
            }

            if (id == 15) {
                Object context = this.component.applicationModule.a;
                androidx.activity.r_2.C(context);

                data.store.BillingDataStore distributionManager = new data.store.BillingDataStore((Context) context);
                return (T) distributionManager;
            }

            // Combines the auth store, the billing store from branch 15, the user repository from
            // branch 14 (which pulls in the network chain), dispatcher o0_2.a and the application
            // context.
            if (id == 16) {
                data.store.AuthDataStore appPreferences = this.component.appPreferences.get();
                domain.BillingDataStore billingStore = this.component.billingDataStore.get();
                domain.UserRepository preferencesStore = this.component.preferencesStore.get();

                kotlinx.coroutines.CoroutineDispatcher dispatcher = o0_2.a;
                androidx.activity.r_2.C(dispatcher);

                Context applicationContext = this.component.applicationModule.a;
                androidx.activity.r_2.C(applicationContext);

                billing.BillingServiceImpl billingServiceImpl = new billing.BillingServiceImpl(
                    appPreferences,
                    billingStore,
                    preferencesStore,
                    dispatcher,
                    applicationContext
                );
                return (T) billingServiceImpl;
            }
            if (id == 17) {
                return (T) new navigation.NavigationDispatcher();
            }

            // Any id outside 0 to 17 ends here, with the id as the error's detail.
            throw new AssertionError(id);
        }
    }
}
