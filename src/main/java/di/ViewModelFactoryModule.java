package di;

import com.prirelia.glaze.GlazeActivity;

import java.util.Set;

public final class ViewModelFactoryModule extends BaseActivity {
  public final AppComponent2 module;

  public final AppComponent provider;

  public ViewModelFactoryModule(AppComponent2 module, AppComponent provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final zc.b_2 createFactory() {
    // Uses the same name set that viewModelClassNames returns.
    Set<String> set = viewModelClassNames();
    // Each call builds a new ComponentHolder, and it is not shared with provideFactory.
    return new zc.b_2(set, new ComponentHolder(this.module, this.provider));
  }

  @Override
  public final Set<String> viewModelClassNames() {
    // Names are plain strings, so the compiler does not check them. A view model that is renamed
    // or moved has to be updated here by hand.
    e.k_2 builder = new e.k_2(17, 10);
    builder.f("com.prirelia.painting.presentation.palette.ColorSelectionViewModel");
    builder.f("com.prirelia.core.presentation.creditsdialog.CreditsViewModel");
    builder.f("com.prirelia.dashboard.presentation.DashboardViewModel");
    builder.f("com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel");
    builder.f("com.prirelia.educationalsketches.presentation.EducationalSketchesViewModel");
    builder.f("com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel");
    builder.f("com.prirelia.glaze.GlazeViewModel");
    builder.f("com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel");
    builder.f("com.prirelia.onboarding.presentation.login.LoginViewModel");
    builder.f("com.prirelia.main.presentation.MainViewModel");
    builder.f("com.prirelia.mygallery.presentation.MyGalleryViewModel");
    builder.f("com.prirelia.main.presentation.myprofile.MyProfileViewModel");
    builder.f("com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel");
    builder.f("com.prirelia.selsavia.presentation.SelsaViaViewModel");
    builder.f("com.prirelia.painting.presentation.PaintingViewModel");
    builder.f("com.prirelia.onboarding.presentation.registration.RegistrationViewModel");
    builder.f("com.prirelia.painting.presentation.component.topbar.TopBarViewModel");
    return builder.h();
  }

  @Override
  public final ComponentHolder provideFactory() {
    // Returns a new holder on every call.
    return new ComponentHolder(this.module, this.provider);
  }

  @Override
  public final void inject(GlazeActivity instance) {
    // The navigator is fetched from navigatorProvider on each injection.
    instance.navigator = this.module.navigatorProvider.get();
  }
}
