/*
 * Three restart lambdas. Each takes a composer and an ignored second argument, and calls one
 * credits composable again with that composer and F1 of the captured flags ORed with 1.
 * RestartCreditsVersion also keeps the version string, so the replay shows the text of the first
 * call. It passes flags, then composer, then version, the order creditsVersion takes.
 */
package app.creditsdialog;

import g0.j_2;

// Re-run the credits footer when its scope is invalidated
final class RestartCreditsFooter extends sd.k_2 implements rd.p_2 {
    private final int changed;

    RestartCreditsFooter(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        // The OR sets only the lowest bit: 6 becomes 7, and 7 stays 7.
        CreditsDialogKt.creditsFooter((j_2) composerArg, f7.a_2.F1(changed | 1));
        return fd.p_2.a;
    }
}

// Re-run the contributor list when its scope is invalidated
final class RestartCreditsContributors extends sd.k_2 implements rd.p_2 {
    private final int changed;

    RestartCreditsContributors(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        CreditsDialogKt.creditsContributors((j_2) composerArg, f7.a_2.F1(changed | 1));
        return fd.p_2.a;
    }
}

// Re-run the version block with the captured version when its scope is invalidated
final class RestartCreditsVersion extends sd.k_2 implements rd.p_2 {
    private final String version;
    private final int changed;

    RestartCreditsVersion(String version, int changed) {
        super(2);
        this.version = version;
        this.changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        CreditsDialogKt.creditsVersion(f7.a_2.F1(changed | 1), (j_2) composerArg, version);
        return fd.p_2.a;
    }
}
