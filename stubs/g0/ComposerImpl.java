// Replaces g0.ComposerImpl, the half-renamed ComposerImpl: wraps the real Composer, hands every call on to it, and adds the readable and minified members (g0.k_2 is its one concrete class).
package g0;

import androidx.compose.runtime.CompositionLocal;

public abstract class ComposerImpl implements j_2 {
    public final androidx.compose.runtime.Composer real;
    /** The applier, read as a field. */
    public final d_2 a_5;
    /** inserting, read as a field after startReusableNode. */
    public boolean M;

    ComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.a_5 = new d_2(real.getApplier());
        // M copies inserting only here and in s(), so it can lag behind the real Composer, whose
        // inserting changes as composition moves; n() and getInserting() read it live.
        this.M = real.getInserting();
    }

    /** The wrapper for c, or c itself when it is one already. */
    public static k_2 wrap(Object c) {
        return c instanceof k_2 ? (k_2) c : new k_2((androidx.compose.runtime.Composer) c);
    }

    /** The wrapper that the decompiled composables take, for Kotlin callers. */
    public static k_2 of(androidx.compose.runtime.Composer c) {
        return wrap(c);
    }

    public void end(boolean isNode) {
        W(isNode);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap(real.getCurrentCompositionLocalMap());
    }

    @Override
    public Applier<?> getApplier() {
        // Every call wraps the real applier in a new AppliedBy, so two reads give different
        // objects, while the real Composer hands out its one applier.
        return new AppliedBy<>(real.getApplier());
    }

    /** The real Composer behind c. */
    public static androidx.compose.runtime.Composer unwrap(Object c) {
        return c instanceof ComposerImpl ? ((ComposerImpl) c).real : (androidx.compose.runtime.Composer) c;
    }

    @Override public k_2 q(int key) { real.startRestartGroup(key); return (k_2) this; }
    @Override public k_2 startRestartGroup(int key) { return q(key); }
    @Override public RecomposeScopeImpl Z() { androidx.compose.runtime.ScopeUpdateScope s = real.endRestartGroup(); return s == null ? null : new RecomposeScopeImpl(s); }
    @Override public RecomposeScopeImpl endRestartGroup() { return Z(); }
    @Override public void e(int key) { real.startReplaceableGroup(key); }
    @Override public void W(boolean isNode) { if (isNode) real.endNode(); else real.endReplaceableGroup(); }
    @Override public void H() { real.endReplaceableGroup(); }
    @Override public void I() { real.endNode(); }
    @Override public boolean t() { return real.getSkipping(); }
    @Override public void y() { real.skipToGroupEnd(); }
    @Override public boolean J(Object value) { return real.changed(value); }
    @Override public boolean l(Object value) { return real.changedInstance(value); }
    @Override public boolean c(boolean value) { return real.changed(value); }
    @Override public boolean g(float value) { return real.changed(value); }
    @Override public boolean i(int value) { return real.changed(value); }
    @Override public boolean j(long value) { return real.changed(value); }
    @Override public Object u(Object local) { return local instanceof i2_2 ? ((i2_2) local).read(real) : real.consume((CompositionLocal<?>) local); }
    @Override public Object g0() { return real.rememberedValue(); }
    @Override public void P0(Object value) { real.updateRememberedValue(value); }
    @Override public Object f() { return g0(); }
    @Override public void D(Object value) { P0(value); }
    @Override public void B0() { real.startDefaults(); }
    @Override public void X() { real.endDefaults(); }
    @Override public boolean d0() { return real.getDefaultsInvalid(); }
    @Override public void s() { real.startReusableNode(); M = real.getInserting(); }
    @Override public void B(kotlin.jvm.functions.Function0<?> factory) { real.createNode(factory); }
    @Override public void C() { real.useNode(); }
    @Override public boolean n() { return real.getInserting(); }
    @Override public d_2 w() { return a_5; }
    @Override public e2_2 R() { return new e2_2(real.getCurrentCompositionLocalMap()); }
    @Override public e2_2 A() { return R(); }

    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int p0) { real.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { real.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { real.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { real.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { real.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(java.lang.String p0) { real.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { real.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { real.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { real.createNode(p0); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { real.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { real.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { real.apply(p0, p1); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return real.joinKey(p0, p1); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object p0) { real.updateRememberedValue(p0); }
    @Override public boolean changed(java.lang.Object p0) { return real.changed(p0); }
    @Override public boolean changed(boolean p0) { return real.changed(p0); }
    @Override public boolean changed(char p0) { return real.changed(p0); }
    @Override public boolean changed(byte p0) { return real.changed(p0); }
    @Override public boolean changed(short p0) { return real.changed(p0); }
    @Override public boolean changed(int p0) { return real.changed(p0); }
    @Override public boolean changed(float p0) { return real.changed(p0); }
    @Override public boolean changed(long p0) { return real.changed(p0); }
    @Override public boolean changed(double p0) { return real.changed(p0); }
    @Override public boolean changedInstance(java.lang.Object p0) { return real.changedInstance(p0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { real.recordUsed(p0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { real.recordSideEffect(p0); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { return real.consume(p0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { real.startProviders(p0); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { real.startProvider(p0); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
