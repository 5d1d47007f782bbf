/*
 * Builds each view model the app can ask for and returns them in a map keyed by fully qualified
 * class name. Every binding is a SwitchingProvider that holds the app-level AppComponent2, this
 * component and an integer id. Its get() switches on that id to construct the object, taking
 * app-wide services from AppComponent2 and per-call objects from this component's helper methods.
 * Five bindings (coroutine scope, Measures, ProgressStepper, presets map and default PresetType)
 * are wrapped by dd.a_2.a, while the seventeen view-model providers are stored bare. Measures and
 * presets are parsed from JSON assets through adapters from component.moshi. The SavedStateHandle
 * given at construction reaches only PaintingViewModel.
 */
package di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prirelia.core.presentation.creditsdialog.CreditsViewModel;
import com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel;
import com.prirelia.dashboard.presentation.DashboardViewModel;
import com.prirelia.educationalsketches.presentation.EducationalSketchesViewModel;
import com.prirelia.glaze.GlazeViewModel;
import com.prirelia.main.presentation.MainViewModel;
import com.prirelia.main.presentation.myprofile.MyProfileViewModel;
import com.prirelia.mygallery.presentation.MyGalleryViewModel;
import com.prirelia.selsavia.presentation.SelsaViaViewModel;
import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel;
import com.prirelia.onboarding.presentation.login.LoginViewModel;
import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;
import com.prirelia.painting.presentation.PaintingViewModel;
import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel;
import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel;
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;
import com.prirelia.painting.rendering.Measures;
import com.prirelia.painting.rendering.Preset;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import account.AccountRepository;
import analytics.Analytics;
import app.io.FileNameFormatter;
import app.io.PaintingFileStore;
import app.io.ProgressTracker;
import app.painting.PaintingRenderer;
import app.painting.cache.CreateSelsaViaUseCase;
import app.painting.cache.PaintingDependencies;
import app.painting.cache.PaintingSession;
import app.painting.cache.UploadPaintingLayersUseCase;
import app.progress.ProgressStepper;
import app.session.SessionHolder;
import app.session.SessionManager;
import app.session.UserRepositoryHolder;
import appinfo.AppVersionUseCase;
import auth.session.CreatePaintingFromSketchUseCase;
import auth.session.SessionBundle;
import billing.BillingService;
import config.PaintingConfig;
import core.Dependencies;
import data.repository.PaintingRepositoryImpl;
import di2.DeletePaintingUseCase;
import di2.RepositoryHolder;
import di2.ServiceLocator;
import environment.EnvironmentRepository;
import mapper.PaintingMapper;
import navigation.NavigationDispatcher;
import network.ConnectivityChecker;
import palette.ColorPalette;
import presets.PresetType;
import repository.ColorRepository;
import storage.FileStorage;
import usecase.CanUserAddSelsaViaUseCase;
import usecase.ConfigRepository;
import usecase.EventTracker;
import usecase.IsPremiumPlanEnabledUseCase;
import usecase.LayerRepository;
import usecase.PaintingLayerDownloader;
import usecase.PasswordValidator;
import usecase.PreparePaintingToOpenUseCase;
import usecase.ResetPasswordUseCase;
import validation.EmailValidator;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.n1_2;
import kotlinx.coroutines.o0_2;
import kotlinx.coroutines.v1_2;

