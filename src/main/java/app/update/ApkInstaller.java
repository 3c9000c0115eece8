/*
 * Coroutine step that takes a FileHolder and, when it has a file, asks the system to open that
 * file as an Android package. create keeps the context and stores the argument in L$0. invoke
 * builds a new instance on each call and runs invokeSuspend at once, so no state carries over
 * between calls. A null file does nothing and still returns Unit.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApkInstaller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public Object L$0;

    public ApkInstaller(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApkInstaller apkInstaller = new ApkInstaller(this.$context, continuation);
        apkInstaller.L$0 = obj;
        return apkInstaller;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a FileHolder, or the cast throws ClassCastException.
        return ((ApkInstaller) create((FileHolder) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        File file = ((FileHolder) this.L$0).file;
        if (file != null) {
            Context context = this.$context;
            // Turns the file into a content URI under the given authority, so the receiving app
            // reads it through the provider and not through a raw path.
            Uri uri = FileProvider.getUriForFile(context, "com.pelrenor.provider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            // Flags 1 and 2 grant read and write access to the URI.
            intent.addFlags(1);
            intent.addFlags(2);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(268435456);
            intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
