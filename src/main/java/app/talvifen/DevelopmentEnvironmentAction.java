/*
 * Row action for the Develop option in DeveloperOptionsDialog. C() passes
 * ApiEnvironment.DEVELOPMENT to the held view model's onSelectionChanged, mirroring
 * ProductionEnvironmentAction.
 */
package app.talvifen;

import app.model.ApiEnvironment;

import com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel;

import fd.p_2;

import sd.k_2;

public final class DevelopmentEnvironmentAction extends k_2 implements rd.a_2 {
    public final DeveloperOptionsViewModel model;

    public DevelopmentEnvironmentAction(DeveloperOptionsViewModel viewModel) {
        super(0);
        model = viewModel;
    }

    @Override
    public final Object C() {
        ApiEnvironment environment = ApiEnvironment.DEVELOPMENT;
        model.onSelectionChanged(environment);
        return p_2.a;
    }
}
