/*
 * Binds one tool size to a selection callback, so that invoking C passes that size to the
 * callback's X. toolSizeContent creates one per size in its row and hands it to toolSizeItem as
 * the click action.
 */
package app.painting.topbar;

import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState;

import fd.p_2;

import rd.l_2;

import sd.k_2;

public final class ToolSizeSelectLambda extends k_2 implements rd.a_2 {
    public final l_2<ViewState.Icon.ToolGroup.ToolSize, p_2> $onSelect;
    public final ViewState.Icon.ToolGroup.ToolSize $tool;

    public ToolSizeSelectLambda(l_2<? super ViewState.Icon.ToolGroup.ToolSize, p_2> onSelect, ViewState.Icon.ToolGroup.ToolSize toolSize) {
        super(0);
        this.$onSelect = (l_2<ViewState.Icon.ToolGroup.ToolSize, p_2>) onSelect;
        this.$tool = toolSize;
    }

    @Override
    public final Object C() {
        this.$onSelect.X(this.$tool);
        return p_2.a;
    }
}
