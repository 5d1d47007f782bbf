/*
 * Captures every argument of one TopBarPopupsKt.toolSizeContent call so the same call can be made
 * again later. toolSizeContent builds one at its end and stores it in the d field of the scope
 * returned by composer.Z(), and L0 repeats the call with whatever composer it is handed.
 */
package app.painting.topbar;

import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState;

import g0.j_2;

import java.util.List;

import rd.l_2;
import rd.p_2;

import sd.k_2;

public final class ToolSizeContentRecomposeLambda extends k_2 implements p_2 {
    public final int $$changed;
    public final String $description;
    public final boolean $isInfoExpanded;
    public final String $label;
    public final rd.a_2<fd.p_2> $onInfoIconClicked;
    public final l_2<ViewState.Icon.ToolGroup.ToolSize, fd.p_2> $onToolSizeChanged;
    public final List<ViewState.Icon.ToolGroup.ToolSize> $paintingToolSizes;
    public final ViewState.Icon.ToolGroup.ToolSize $selectedPaintingToolSize;

    /**
     * The wildcard list and the callback are cast unchecked to the exact field types, and 2 is
     * passed to the superclass constructor.
     */
    public ToolSizeContentRecomposeLambda(String label, String description, boolean isInfoExpanded, ViewState.Icon.ToolGroup.ToolSize toolSize, List<? extends ViewState.Icon.ToolGroup.ToolSize> list, l_2<? super ViewState.Icon.ToolGroup.ToolSize, fd.p_2> onToolSizeChanged, rd.a_2<fd.p_2> onInfoIconClicked, int changed) {
        super(2);
        this.$label = label;
        this.$description = description;
        this.$isInfoExpanded = isInfoExpanded;
        this.$selectedPaintingToolSize = toolSize;
        this.$paintingToolSizes = (List<ViewState.Icon.ToolGroup.ToolSize>) list;
        this.$onToolSizeChanged = (l_2<ViewState.Icon.ToolGroup.ToolSize, fd.p_2>) onToolSizeChanged;
        this.$onInfoIconClicked = onInfoIconClicked;
        this.$$changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Number) changedArg).intValue();
        // The saved flags get bit 0 ORed in before going through f7.a_2.F1, so stored flags of 8
        // are passed on as 9. Every other argument is the captured value from the first call.
        TopBarPopupsKt.toolSizeContent(this.$label, this.$description, this.$isInfoExpanded, this.$selectedPaintingToolSize, this.$paintingToolSizes, this.$onToolSizeChanged, this.$onInfoIconClicked, composer, f7.a_2.F1(this.$$changed | 1));
        return fd.p_2.a;
    }
}
