/*
 * Draws one navigation icon for a page. It loads the page's icon resource, picks the selected or
 * unselected tint, and passes both with a tap action to PainterIcon.renderStatic. The tap action
 * is a SelectPageTapAction held in the composer. It is rebuilt only when J reports a change to
 * onSelect or the page, or when f() returns the g0.j_2.a_2.a marker.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import app.dimens.BackgroundColors;
import app.image.PainterIcon;

import sd.k_2;

public final class MainNavigationItem extends k_2 implements rd.p_2 {
    public final MainViewModel.ViewState.PageItem page;
    public final boolean selected;
    public final rd.l_2<MainViewModel.ViewState.PageItem, fd.p_2> onSelect;

    public MainNavigationItem(final MainViewModel.ViewState.PageItem pageItem, final boolean isSelected, final rd.l_2<? super MainViewModel.ViewState.PageItem, fd.p_2> onSelectAction, final int changed) {
        super(2);
        page = pageItem;
        selected = isSelected;
        onSelect = (rd.l_2<MainViewModel.ViewState.PageItem, fd.p_2>) onSelectAction;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        g0.j_2 innerComposer = (g0.j_2) composer;
        // When the changed bits masked with 11 equal 2 and t() returns true, only y() runs and
        // nothing is drawn in this call.
        if ((((Number) changed).intValue() & 11) == 2 && innerComposer.t()) {
            innerComposer.y();
        } else {
            PainterIcon painter = PainterIcon.INSTANCE;
            MainViewModel.ViewState.PageItem item = page;
            z0.c_2 iconPainter = o1.b_2.a(item.getIconRes(), innerComposer);
            long background = BackgroundColors.iconBackground;
            long tint = selected ? BackgroundColors.selectedTint : BackgroundColors.unselectedTint;
            innerComposer.e(511388516);
            rd.l_2<MainViewModel.ViewState.PageItem, fd.p_2> onSelectFunction = this.onSelect;
            // The non-short-circuit | makes J run for both the callback and the page, even when
            // the first already reports a change.
            boolean changedSelect = innerComposer.J(onSelectFunction) | innerComposer.J(item);
            Object value = innerComposer.f();
            if (changedSelect || value == g0.j_2.a_2.a) {
                value = new SelectPageTapAction(onSelectFunction, item);
                innerComposer.D(value);
            }

            innerComposer.H();
            painter.renderStatic(null, iconPainter, background, tint, 0.0F, (rd.a_2) value, innerComposer, 64, 17);
        }
        return fd.p_2.a;
    }
}
