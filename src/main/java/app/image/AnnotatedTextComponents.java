/*
 * Builds composable text elements from AnnotatedTextPart values. AnnotatedTextParts flattens the
 * parts into one string. Parts with an action get a span in the annotation colour, tagged with
 * their own text. A TextClickHandler maps a clicked character offset back to a part by that tag
 * and runs its action, or onTextClick otherwise. AnnotatedText wraps one part and forwards to
 * AnnotatedTextParts, and SizeLabel formats a width, height and unit name into one label. Each
 * method derives a dirty mask from changed and defaults, fills omitted arguments, emits its
 * content, then registers a lambda that repeats the same call.
 */
package app.image;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.m2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.UnitOfMeasure;

/**
 * Holds no state; AnnotatedTextParts reaches AppendStyledText through INSTANCE, so no other
 * instance is needed.
 */
public final class AnnotatedTextComponents {
    public static final AnnotatedTextComponents INSTANCE = new AnnotatedTextComponents();

    /**
     * One piece of text with an optional click action; a null action marks plain text. Equality
     * and hashCode use both fields, yet TextClickHandler looks parts up by text alone, so among
     * parts sharing a text only the first one's action can fire.
     */
    public static final class AnnotatedTextPart {
        public final String text;
        public final Function0<Unit> action;

        public AnnotatedTextPart() {
            throw null;
        }

