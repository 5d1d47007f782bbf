/*
 * Turns a two-argument size-change callback into a one-argument one by fixing the ToolGroup given
 * at construction: each call with a ToolSize forwards that size and the stored group to
 * onSizeChange.
 */
package app.painting.topbar;

import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.Icon.ToolGroup;

import rd.l_2;
import rd.p_2;

import sd.i_2;
import sd.k_2;

public final class TopBarSizeChangeHandler extends k_2 implements l_2 {

    public final p_2<ToolGroup.ToolSize, ToolGroup, fd.p_2> onSizeChange;

    public final ToolGroup state;

    public TopBarSizeChangeHandler(p_2<? super ToolGroup.ToolSize, ? super ToolGroup, fd.p_2> onSizeChange, ToolGroup toolCategory) {
        super(1);
        this.onSizeChange = (p_2<ToolGroup.ToolSize, ToolGroup, fd.p_2>) onSizeChange;
        this.state = toolCategory;
    }

    @Override
    public final Object X(Object obj) {
        ToolGroup.ToolSize toolSize = (ToolGroup.ToolSize) obj;
        i_2.f(toolSize, "size");
        // The same stored group goes with every size, so one handler serves exactly one tool
        // group.
        this.onSizeChange.L0(toolSize, this.state);
        return fd.p_2.a;
    }
}
