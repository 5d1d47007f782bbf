/*
 * A one-argument callback that takes a File, passes it to Intrinsics.f, then hands it to r0_2.g
 * together with the Context captured at construction, and returns Unit.a.
 */
package app.export;

import android.content.Context;

import fd.Unit;

import java.io.File;

import rd.Function1;

import sd.Intrinsics;
import sd.Lambda;

import z.r0_2;

public final class ExportFileAction extends Lambda implements Function1 {
    public final Context context;

    public ExportFileAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.f(file, "file");
        r0_2.g(this.context, file);
        return Unit.a;
    }
}