        public AnnotatedTextPart(String text, Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.action = action;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnnotatedTextPart)) {
                return false;
            }
            AnnotatedTextPart annotatedTextPart = (AnnotatedTextPart) obj;
            return Intrinsics.areEqual(this.text, annotatedTextPart.text) && Intrinsics.areEqual(this.action, annotatedTextPart.action);
        }

        @Override
        public final int hashCode() {
            // A null action adds 0, so a plain part hashes to text.hashCode() * 31.
            int rc = this.text.hashCode() * 31;
            Function0<Unit> function0 = this.action;
            return rc + (function0 == null ? 0 : function0.hashCode());
        }

        @Override
        public final String toString() {
            return "AnnotatedTextPart(text=" + this.text + ", annotatedAction=" + this.action + ")";
        }
    }

    /**
     * Displays a single annotated text part by passing it to {@link #AnnotatedTextParts}.
     *
     * @param text the text part to display.
     * @param modifier the modifier to be applied to the text element.
     * @param textStyle the text style to apply to the text.
     * @param textColor the color of text without an action.
     * @param annotationColor the color of text with an action.
     */
    public final void AnnotatedText(AnnotatedTextPart text, androidx.compose.ui.e_2 modifier, r1.a0_2 textStyle, long textColor, long annotationColor, g0.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        g0.k_2 composerImpl = composer.q(-1890574036);
        // The changed mask packs three bits per parameter above bit 0: text 14, modifier 112,
        // textStyle 896, textColor 7168, annotationColor 57344 and the receiver 458752. A slot
        // that arrives as zero is filled with 4 when composerImpl.J returns true for the argument,
        // else 2; a set bit in defaults marks an omitted argument.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.J(text) ? 4 : 2) | changed : changed;
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.J(modifier) ? 32 : 16;
        }
        r1.a0_2 resolvedStyle = textStyle;
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.J(textStyle) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.j(textColor) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && composerImpl.j(annotationColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.J(this) ? 131072 : 65536;
        }
        // 74898 is 2 in each of the six slots (2+16+128+1024+8192+65536), and 374491 keeps bit 0
        // plus the low and high bit of every slot, so the body is skipped only when each slot has
        // its low bit set and high bit clear and composerImpl.t also returns true.
        if ((374491 & dirty) == 74898 && composerImpl.t()) {
            composerImpl.y();
        } else {
            composerImpl.B0();
            // When bit 0 of changed is set and composerImpl.d0 returns false, the passed values
            // are kept and only the slots of defaulted arguments are cleared; otherwise omitted
            // arguments are replaced below.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.y();
                if ((defaults & 4) != 0) {
                    // -897 is ~896 and clears the textStyle slot; -7169 and -57345 do the same for
                    // the textColor and annotationColor slots.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    // An omitted modifier becomes the same value AnnotatedTextParts falls back to.
                    resolvedModifier = androidx.compose.ui.e_2.a_2.c;
                }
                // These defaults are the textStyle from the g3_2.a_5 local, textColor BackgroundColors.bodyText and
                // annotationColor BackgroundColors.accent, the same ones AnnotatedTextParts uses.
                if ((defaults & 4) != 0) {
                    resolvedStyle = ((f3_2) composerImpl.u(g3_2.a_5)).l;
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    textColor = app.dimens.BackgroundColors.bodyText;
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    annotationColor = app.dimens.BackgroundColors.accent;
                    dirty &= -57345;
                }
            }
            composerImpl.X();
            // The list handed on is produced from the single part by androidx.activity.r_2.Y0, so
            // both entry points share the rendering in AnnotatedTextParts.
            List parts = androidx.activity.r_2.Y0(text);
            // The mask is reshuffled into AnnotatedTextParts' parameter order: modifier 112>>3
            // lands in 14, textColor 7168>>3 in 896, annotationColor 57344>>9 in 112, textStyle
            // 896<<3 in 7168 and the receiver 458752<<3 in 3670016. The text slot is not
            // forwarded, and defaults 32 makes the null onTextClick fall back to EmptyTextClick.
            int shiftedRight = dirty >> 3;
            int shiftedLeft = dirty << 3;
            AnnotatedTextParts(resolvedModifier, annotationColor, textColor, resolvedStyle, parts, null, composerImpl, shiftedRight & 896 | (shiftedRight & 14 | dirty >> 9 & 112) | shiftedLeft & 7168 | shiftedLeft & 3670016, 32);
        }
        // A non-null scope receives a lambda that calls AnnotatedText again with the resolved
        // values, the original defaults and changed | 1 passed through f7.a_2.F1.
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            // Copies are needed because the local class may only capture effectively final locals,
            // and textColor and annotationColor are reassigned above.
            androidx.compose.ui.e_2 finalModifier = resolvedModifier;
            r1.a0_2 finalStyle = resolvedStyle;
            long finalTextColor = textColor;
            long finalAnnotationColor = annotationColor;
            final class AnnotatedTextRestart extends Lambda implements Function2 {
                public AnnotatedTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object restartChanged) {
                    g0.j_2 nextComposer = (g0.j_2) restartComposer;
                    ((Number) restartChanged).intValue();
                    AnnotatedTextComponents.this.AnnotatedText(text, finalModifier, finalStyle, finalTextColor, finalAnnotationColor, nextComposer, f7.a_2.F1(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new AnnotatedTextRestart();
        }
    }

    /**
     * Displays the given text parts as one clickable text, each part followed by a space.
     *
     * Parts with an action are styled with the annotation color and run their action when clicked;
     * a click anywhere else runs onTextClick.
     *
     * @param modifier the modifier to be applied to the text element.
     * @param annotationColor the color of text with an action.
     * @param textColor the color of text without an action.
     * @param textStyle the text style to apply to the text.
     * @param textParts the list of annotated text parts to be displayed.
     * @param onTextClick invoked when a click hits no part with an action.
     */
    public final void AnnotatedTextParts(androidx.compose.ui.e_2 modifier, long annotationColor, long textColor, r1.a0_2 textStyle, List<AnnotatedTextPart> textParts, Function0<Unit> onTextClick, g0.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(textParts, "textParts");
        g0.k_2 composerImpl = composer.q(-531186906);
        // Defaults bits: 1 modifier, 2 annotationColor, 4 textColor, 8 textStyle, 32 onTextClick;
        // each defaulted colour or style has its changed slot cleared (-113, -897, -7169). Unlike
        // AnnotatedText there is no early skip path, so the string and click handler are rebuilt
        // on every call.
        androidx.compose.ui.e_2 resolvedModifier = (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_2.c : modifier;
        int dirty;
        if ((defaults & 2) != 0) {
            annotationColor = app.dimens.BackgroundColors.accent;
            dirty = changed & -113;
        } else {
            dirty = changed;
        }
        if ((defaults & 4) != 0) {
            textColor = app.dimens.BackgroundColors.bodyText;
            dirty &= -897;
        }
        r1.a0_2 resolvedStyle;
        if ((defaults & 8) != 0) {
            resolvedStyle = ((f3_2) composerImpl.u(g3_2.a_5)).l;
            dirty &= -7169;
        } else {
            resolvedStyle = textStyle;
        }
        Function0 resolvedOnTextClick = (defaults & 32) != 0 ? EmptyTextClick.INSTANCE : onTextClick;
        // partFlags keeps the annotationColor (112) and textColor (896) slots, sets 8 and moves
        // the 3670016 receiver slot down by 9 into 7168; only its 112 slot is read later.
        int partFlags = dirty & 112 | 8 | dirty & 896 | dirty >> 9 & 7168;
        // This composerImpl.e call is paired with the composerImpl.W(false) after builder.f();
        // keep the pair around the string-building loop.
        composerImpl.e(1783169246);
        r1.b_2.a_2 builder = new r1.b_2.a_2();
        // Every part, including the last, is followed by a space. For ("Read", no action) and
        // ("terms", action) the text becomes "Read terms ", and the "terms" annotation starts at
        // offset 5.
        for (AnnotatedTextPart annotatedTextPart : textParts) {
            Function0<Unit> action = annotatedTextPart.action;
            StringBuilder builderText = builder.k;
            if (action != null) {
                // The flags keep only partFlags' annotationColor slot, since 112<<3 lands in
                // AppendStyledText's color slot 896, plus the constant 3080.
                INSTANCE.AppendStyledText(builder, annotatedTextPart.text, annotationColor, composerImpl, ((partFlags << 3) & 896) | 3080);
            } else {
                // Plain parts get a span in textColor and no annotation, so clicks on them reach
                // onTextClick. The index from builder.e is handed to builder.d on both the normal
                // and the throwing path.
                int styleIndex = builder.e(new r1.u_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    String partText = annotatedTextPart.text;
                    Intrinsics.checkNotNullParameter(partText, "text");
                    builderText.append(partText);
                    builder.d(styleIndex);
                } catch (Throwable th) {
                    builder.d(styleIndex);
                    throw th;
                }
            }
            builderText.append(" ");
        }
        r1.b_2 annotatedString = builder.f();
        composerImpl.W(false);
        androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.d_2.h(resolvedModifier, app.dimens.WindowSizeDimens.size(composerImpl).annotatedTextMinHeight);
        // The handler holds the same built string that is displayed, so the offsets it receives
        // line up with the annotation ranges, and holds the original list for finding actions.
        TextClickHandler clickHandler = new TextClickHandler(annotatedString, textParts, resolvedOnTextClick);
        Function0 finalOnTextClick = resolvedOnTextClick;
        // dirty >> 3 & 896 moves the textStyle slot (7168) into the third slot, matching
        // resolvedStyle as the third argument.
        z.n_2.a(annotatedString, textModifier, resolvedStyle, false, 0, 0, null, clickHandler, composerImpl, dirty >> 3 & 896, 120);
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            // The restart passes resolvedModifier and resolvedStyle, so a repeat sees the already
            // resolved defaults together with the same defaults mask.
            long finalAnnotationColor = annotationColor;
            long finalTextColor = textColor;
            final class AnnotatedTextPartsRestart extends Lambda implements Function2 {
                public AnnotatedTextPartsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object restartChanged) {
                    g0.j_2 nextComposer = (g0.j_2) restartComposer;
                    ((Number) restartChanged).intValue();
                    AnnotatedTextComponents.this.AnnotatedTextParts(resolvedModifier, finalAnnotationColor, finalTextColor, resolvedStyle, textParts, finalOnTextClick, nextComposer, f7.a_2.F1(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new AnnotatedTextPartsRestart();
        }
    }

    /**
     * Appends text as a tagged, coloured span; the changed slots are builder 14, text 112 and
     * color 896. The body is skipped when (dirty & 731) == 146, each of the three slots having its
     * low bit set and high bit clear, and composerImpl.t returns true.
     */
    public final void AppendStyledText(r1.b_2.a_2 builder, String text, long color, g0.j_2 composer, int changed) {
        g0.k_2 composerImpl = composer.q(-556197195);
        int dirty = (changed & 14) == 0 ? (composerImpl.J(builder) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composerImpl.J(text) ? 32 : 16;
        }
        if ((((changed & 896) == 0 ? dirty | (composerImpl.j(color) ? 256 : 128) : dirty) & 731) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            builder.getClass();
            Intrinsics.checkNotNullParameter(text, "tag");
            StringBuilder builderText = builder.k;
            // The text serves as both tag and item, and the start is builderText.length() read
            // before the append, so the range begins at the part's first character.
            // TextClickHandler compares this tag with part texts, so it must stay equal to the
            // text.
            r1.b_2.a_2.a_3 annotation = new r1.b_2.a_2.a_3<>(text, builderText.length(), 0, text, 4);
            ArrayList annotations = builder.o;
            annotations.add(annotation);
            builder.n.add(annotation);
            annotations.size();
            w1.z_2 fontWeight = w1.z_2.q;
            // The span uses the given color and the w1.z_2.q weight; handing styleIndex to
            // builder.d in both paths keeps every builder.e matched even when append throws.
            int styleIndex = builder.e(new r1.u_2(color, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builderText.append(text);
                builder.d(styleIndex);
            } catch (Throwable th) {
                builder.d(styleIndex);
                throw th;
            }
            builder.c();
        }
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            final class AppendStyledTextRestart extends Lambda implements Function2 {
                public AppendStyledTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object restartChanged) {
                    g0.j_2 nextComposer = (g0.j_2) restartComposer;
                    ((Number) restartChanged).intValue();
                    AnnotatedTextComponents.this.AppendStyledText(builder, text, color, nextComposer, f7.a_2.F1(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new AppendStyledTextRestart();
        }
    }

    /**
     * Shows the canvas size, formatted with the name of the unit of measure.
     */
    public final void SizeLabel(UnitOfMeasure unitOfMeasure, Number canvasWidth, Number canvasHeight, int labelRes, long color, r1.a0_2 textStyle, g0.j_2 composer, int changed, int defaults) {
        // Defaults bits: 8 labelRes (slot 7168), 16 color (57344), 32 textStyle (458752).
        // formatArgs holds width, height and unit name in that order, so the label string's
        // placeholders must take them in that order.
        Intrinsics.checkNotNullParameter(unitOfMeasure, "unitOfMeasure");
        Intrinsics.checkNotNullParameter(canvasWidth, "canvasWidth");
        Intrinsics.checkNotNullParameter(canvasHeight, "canvasHeight");
        g0.k_2 composerImpl = composer.q(794231149);
        int dirty;
        if ((defaults & 8) != 0) {
            dirty = changed & (-7169);
            labelRes = com.prirelia.glaze.R.string.card_item_size;
        } else {
            dirty = changed;
        }
        if ((defaults & 16) != 0) {
            color = app.dimens.BackgroundColors.secondaryText;
            dirty &= -57345;
        }
        r1.a0_2 resolvedStyle;
        if ((defaults & 32) != 0) {
            resolvedStyle = ((f3_2) composerImpl.u(g3_2.a_5)).l;
            dirty &= -458753;
        } else {
            resolvedStyle = textStyle;
        }
        Object[] formatArgs = new Object[3];
        formatArgs[0] = canvasWidth;
        formatArgs[1] = canvasHeight;
        composerImpl.e(-1352546007);
        // Only UnitOfMeasure.INCH selects unit_inch; every other value gets unit_cm. The
        // composerImpl.e and W(false) calls bracket this lookup.
        String unitName = a.f_2.T0(unitOfMeasure == UnitOfMeasure.INCH ? com.prirelia.glaze.R.string.unit_inch
                : com.prirelia.glaze.R.string.unit_cm, composerImpl);
        composerImpl.W(false);
        formatArgs[2] = unitName;
        String label = a.f_2.U0(labelRes, formatArgs, composerImpl);
        int finalLabelRes = labelRes;
        // dirty >> 6 & 896 moves the color slot (57344) into 896, matching color as the third
        // argument; dirty & 458752 passes the textStyle slot unchanged in the second mask, where
        // the style sits.
        c3_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, resolvedStyle, composerImpl, dirty >> 6 & 896, dirty & 458752, 32762);
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            long finalColor = color;
            final class SizeLabelRestart extends Lambda implements Function2 {
                public SizeLabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object restartChanged) {
                    g0.j_2 nextComposer = (g0.j_2) restartComposer;
                    ((Number) restartChanged).intValue();
                    AnnotatedTextComponents.this.SizeLabel(unitOfMeasure, canvasWidth, canvasHeight, finalLabelRes, finalColor, resolvedStyle, nextComposer, f7.a_2.F1(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new SizeLabelRestart();
        }
    }

    /**
     * Shared no-op used when onTextClick is omitted, so TextClickHandler can always invoke its
     * callback.
     */
    public static final class EmptyTextClick extends Lambda implements Function0 {
        public static final EmptyTextClick INSTANCE = new EmptyTextClick();

        public EmptyTextClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns a clicked character offset into exactly one callback: the tagged part's action, or
     * onTextClick.
     */
    public static final class TextClickHandler extends Lambda implements Function1 {
        public final r1.b_2 annotatedString;
        public final List<AnnotatedTextPart> textParts;
        public final Function0<Unit> onTextClick;

        public TextClickHandler(r1.b_2 annotatedString, List<AnnotatedTextPart> textParts, Function0<Unit> onTextClick) {
            super(1);
            this.annotatedString = annotatedString;
            this.textParts = textParts;
            this.onTextClick = onTextClick;
        }

        @Override
        public final Object invoke(Object offsetValue) {
            int offset = ((Number) offsetValue).intValue();
            // When annotatedString.n is null, gd.y_2.k stands in for the matches.
            List annotations = annotatedString.n;
            List matching;
            if (annotations != null) {
                ArrayList filtered = new ArrayList<>(annotations.size());
                matching = filtered;
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    Object item = annotations.get(i);
                    r1.b_2.b_3 range = (r1.b_2.b_3) item;
                    // keep string annotations whose range contains the clicked offset
                    if (range.a instanceof String && r1.c_2.c(offset, offset, range.b, range.c)) {
                        filtered.add(item);
                    }
                }
            } else {
                matching = gd.y_2.k;
            }
            // One annotation is taken from the matches through gd.w_2.d2; a null result means the
            // offset hit no tagged part.
            r1.b_2.b_3 firstRange = (r1.b_2.b_3) gd.w_2.d2(matching);
            Unit handled = null;
            AnnotatedTextPart clickedPart;
            if (firstRange != null) {
                String tag = (String) firstRange.a;
                if (tag != null) {
                    // A tag for which hg.i_2.e1 returns true is dropped and treated as a miss.
                    if (hg.i_2.e1(tag)) {
                        tag = null;
                    }
                    if (tag != null) {
                        // Parts are scanned in list order by text equality, so with duplicate
                        // texts the first part wins; if it has no action, onTextClick runs.
                        // Clicking offset 7 in "Read terms " hits the "terms" tag and runs that
                        // part's action.
                        Iterator<AnnotatedTextPart> iterator = textParts.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((AnnotatedTextPart) candidate).text, tag));
                        clickedPart = (AnnotatedTextPart) candidate;
                    } else {
                        clickedPart = null;
                    }
                } else {
                    clickedPart = null;
                }
            } else {
                clickedPart = null;
            }
            if (clickedPart != null) {
                Function0<Unit> action = clickedPart.action;
                if (action != null) {
                    action.invoke();
                    handled = Unit.INSTANCE;
                }
            }
            // handled stays null for a miss, an unmatched tag or a part without action, and each
            // of these ends in onTextClick.
            if (handled == null) {
                onTextClick.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
