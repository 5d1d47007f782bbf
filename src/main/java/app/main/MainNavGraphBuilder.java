/*
 * Builds the main navigation graph inside the scope passed to X. For each route it wraps a page
 * slot bound to the shared view model with n0.b_2.c, hands that to a route-content object, and
 * registers the result on the scope with f6.e_2.a. The dashboard, selsaVia and myGallery content
 * objects receive the navigation controller, and the educational one does not. Only the selsaVia
 * content also gets a background-change callback.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import app.dashboard.DashboardRouteContent;
import app.export.ExportContent;
import app.navigation2.PremiumRouteContent;
import app.sketches.EducationalSketchesRouteContent;

import z3.j0_2;
import z3.l0_2;

/**
 * Registers the four main destinations under the literal routes "dashboard", "selsaVia",
 * "myGallery" and "educationalSketches".
 */
public final class MainNavGraphBuilder extends sd.k_2 implements rd.l_2 {
    public final l0_2 navController;
    public final MainViewModel viewModel;

    public MainNavGraphBuilder(l0_2 navigationController, MainViewModel model) {
        super(1);
        navController = navigationController;
        viewModel = model;
    }

    @Override
    public final Object X(Object value) {
        // The argument must be a j0_2 scope; any other object fails this cast with
        // ClassCastException.
        j0_2 scope = (j0_2) value;
        sd.i_2.f(scope, "$this$AnimatedNavHost");
        MainViewModel viewModel = this.viewModel;
        n0.a_2 dashboard = n0.b_2.c(829532194, new MainPageSlotOne(viewModel), true);
        l0_2 navController = this.navController;
        String dashboardRoute = "dashboard";
        sd.i_2.f(navController, "navController");
        f6.e_2.a(scope, dashboardRoute, null, null, null, n0.b_2.c(372720592, new DashboardRouteContent(dashboard, navController), true), 126);
        // One BackgroundChangedReference is made per X call and goes only to PremiumRouteContent.
        // Background choices there therefore update the same view model that every slot in this
        // graph is given.
        BackgroundChangedReference backgroundChanged = new BackgroundChangedReference(viewModel);
        n0.a_2 selsaVia = n0.b_2.c(1727714289, new MainPageSlotTwo(viewModel), true);
        String selsaViaRoute = "selsaVia";
        f6.e_2.a(scope, selsaViaRoute, null, null, null, n0.b_2.c(-71526643, new PremiumRouteContent(selsaVia, navController, backgroundChanged), true), 126);
        n0.a_2 myGallery = n0.b_2.c(-560493420, new MainPageSlotThree(viewModel), true);
        String myGalleryRoute = "myGallery";
        f6.e_2.a(scope, myGalleryRoute, null, null, null, n0.b_2.c(-1073817410, new ExportContent(myGallery, navController), true), 126);
        n0.a_2 educational = n0.b_2.c(-406755844, new MainPageSlotFour(viewModel), true);
        String educationalRoute = "educationalSketches";
        f6.e_2.a(scope, educationalRoute, null, null, null, n0.b_2.c(1862458852, new EducationalSketchesRouteContent(educational), true), 126);
        return fd.p_2.a;
    }
}
