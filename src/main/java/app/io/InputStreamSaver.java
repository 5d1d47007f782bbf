/*
 * Copies an InputStream into a File inside a Kotlin coroutine and yields the number of bytes
 * written as a Long. invoke builds a fresh instance through create, carrying over the same file
 * and stream, and runs invokeSuspend on it. invokeSuspend does all the work without ever
 * suspending. The output stream is handed to r_2.E on both the success and the failure path. Any
 * exception, checked ones included, is rethrown as it is, without wrapping.
 */
package app.io;

import androidx.activity.r_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.prirelia.data.utils.DeviceManagerImpl$saveInputStream$2", f = "DeviceManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class InputStreamSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final InputStream stream;

    public InputStreamSaver(File file, InputStream inputStream, Continuation<? super InputStreamSaver> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.stream = inputStream;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InputStreamSaver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InputStreamSaver(this.file, this.stream, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            r_2.H1(result);
            // FileOutputStream creates the file or truncates an existing one; if it cannot be
            // opened, the FileNotFoundException goes straight to the outer catch.
            OutputStream fileOutputStream = new FileOutputStream(this.file);
            Long copiedBytes;
            try {
                InputStream inputStream = this.stream;
                Intrinsics.checkNotNullParameter(inputStream, "<this>");
                long copied = 0;
                byte[] buffer = new byte[8192];
                int read = inputStream.read(buffer);
                // read returns -1 only at end of stream. For 20000 bytes read in full chunks, the
                // loop writes 8192, 8192 and 3616 bytes, leaving copied at 20000. An empty stream
                // writes nothing and yields 0.
                while (read >= 0) {
                    fileOutputStream.write(buffer, 0, read);
                    copied += read;
                    read = inputStream.read(buffer);
                }
                copiedBytes = new Long(copied);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    r_2.E(fileOutputStream, error);
                }
            }
            r_2.E(fileOutputStream, null);
            return copiedBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
