/*
 * Stateless singleton whose C() returns WindowSizeDimens.compactDimens; WindowSizeDimens seeds
 * localDimens with it.
 */
package app.dimens;

import rd.a_2;

import sd.k_2;

public final class CompactDimensSupplier extends k_2 implements a_2 {

    public static final CompactDimensSupplier instance = new CompactDimensSupplier();

    public CompactDimensSupplier() {
        super(0);
    }

    @Override // rd.a_2
    public final Object C() {
        return WindowSizeDimens.compactDimens;
    }
}
