/*
 * Builds the app's data layer around a backend running inside the test process and exposes its
 * parts to the tests. Construction order matters. The backend's URL is written to HostDataStore's
 * property before any other field is created. The stores exist before the Retrofit client whose
 * interceptors use them. The upload use cases exist before the worker factory captures them. Each
 * test creates its own instance and must call close, which stops the backend and removes the
 * property.
 */
package data

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import api.IdentityService
import api.PaintingService
import api.SketchService
import api.UserService
import app.http.ApiService
import app.identity.IdentityServiceImpl
import app.identity.PaintingServiceImpl
import app.identity.SketchServiceImpl
import app.identity.UserServiceImpl
import app.io.FileNameFormatter
import app.io.PaintingFileStore
import app.io.ProgressTracker
import app.painting.cache.CreateSelsaViaUseCase
import app.painting.cache.PaintingDependencies
import app.painting.cache.PaintingSession
import app.painting.cache.UploadPaintingLayersUseCase
import app.painting.cache.UploadPaintingsUseCase
import app.sync.SyncController
import auth.AuthInterceptor
import cache.PaintingCacheServiceImpl
import cache.PaintingsFlowHolder
import cache.UserCacheServiceImpl
import com.prirelia.data.adapters.DateAdapter
import com.prirelia.data.adapters.IntBooleanAdapter
import com.prirelia.data.adapters.IntCanvasTypeAdapter
import com.prirelia.data.sync.PaintingSyncWorker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import data.repository.IdentityRepositoryImpl
import data.repository.PaintingRepositoryImpl
import data.repository.SketchRepositoryImpl
import data.repository.UserRepositoryImpl
import data.store.AuthDataStore
import data.store.BillingDataStore
import data.store.HostDataStore
import dates.DateParser
import errors.DefaultExceptionMapper
import kotlinx.coroutines.Dispatchers
import mapper.PaintingMapper
import mapper.SketchMapper
import mapper.UserMapper
import network.HostSelectionInterceptor
import network.UnauthorizedInterceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import provider.TimeProvider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.BackendStandIn
import usecase.IsPremiumPlanEnabledUseCase
import usecase.PaintingLayerDownloader
import usecase.PreparePaintingToOpenUseCase

/**
 * The data layer joined as di/AppComponent2 joins it, talking to the backend stand-in through the
 * base-URL setting.
 */
class TestApp : AutoCloseable {
    /**
     * Set as the backend is created, before any other field, so every request from this instance
     * can be pointed at it.
     */
    val backend = BackendStandIn().also { System.setProperty(HostDataStore.BASE_URL_PROPERTY, it.baseUrl) }
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The app's own adapters are added before KotlinJsonAdapterFactory, so Moshi prefers them for
     * their types; the painting cache shares this instance.
     */
    val moshi: Moshi = Moshi.Builder().add(IntBooleanAdapter()).add(IntCanvasTypeAdapter()).add(DateAdapter())
        .add(KotlinJsonAdapterFactory()).build()

    val authStore = AuthDataStore(context)
    val billingStore = BillingDataStore(context)
    val userCache = UserCacheServiceImpl()
    internal val paintingCache = PaintingCacheServiceImpl(context, moshi)
    val sketchCache = PaintingsFlowHolder()
    val fileStore = PaintingFileStore(context)
    /**
     * Interceptors run in the order added: HostSelectionInterceptor with HostDataStore, then
     * AuthInterceptor with authStore, then UnauthorizedInterceptor on Dispatchers.IO. The last one
     * gets every store that IdentityTest expects to be emptied after a refused request.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://admin.service.example/api/")
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HostSelectionInterceptor(HostDataStore()))
                .addInterceptor(AuthInterceptor(authStore))
                .addInterceptor(UnauthorizedInterceptor(setOf(userCache, paintingCache, sketchCache, authStore, fileStore), Dispatchers.IO))
                .build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    /**
     * Single error mapper backed by the app's string resources, which is where the generic dialog
     * text for an unreachable backend comes from.
     */
    private val errors = DefaultExceptionMapper(context.resources)
    private val names = FileNameFormatter()
    private val apiService = ApiService(authStore)

    val paintingService = PaintingServiceImpl(retrofit.create(PaintingService::class.java), errors, PaintingMapper(names, apiService))
    val userRepository = UserRepositoryImpl(
        context, TimeProvider(), UserServiceImpl(UserMapper(), retrofit.create(UserService::class.java), errors, DateParser()), userCache,
    )
    val identity = IdentityRepositoryImpl(userRepository, IdentityServiceImpl(errors, retrofit.create(IdentityService::class.java)), authStore)
    val sketchRepository = SketchRepositoryImpl(sketchCache, SketchServiceImpl(retrofit.create(SketchService::class.java), errors, SketchMapper(names, apiService)))
    val isPremium = IsPremiumPlanEnabledUseCase(userRepository, billingStore)

    /**
     * Layer upload is shared by CreateSelsaViaUseCase and UploadPaintingsUseCase, and all three
     * use the same cache and file store as the repositories below.
     */
    private val layersUpload = UploadPaintingLayersUseCase(fileStore, paintingService, paintingCache, names)
    private val createSelsaVia = CreateSelsaViaUseCase(paintingService, fileStore, paintingCache, layersUpload, names)
    val uploadPaintings = UploadPaintingsUseCase(paintingCache, createSelsaVia, layersUpload)
    /**
     * A test WorkManager with a synchronous executor and a worker factory keyed by
     * PaintingSyncWorker's class name; it must exist before SyncController is built below.
     */
    val workManager: WorkManager = run {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
        Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor())
            .setWorkerFactory(t3.a_2(mapOf(PaintingSyncWorker::class.java.name to ed.a_2 {
                // Captures this instance's uploadPaintings, so work run here uploads through the
                // same cache, file store and backend that the tests inspect.
                t3.b_2 { context, parameters -> PaintingSyncWorker(context, parameters, uploadPaintings) }
            }))).build(),
        )
        WorkManager.getInstance(context)
    }

    /**
     * One tracker shared by the repository and the layer downloader, so tests can collect download
     * progress from it.
     */
    val progress = ProgressTracker()
    /**
     * SyncController over the test WorkManager is how saving a painting queues the upload work
     * that SyncWorkerTest runs.
     */
    val paintingRepository = PaintingRepositoryImpl(
        paintingCache, paintingService, progress, fileStore, SyncController(workManager), names,
        PaintingSession(paintingCache, createSelsaVia, PaintingDependencies(fileStore, paintingService, paintingCache, names)), Dispatchers.IO,
    )
    /**
     * paintingRepository fills two of the downloader's parameters.
     */
    val layerDownloader = PaintingLayerDownloader(fileStore, paintingRepository, progress, paintingRepository, names)
    val prepareToOpen = PreparePaintingToOpenUseCase(fileStore, layerDownloader, paintingRepository, names)

    /** A confirmed user of the stand-in, logged in through the app. */
    suspend fun loggedIn(email: String = "ann@example.com"): BackendStandIn.User {
        // The backend user is created with the same password used for the login. The returned
        // object lets tests change that user on the server side.
        val user = backend.addUser(email, "secret")
        identity.login(email, "secret")
        return user
    }

    override fun close() {
        backend.close()
        // Clearing the property keeps a later instance from being pointed at this closed backend.
        System.clearProperty(HostDataStore.BASE_URL_PROPERTY)
    }
}