/**
 * A component whose lifetime is the lifetime of a {@code ViewModel}.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Read only by the PaintingViewModel binding (id 17); no other case uses it.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * App-level component. It supplies the navigator, billing, stores and repositories
   * shared across view models.
   */
  public final AppComponent2 component;

  /**
   * Id 1. Every view-model case, from 0 through 20, takes its scope from this provider.
   */
  public ed.a_2<d0_2> coroutineScope;

  /**
   * Id 2. Read by ColorSelectionViewModel's repository and palette, and by each PaintingConfig
   * built in createRenderer.
   */
  public ed.a_2<Measures> measuresProvider;

  /**
   * Id 5, yielding a ProgressStepper. It is passed to several view models and into every
   * PaintingRepositoryImpl and PaintingLayerDownloader.
   */
  public ed.a_2<ProgressStepper> paintingConfigProvider;

  /**
   * Id 21, yielding PresetType.CHALK_S; only TopBarViewModel reads it.
   */
  public ed.a_2<PresetType> paintingToolProvider;

  /**
   * Id 18, the map parsed from presets.json; a single PaintingViewModel build reads it twice.
   */
  public ed.a_2<Map<PresetType, Preset>> presetsProvider;

  /**
   * The view-model providers from here down are not wrapped by dd.a_2.a, so each get() runs its
   * constructor case again. Their ids are 0, 3, 4, 6 to 17, 19 and 20.
   */
  public SwitchingProvider colorSelectionViewModelProvider;

  public SwitchingProvider creditsViewModelProvider;

  public SwitchingProvider dashboardViewModelProvider;

  public SwitchingProvider developerOptionsViewModelProvider;

  public SwitchingProvider educationalSketchesViewModelProvider;

  public SwitchingProvider forgetPasswordViewModelProvider;

  public SwitchingProvider glazeViewModelProvider;

  public SwitchingProvider helpDialogViewModelProvider;

  public SwitchingProvider loginViewModelProvider;

  public SwitchingProvider mainViewModelProvider;

  public SwitchingProvider myGalleryViewModelProvider;

  public SwitchingProvider myProfileViewModelProvider;

  public SwitchingProvider navigationMenuPopupViewModelProvider;

  public SwitchingProvider selsaViaViewModelProvider;

  public SwitchingProvider paintingViewModelProvider;

  public SwitchingProvider registrationViewModelProvider;

  public SwitchingProvider topBarViewModelProvider;

  /**
   * Only creates providers and builds nothing. Every field must be assigned before any get() runs,
   * because each case reads its siblings through viewModelComponentImpl, and no get() is called
   * here.
   */
  public ViewModelComponentImpl(AppComponent2 component, AppComponent app,
      SavedStateHandle savedStateHandleParam) {
    this.component = component;

    this.savedStateHandle = savedStateHandleParam;
    // The wrapped bindings are set up first; ids 1, 2, 5, 21 and 18 are dependencies that other
    // cases read rather than view models.
    this.coroutineScope = dd.a_2.a(new SwitchingProvider<d0_2>(component, this, 1));
    this.measuresProvider = dd.a_2.a(new SwitchingProvider<Measures>(component, this, 2));
    this.paintingConfigProvider = dd.a_2.a(new SwitchingProvider<ProgressStepper>(component, this, 5));
    this.paintingToolProvider = dd.a_2.a(new SwitchingProvider<PresetType>(component, this, 21));
    this.presetsProvider = dd.a_2.a(new SwitchingProvider<Map<PresetType, Preset>>(component, this, 18));
    // Ids are fixed pairs with switch cases in SwitchingProvider.get: changing a number here
    // without changing the case would bind the wrong object.
    this.colorSelectionViewModelProvider = new SwitchingProvider<>(component, this, 0);
    this.creditsViewModelProvider = new SwitchingProvider<>(component, this, 3);
    this.dashboardViewModelProvider = new SwitchingProvider<>(component, this, 4);
    this.developerOptionsViewModelProvider = new SwitchingProvider<>(component, this, 6);
    this.educationalSketchesViewModelProvider = new SwitchingProvider<>(component, this, 7);
    this.forgetPasswordViewModelProvider = new SwitchingProvider<>(component, this, 8);
    this.glazeViewModelProvider = new SwitchingProvider<>(component, this, 9);
    this.helpDialogViewModelProvider = new SwitchingProvider<>(component, this, 10);
    this.loginViewModelProvider = new SwitchingProvider<>(component, this, 11);
    this.mainViewModelProvider = new SwitchingProvider<>(component, this, 12);
    this.myGalleryViewModelProvider = new SwitchingProvider<>(component, this, 13);
    this.myProfileViewModelProvider = new SwitchingProvider<>(component, this, 14);
    this.navigationMenuPopupViewModelProvider = new SwitchingProvider<>(component, this, 15);
    this.selsaViaViewModelProvider = new SwitchingProvider<>(component, this, 16);
    this.paintingViewModelProvider = new SwitchingProvider<>(component, this, 17);
    this.registrationViewModelProvider = new SwitchingProvider<>(component, this, 19);
    this.topBarViewModelProvider = new SwitchingProvider<>(component, this, 20);
  }

  /**
   * Builds a new map on every call with seventeen entries, one per view-model provider field. The
   * keys are literal class-name strings and are not checked against the classes.
   */
  @Override
  public final Map<String, ed.a_2<ViewModel>> a() {
    androidx.lifecycle.s_2 mapBuilder = new androidx.lifecycle.s_2(0);
    Map map = mapBuilder.a;
    // Each value is the provider itself, not a built view model, so nothing is constructed until a
    // caller asks that provider for its object.
    map.put("com.prirelia.painting.presentation.palette.ColorSelectionViewModel", colorSelectionViewModelProvider);
    map.put("com.prirelia.core.presentation.creditsdialog.CreditsViewModel", creditsViewModelProvider);
    map.put("com.prirelia.dashboard.presentation.DashboardViewModel", dashboardViewModelProvider);
    map.put("com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel", developerOptionsViewModelProvider);
    map.put("com.prirelia.educationalsketches.presentation.EducationalSketchesViewModel", educationalSketchesViewModelProvider);
    map.put("com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel", forgetPasswordViewModelProvider);
    map.put("com.prirelia.glaze.GlazeViewModel", glazeViewModelProvider);
    map.put("com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel", helpDialogViewModelProvider);
    map.put("com.prirelia.onboarding.presentation.login.LoginViewModel", loginViewModelProvider);
    map.put("com.prirelia.main.presentation.MainViewModel", mainViewModelProvider);
    map.put("com.prirelia.mygallery.presentation.MyGalleryViewModel", myGalleryViewModelProvider);
    map.put("com.prirelia.main.presentation.myprofile.MyProfileViewModel", myProfileViewModelProvider);
    map.put("com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel", navigationMenuPopupViewModelProvider);
    map.put("com.prirelia.selsavia.presentation.SelsaViaViewModel", selsaViaViewModelProvider);
    map.put("com.prirelia.painting.presentation.PaintingViewModel", paintingViewModelProvider);
    map.put("com.prirelia.onboarding.presentation.registration.RegistrationViewModel", registrationViewModelProvider);
    map.put("com.prirelia.painting.presentation.component.topbar.TopBarViewModel", topBarViewModelProvider);
    // Callers get an unmodifiable view, so they cannot add or remove bindings.
    return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
  }

  /**
   * One class serves every binding: id picks the case in get(), and the two component references
   * supply that case's dependencies. Holding viewModelComponentImpl lets a case reach the wrapped
   * sibling providers and helper methods.
   */
  public static final class SwitchingProvider<T> implements ed.a_2<T> {
    public final AppComponent2 component;

    public final ViewModelComponentImpl viewModelComponentImpl;

    public final int id;

    public SwitchingProvider(AppComponent2 component, ViewModelComponentImpl viewModelComponentImpl,
        int id) {
      this.component = component;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
    }

    /**
     * Builds the object for id on every call. Inputs come from wrapped sibling providers, from
     * AppComponent2 providers, or from helper methods that create new instances each time. The
     * result is cast unchecked to T, so a provider whose type argument does not match its id fails
     * only where the value is used.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Checked exceptions such as the IOException of the asset loading are rethrown unchanged.
      try {
        switch (id) {
          case 0: // ColorSelectionViewModel
          // Measures is requested twice, once for ColorRepository and once for ColorPalette.
          return (T) new ColorSelectionViewModel(viewModelComponentImpl.coroutineScope.get(), new ColorRepository(viewModelComponentImpl.measuresProvider.get()), new ColorPalette(viewModelComponentImpl.measuresProvider.get()));

          case 1: // coroutine scope shared by the view models
          {
            n1_2 dispatcher = kotlinx.coroutines.internal.l_2.a.E0();
            androidx.activity.r_2.C(dispatcher);
            // A new v1_2 is built each time this case runs and is joined with the dispatcher
            // obtained above to form the scope's context.
            return (T) a.f_2.i(jd.f_2.a_2.a(dispatcher, new v1_2(null)));
          }

          case 2: // Measures read from measures.json
          {
            // The application context comes from AppComponent2's applicationModule.
            Context context = component.applicationModule.a;
            androidx.activity.r_2.C(context);
            z9.d0_2 moshi = component.moshi.get();
            // The adapter is asked for the Measures class, so the asset's top-level JSON must
            // describe a single Measures object.
            z9.t_2 adapter = moshi.a(Measures.class);
            // The asset is opened each time this case runs. If it is missing, the IOException from
            // open reaches the caller unchanged through sneakyThrow.
            InputStream stream = context.getAssets().open("measures.json");
            Measures measures = (Measures) adapter.b(new z9.x_2(new ah.r_2(e1.c_2.N0(stream))));
            // A null parse result is rejected here, so a null Measures never reaches a PaintingConfig.
            if (measures == null) {
              throw new IllegalStateException();
            }
            return (T) measures;
          }

          case 3: // CreditsViewModel
          return (T) new CreditsViewModel(viewModelComponentImpl.coroutineScope.get(), new AppVersionUseCase(component.applicationModule.a));

          case 4: // DashboardViewModel
          // One call builds five PaintingRepositoryImpl instances: one per RepositoryHolder, one
          // passed directly to PreparePaintingToOpenUseCase, and two inside its
          // PaintingLayerDownloader. None of these arguments share an engine.
          return (T) new DashboardViewModel(component.navigatorProvider.get(), viewModelComponentImpl.coroutineScope.get(), new RepositoryHolder(viewModelComponentImpl.createPaintingEngine()), new PreparePaintingToOpenUseCase(viewModelComponentImpl.component.createConfigStore(), viewModelComponentImpl.createStrokeRecorder(), viewModelComponentImpl.createPaintingEngine(), new FileNameFormatter()), viewModelComponentImpl.paintingConfigProvider.get(), new FileStorage(viewModelComponentImpl.component.createConfigStore(), new FileNameFormatter()), viewModelComponentImpl.createSketchRepository(), new RepositoryHolder(viewModelComponentImpl.createPaintingEngine()), ViewModelComponentImpl.providePreferences(viewModelComponentImpl));

          case 5: // ProgressStepper
          // The ProgressStepper binding always yields ProgressTracker.
          // paintingConfigProvider holds this id.
          return (T) new ProgressTracker();

          case 6: // DeveloperOptionsViewModel
          // EnvironmentRepository gets the application context and the clientConfig value from
          // AppComponent2.
          return (T) new DeveloperOptionsViewModel(viewModelComponentImpl.coroutineScope.get(), new EnvironmentRepository(component.applicationModule.a, viewModelComponentImpl.component.clientConfig.get()));

          case 7: // EducationalSketchesViewModel
          // SessionBundle takes both AppComponent2.createSketchRepository and this component's
          // createSketchRepository; these are two different methods.
          // CreatePaintingFromSketchUseCase receives two separate engines plus a
          // PaintingLayerDownloader that holds two more.
          return (T) new EducationalSketchesViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get(), new CreatePaintingFromSketchUseCase(viewModelComponentImpl.component.createConfigStore(), viewModelComponentImpl.createPaintingEngine(), viewModelComponentImpl.createPaintingEngine(), viewModelComponentImpl.createStrokeRecorder(), new FileNameFormatter()), new CanUserAddSelsaViaUseCase(viewModelComponentImpl.createPaintingEngine(), viewModelComponentImpl.createSketchRepository()), viewModelComponentImpl.paintingConfigProvider.get(), ViewModelComponentImpl.providePreferences(viewModelComponentImpl), new SessionBundle(AppComponent2.createSketchRepository(viewModelComponentImpl.component), viewModelComponentImpl.createSketchRepository()), new ConnectivityChecker(component.applicationModule.a), new auth.session.SessionHolder(AppComponent2.createSketchRepository(viewModelComponentImpl.component)));

          case 8: // ForgetPasswordViewModel
          // ResetPasswordUseCase wraps a new identity repository from
          // AppComponent2.createIdentityRepository.
          return (T) new ForgetPasswordViewModel(viewModelComponentImpl.coroutineScope.get(), new EmailValidator(), new ResetPasswordUseCase(AppComponent2.createIdentityRepository(viewModelComponentImpl.component)));

          case 9: // GlazeViewModel
          // GlazeViewModel is the only case here that builds a Dependencies, from AppComponent2's
          // appPreferences.
          return (T) new GlazeViewModel(viewModelComponentImpl.coroutineScope.get(), new Dependencies(viewModelComponentImpl.component.appPreferences.get()), new AccountRepository(AppComponent2.createIdentityRepository(viewModelComponentImpl.component)), component.navigatorProvider.get());

          case 10: // HelpDialogViewModel
          return (T) new HelpDialogViewModel(viewModelComponentImpl.coroutineScope.get());

          case 11: // LoginViewModel
          // The identity repository passed here is created for this view model alone;
          // RegistrationViewModel calls createIdentityRepository separately.
          return (T) new LoginViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get(), AppComponent2.createIdentityRepository(viewModelComponentImpl.component), ViewModelComponentImpl.provideSession(viewModelComponentImpl), viewModelComponentImpl.createSketchRepository());

          case 12: // MainViewModel
          // This SessionManager gets its own PaintingRepositoryImpl and identity repository.
          // MyProfileViewModel builds another SessionManager the same way, so the two never share
          // one.
          return (T) new MainViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get(), new SessionManager(viewModelComponentImpl.component.createConfigStore(), AppComponent2.createIdentityRepository(viewModelComponentImpl.component), AppComponent2.createUnauthorizedListeners(viewModelComponentImpl.component), viewModelComponentImpl.createPaintingEngine()), new painting.PaintingSession());

          case 13: // MyGalleryViewModel
          // One call builds eight PaintingRepositoryImpl instances. Four go to RepositoryHolder
          // objects, one of them inside ServiceLocator; one goes to DeletePaintingUseCase; three
          // sit under PreparePaintingToOpenUseCase, including its PaintingLayerDownloader.
          return (T) new MyGalleryViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get(), viewModelComponentImpl.paintingConfigProvider.get(), new RepositoryHolder(viewModelComponentImpl.createPaintingEngine()), new ServiceLocator(new RepositoryHolder(viewModelComponentImpl.createPaintingEngine()), new FileNameFormatter(), viewModelComponentImpl.component.createConfigStore()), new DeletePaintingUseCase(new FileNameFormatter(), viewModelComponentImpl.createPaintingEngine(), viewModelComponentImpl.component.createConfigStore()), new RepositoryHolder(viewModelComponentImpl.createPaintingEngine()), new ConnectivityChecker(component.applicationModule.a), new PaintingMapper(new FileNameFormatter(), new app.http.ApiService(viewModelComponentImpl.component.appPreferences.get())), new PreparePaintingToOpenUseCase(viewModelComponentImpl.component.createConfigStore(), viewModelComponentImpl.createStrokeRecorder(), viewModelComponentImpl.createPaintingEngine(), new FileNameFormatter()), new FileStorage(viewModelComponentImpl.component.createConfigStore(), new FileNameFormatter()), new RepositoryHolder(viewModelComponentImpl.createPaintingEngine()), ViewModelComponentImpl.providePreferences(viewModelComponentImpl));

          case 14: // MyProfileViewModel
          // SessionHolder here is app.session.SessionHolder, a different class from the
          // auth.session.SessionHolder used in case 7. The billing service and preferences store
          // come from AppComponent2 providers.
          return (T) new MyProfileViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get(), new SessionManager(viewModelComponentImpl.component.createConfigStore(), AppComponent2.createIdentityRepository(viewModelComponentImpl.component), AppComponent2.createUnauthorizedListeners(viewModelComponentImpl.component), viewModelComponentImpl.createPaintingEngine()), ViewModelComponentImpl.providePreferences(viewModelComponentImpl), new UserRepositoryHolder(viewModelComponentImpl.component.preferencesStore.get()), new SessionHolder(AppComponent2.createIdentityRepository(viewModelComponentImpl.component)), new EventTracker(), new ConfigRepository(), viewModelComponentImpl.createSketchRepository(), component.billingService.get());

          case 15: // NavigationMenuPopupViewModel
          return (T) new NavigationMenuPopupViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get());

          case 16: // SelsaViaViewModel
          // createSketchRepository runs twice, once inside CanUserAddSelsaViaUseCase and once
          // directly, giving two separate IsPremiumPlanEnabledUseCase instances.
          return (T) new SelsaViaViewModel(viewModelComponentImpl.coroutineScope.get(), component.navigatorProvider.get(), component.billingService.get(), new CanUserAddSelsaViaUseCase(viewModelComponentImpl.createPaintingEngine(), viewModelComponentImpl.createSketchRepository()), viewModelComponentImpl.createSketchRepository(), ViewModelComponentImpl.providePreferences(viewModelComponentImpl));

          case 17: // PaintingViewModel
          {
            // This is the only case that reads savedStateHandle, the handle passed to this
            // component's constructor.
            SavedStateHandle handle = viewModelComponentImpl.savedStateHandle;
            d0_2 scope = viewModelComponentImpl.coroutineScope.get();
            ProgressStepper progressStepper = viewModelComponentImpl.paintingConfigProvider.get();
            // The presets are requested twice, here and for PaintingRenderer. Both requests go
            // through presetsProvider.
            Map<PresetType, Preset> presets = viewModelComponentImpl.presetsProvider.get();
            // Local names do not match their types: savePaintingUseCase is a LayerRepository,
            // preferences a PaintingRepositoryImpl, analyticsTracker a BillingService and renderer
            // a PaintingConfig. The constructor call below relies only on argument position.
            LayerRepository savePaintingUseCase = new LayerRepository(viewModelComponentImpl.component.createConfigStore(), new FileNameFormatter());
            // The painting source is a PaintingRepositoryImpl of its own.
            PaintingRepositoryImpl preferences = viewModelComponentImpl.createPaintingEngine();
            NavigationDispatcher navigator = component.navigatorProvider.get();
            BillingService analyticsTracker = component.billingService.get();
            Context context = viewModelComponentImpl.component.applicationModule.a;
            androidx.activity.r_2.C(context);
            // A new PaintingConfig, whose Measures comes through measuresProvider like every other
            // one.
            PaintingConfig renderer = viewModelComponentImpl.createRenderer();
            // PaintingRenderer gets its own PaintingRepositoryImpl, separate from preferences.
            PaintingRepositoryImpl paintingEngine = viewModelComponentImpl.createPaintingEngine();
            // The renderer takes the application context, a separate engine, the PaintingConfig
            // and a second read of presetsProvider.
            PaintingRenderer canvasController = new PaintingRenderer(context, paintingEngine, renderer, viewModelComponentImpl.presetsProvider.get());
            return (T) new PaintingViewModel(handle, scope, progressStepper, presets, savePaintingUseCase, preferences, navigator, analyticsTracker, canvasController);
          }

          case 18: // Map<PresetType, Preset> read from presets.json
          {
            Context context = component.applicationModule.a;
            androidx.activity.r_2.C(context);
            z9.d0_2 moshi = component.moshi.get();
            // The adapter is built for Map<String, Preset>, so the keys arrive as the raw
            // configuration names written in presets.json.
            z9.t_2 adapter = moshi.b(z9.h0_2.d(Map.class, String.class, Preset.class));
            InputStream stream = context.getAssets().open("presets.json");
            Map map = (Map) adapter.b(new z9.x_2(new ah.r_2(e1.c_2.N0(stream))));
            // As with Measures, a null parse result is rejected before any conversion.
            if (map == null) {
              throw new IllegalStateException();
            }
            // The list is presized to the number of parsed entries, since each entry adds exactly
            // one pair.
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
              String key = (String) entry.getKey();
              PresetType presetType = null;
              // Linear search over every PresetType value. The first candidate for which
              // sd.i_2.a(configurationName, key) returns true is taken, so constant order decides
              // between candidates that both match.
              for (PresetType candidate : PresetType.values()) {
                if (sd.i_2.a(candidate.configurationName, key)) {
                  presetType = candidate;
                  break;
                }
              }
              // configurations without a matching tool are kept as unsupported
              if (presetType == null) {
                presetType = PresetType.NOT_SUPPORTED_PAINTING_TOOL;
              }
              // Each pair joins the resolved PresetType with the Preset parsed for that key.
              list.add(new fd.h_2(presetType, entry.getValue()));
            }
            // The pair list goes to gd.h0_2.D1, and its result is returned as the presets map.
            return (T) gd.h0_2.D1(list);
          }

          case 19: // RegistrationViewModel
          // Like LoginViewModel, it receives its own Analytics from provideSession and a new
          // identity repository.
          return (T) new RegistrationViewModel(viewModelComponentImpl.coroutineScope.get(), AppComponent2.createIdentityRepository(viewModelComponentImpl.component), new EmailValidator(), new PasswordValidator(), ViewModelComponentImpl.provideSession(viewModelComponentImpl));

          case 20: // TopBarViewModel
          // The tool passed here is the CHALK_S from id 21.
          return (T) new TopBarViewModel(viewModelComponentImpl.coroutineScope.get(), viewModelComponentImpl.createSketchRepository(), viewModelComponentImpl.paintingToolProvider.get(), component.billingService.get());

          case 21: // default PresetType
          return (T) PresetType.CHALK_S;

          // Any id outside 0 to 21 ends here, and the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    }

    /**
     * Casting to the type variable T lets a checked Throwable escape without a throws clause on
     * get(), because the cast is unchecked and the original object is thrown as is. The
     * RuntimeException return type is never produced; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Two distinct PaintingRepositoryImpl instances are passed, each built by its own createPaintingEngine
   * call.
   */
  public final PaintingLayerDownloader createStrokeRecorder() {
    // Each call also builds a new FileNameFormatter and asks AppComponent2 for a config store. The
    // ProgressStepper comes from paintingConfigProvider.
    return new PaintingLayerDownloader(component.createConfigStore(), createPaintingEngine(), paintingConfigProvider.get(), createPaintingEngine(), new FileNameFormatter());
  }

  /**
   * Builds a new IsPremiumPlanEnabledUseCase on every call from AppComponent2's preferences store
   * and billing data store. It is a different method from the static
   * AppComponent2.createSketchRepository.
   */
  public final IsPremiumPlanEnabledUseCase createSketchRepository() {
    return new IsPremiumPlanEnabledUseCase(component.preferencesStore.get(), component.billingDataStore.get());
  }

  /**
   * Each call returns a new PaintingConfig, and all of them read Measures through measuresProvider.
   */
  public final PaintingConfig createRenderer() {
    // Called only from the PaintingViewModel case, which builds one renderer per view model.
    return new PaintingConfig(measuresProvider.get());
  }

  /**
   * Every call builds a new PaintingRepositoryImpl. Only its arguments come from shared providers.
   */
  public final PaintingRepositoryImpl createPaintingEngine() {
    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = o0_2.b;
    androidx.activity.r_2.C(ioDispatcher);
    // One call runs createConfigStore and createPaintingRepository four times each and
    // pageCache.get() four times. It also creates four FileNameFormatter objects and one each of
    // PaintingSession, CreateSelsaViaUseCase, UploadPaintingLayersUseCase and
    // PaintingDependencies.
    return new PaintingRepositoryImpl(component.pageCache.get(), component.createPaintingRepository(), paintingConfigProvider.get(), component.createConfigStore(), component.workManager.get(), new FileNameFormatter(), new PaintingSession(component.pageCache.get(), new CreateSelsaViaUseCase(component.createPaintingRepository(), component.createConfigStore(), component.pageCache.get(), new UploadPaintingLayersUseCase(component.createConfigStore(), component.createPaintingRepository(), component.pageCache.get(), new FileNameFormatter()), new FileNameFormatter()), new PaintingDependencies(component.createConfigStore(), component.createPaintingRepository(), component.pageCache.get(), new FileNameFormatter())), ioDispatcher);
  }

  /**
   * The shared user repository.
   */
  public static domain.UserRepository providePreferences(ViewModelComponentImpl viewModelComponentImpl) {
    // Despite its name, returns the domain.UserRepository from AppComponent2's preferencesStore.
    // The same provider also backs createSketchRepository and the UserRepositoryHolder of
    // MyProfileViewModel.
    return viewModelComponentImpl.component.preferencesStore.get();
  }

  /**
   * Each call creates a new Analytics.
   */
  public static Analytics provideSession(ViewModelComponentImpl viewModelComponentImpl) {
    // The LoginViewModel and RegistrationViewModel cases call this, so each of those view models
    // holds its own Analytics.
    return new Analytics();
  }
}
