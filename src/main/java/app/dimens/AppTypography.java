/*
 * Builds the text styles once, in a static initializer, from two bundled font resources,
 * R.font.roboto and R.font.manrope. Twelve styles go in a fixed order to one f3_2, which is
 * exposed as typography. Two further Roboto styles are exposed directly, along with two aliases of
 * them.
 */
package app.dimens;

import a0.a_2;

import androidx.activity.r_2;

import com.prirelia.glaze.R;

import e0.f3_2;

import gd.m_2;

import r1.a0_2;

import w1.k_2;
import w1.z_2;

public final class AppTypography {

    public static final f3_2 typography;

    public static final a0_2 smallTextStyle;

    public static final a0_2 mediumTextStyle;

    public static final a0_2 labelStyle;

    public static final a0_2 captionStyle;

    static {
        k_2[] robotoFonts = {r_2.d(R.font.roboto)};
        w1.r_2 roboto = new w1.r_2(m_2.P1(robotoFonts));
        w1.r_2 manrope = new w1.r_2(m_2.P1(new k_2[]{r_2.d(R.font.manrope)}));
        // The Manrope styles step from 32 down to 14 with line heights 40, 32, 26, 22 and 22, and
        // each passes the same weight z_2.q and spacing argument 0.5.
        a0_2 manrope32 = new a0_2(0L, a_2.J(32), z_2.q, null, manrope, a_2.I(0.5d), null, null, a_2.J(40), 196441);
        a0_2 manrope24 = new a0_2(0L, a_2.J(24), z_2.q, null, manrope, a_2.I(0.5d), null, null, a_2.J(32), 196441);
        a0_2 manrope20 = new a0_2(0L, a_2.J(20), z_2.q, null, manrope, a_2.I(0.5d), null, null, a_2.J(26), 196441);
        a0_2 manrope16 = new a0_2(0L, a_2.J(16), z_2.q, null, manrope, a_2.I(0.5d), null, null, a_2.J(22), 196441);
        a0_2 manrope14 = new a0_2(0L, a_2.J(14), z_2.q, null, manrope, a_2.I(0.5d), null, null, a_2.J(22), 196441);
        z_2 bodyWeight = z_2.o;
        // Only the Roboto style at 14 leaves its weight null, and it passes 196445 where every
        // other style passes 196441.
        f3_2 appTypography = new f3_2(new a0_2(0L, a_2.J(12), bodyWeight, null, roboto, a_2.I(0.5d), null, null, a_2.J(20), 196441), manrope32, manrope24, manrope20, manrope16, manrope14, new a0_2(0L, a_2.J(20), bodyWeight, null, roboto, a_2.I(0.5d), null, null, a_2.J(24), 196441), new a0_2(0L, a_2.J(16), bodyWeight, null, roboto, a_2.I(0.5d), null, null, a_2.J(24), 196441), new a0_2(0L, a_2.J(14), bodyWeight, null, roboto, a_2.I(0.5d), null, null, a_2.J(16), 196441), new a0_2(0L, a_2.J(16), z_2.q, null, roboto, a_2.I(0.5d), null, null, a_2.J(24), 196441), new a0_2(0L, a_2.J(14), null, null, roboto, a_2.I(0.5d), null, null, a_2.J(24), 196445), new a0_2(0L, a_2.J(12), z_2.q, null, manrope, a_2.I(0.5d), null, null, a_2.J(20), 196441), 259);
        typography = appTypography;
        smallTextStyle = new a0_2(0L, a_2.J(12), bodyWeight, null, roboto, a_2.I(0.5d), null, null, a_2.J(20), 196441);
        mediumTextStyle = new a0_2(0L, a_2.J(14), z_2.p, null, roboto, a_2.I(0.5d), null, null, a_2.J(24), 196441);
        // labelStyle and captionStyle point to the same instances as mediumTextStyle and
        // smallTextStyle, so each pair is equal by reference.
        labelStyle = mediumTextStyle;
        captionStyle = smallTextStyle;
    }
}
